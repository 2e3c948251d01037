/*
 * Declares the Retrofit HTTP calls the app makes to the portal's REST API. Retrofit builds the
 * implementation from the annotations. Each method returns an RxJava 1 Observable that sends its
 * request when subscribed. Credentials are posted as form fields to the token endpoint. Every
 * other call except the APK download takes a header map built by the caller. Most methods wrap the
 * body in Response, so callers can check the HTTP status before using the parsed DTO. The
 * favourites update and the APK download return the raw ResponseBody. All paths start with a
 * slash, so Retrofit resolves them against the host of the base URL and drops any path that URL
 * has.
 */
package tv.ixmevo.air_link.model.api;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import rx.Observable;

import tv.ixmevo.air_link.model.dto.autorization.AutorizationToken;
import tv.ixmevo.air_link.model.dto.chanel.Chanel;
import tv.ixmevo.air_link.model.dto.chanel.ChanelCategory;
import tv.ixmevo.air_link.model.dto.chanel.LinkChanel;
import tv.ixmevo.air_link.model.dto.epg.Epg;
import tv.ixmevo.air_link.model.dto.ping.Ping;
import tv.ixmevo.air_link.model.dto.radio.Radio;
import tv.ixmevo.air_link.model.dto.user.User;
import tv.ixmevo.air_link.model.dto.user_message.Message;
import tv.ixmevo.air_link.model.dto.video.video_category.VideoCategory;
import tv.ixmevo.air_link.model.dto.video.video_genres.VideoGenres;
import tv.ixmevo.air_link.model.dto.video.video_info.VideoInfo;
import tv.ixmevo.air_link.model.dto.video.video_link.VideoLink;

/**
 * Интерфейс для запросов к серверу
 */

public interface Api {
    /**
     * Eполучение токена авторизации
     */

    @FormUrlEncoded
    @POST("/stalker_portal/auth/token")
    Observable<Response<AutorizationToken>> getToken(@FieldMap Map<String, String> fields);

    /**
     * Получение информации о пользователе
     */

    @GET("/stalker_portal/api/v2/users/{id}/")
    Observable<Response<User>> getUsers(@Path("id") int idUser, @HeaderMap Map<String, String> header);

    /**
     * Lists channels with no user id in the path. getUserCnanel below asks for one user's channels
     * instead.
     */
    @GET("/stalker_portal/api/v2/tv-channels/")
    Observable<Response<Chanel>> getChanel(@HeaderMap Map<String, String> header);

    @GET("/stalker_portal/api/v2/users/{id}/tv-channels")
    Observable<Response<Chanel>> getUserCnanel(@Path("id") int idUser, @HeaderMap Map<String, String> header);

    /**
     * The fixed mark=favorite query is part of the relative URL, so every call sends it and a
     * caller cannot change it.
     */
    @GET("/stalker_portal/api/v2/users/{id}/tv-channels?mark=favorite")
    Observable<Response<Chanel>> getUserCnanelFavorite(@Path("id") int idUser, @HeaderMap Map<String, String> header);


    @GET("/stalker_portal/api/v2/tv-genres/")
    Observable<Response<ChanelCategory>> getCategory(@HeaderMap Map<String, String> headers);

    /**
     * Получение ссылки канала
     */

    @GET("/stalker_portal/api/v2/users/{UserId}/tv-channels/{ChanelId}/link")
    Observable<Response<LinkChanel>> getChanelLink(@Path("UserId") int idUser,@Path("ChanelId") int idChanel,@HeaderMap Map<String, String> header);

    /**
     * Получение ссылки радио
     */

    @GET("/stalker_portal/api/v2/users/{id_user}/radio-channels")
    Observable<Response<Radio>> getRadioLink(@Path("id_user") int idUser, @HeaderMap Map<String, String> header);

    /**
     * Получение информации о канальной передаче канала
     */

    @GET("/stalker_portal/api/v2/tv-channels/{id}/epg")
    Observable<Response<Epg>> getEpg(@Path("id") int id, @HeaderMap Map<String, String> header);

    /**
     * Получение информации о канальной передаче канала за какоето время
     */

    @GET("/stalker_portal/api/v2/tv-channels/{id}/epg/?")
    Observable<Response<Epg>> getEpgFromTime(@Path("id") int idChanel, @Query("from") int from, @Query("to") int to, @HeaderMap Map<String, String> header);

    /**
     * Same endpoint as getEpg, with a fixed next=5 query written into the URL.
     */
    @GET("/stalker_portal/api/v2/tv-channels/{id}/epg?next=5")
    Observable<Response<Epg>> getEpgNextFive(@Path("id") int id, @HeaderMap Map<String, String> header);


    /**
     * The category is a String path value, so Retrofit URL-encodes it before inserting it into the
     * path.
     */
    @GET("/stalker_portal/api/v2/tv-genres/{category}/tv-channels")
    Observable<Response<Chanel>> getChanelisCategory(@Path("category") String category, @HeaderMap Map<String, String> headers);

    /**
     * Добавление/удаление канала в массив избранных каналов
     */
    @FormUrlEncoded
    @PUT("/stalker_portal/api/v2/users/{id}/tv-favorites")
    Observable<ResponseBody> setChanelFavorites(@Path("id") int id, @Field("ch_id") String ch_id, @HeaderMap Map<String, String> header);

    @GET("/stalker_portal/api/v2/users/{id_user}/ping")
    Observable<Response<Ping>> getPing(@Path("id_user") int idUser, @HeaderMap Map<String, String> header);

    @GET("/stalker_portal/api/v2/users/{id}/message/")
    Observable<Response<Message>> getUsersMessage(@Path("id") int id, @HeaderMap Map<String, String> header);

    @GET("/stalker_portal/api/v2/video-categories/")
    Observable<Response<VideoCategory>> getVideoCategory(@HeaderMap Map<String, String> headers);

    @GET("/stalker_portal/api/v2/video-categories/{category}/video-genres/")
    Observable<Response<VideoGenres>> getVideoGenres(@Path("category") String category, @HeaderMap Map<String, String> headers);

    /**
     * The path nests a category and then a genre, following the same video-categories hierarchy as
     * getVideoCategory and getVideoGenres above. Both values are String segments and are
     * URL-encoded.
     */
    @GET("/stalker_portal/api/v2/video-categories/{category}/video-genres/{genres}/video/")
    Observable<Response<VideoInfo>> getVideoCategoryGanres(@Path("category") String category, @Path("genres") String genres, @HeaderMap Map<String, String> headers);

    /**
     * The film id is a String here, while getVideoLink takes an int. Either way the id ends up as
     * text in the path.
     */
    @GET("/stalker_portal/api/v2/video/{id}")
    Observable<Response<VideoInfo>> getFilmInfo(@Path("id")String id, @HeaderMap Map<String, String> headers);

    /**
     * The search text goes into the q query parameter. Retrofit URL-encodes it and leaves the
     * parameter out when q is null.
     */
    @GET("/stalker_portal/api/v2/video")
    Observable<Response<VideoInfo>> getVideoSearch(@Query("q")String q, @HeaderMap Map<String, String> header);

    @GET("/stalker_portal/api/v2/video/{id_video}/link")
    Observable<Response<VideoLink>> getVideoLink(@Path("id_video") int id_video, @HeaderMap Map<String, String> header);

    @Streaming
    @GET("/stalker_portal/apk/{fileName}")
    Observable<ResponseBody> downloadAPK(@Path("fileName") String fileName);

}
