/*
 * Declares the data layer that the rest of the app calls for server data and for local login
 * state. Almost every network method takes a header map and returns an RxJava Observable of a
 * Retrofit Response around a typed payload, so callers see the status code as well as the body.
 * The header map is built by readTokenSharedPreference from what saveSharedPreference stored. The
 * token that getUserToken returns and saveSharedPreference keeps is therefore what the later
 * authorized calls send.
 */
package tv.ixmevo.air_link.model;

import java.util.Date;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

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

public interface Model {
    /**
     * Takes the login fields as a map rather than a header map, because no token exists yet at
     * this point.
     */
    Observable<Response<AutorizationToken>> getUserToken(Map<String, String> body);
    /**
     * Persists the token fields and the user name, which readTokenSharedPreference and getUserId
     * read back later.
     */
    void saveSharedPreference(AutorizationToken autorizationToken, String name, String pass);
    Observable<Response<Chanel>> getChanel(Map<String, String> header);
    Observable<Response<ChanelCategory>> getChanelCategory(Map<String, String> header);
    Observable<Response<Epg>> getChanelEpg(int id, Map<String, String> header);
    Observable<Response<Chanel>> getChanelisCategory(String id_category, Map<String, String> header);
    Observable<Response<LinkChanel>> getChanelLink(int id_user, int id_canel, Map<String, String> header);
    /**
     * Id from the stored token, meant to be passed as id_user to the per-user calls below.
     */
    int getUserId();
    Observable<Response<Epg>> getEpgFromTime(int cannel_id, int from, int to, Map<String, String> header);
    Observable<Response<Epg>> getEpgNextFive(int cannel_id, Map<String, String> header);
    Observable<Response<VideoCategory>> getVideoCategory(Map<String, String> header);
    Observable<Response<VideoInfo>> getFilmInfo(String id, Map<String, String> header);
    Observable<Response<VideoLink>> getFilmLink(int id_video, Map<String, String> header);
    Observable<Response<Ping>> getPing(int id_user, Map<String, String> header);
    Observable<Response<VideoInfo>> getVideoSearh(String name_film, Map<String, String> header);
    Observable<Response<VideoGenres>> getVideoGenres(String caregory, Map<String, String> header);
    Observable<Response<VideoInfo>> getVideoCategoryGanres(String category, String genres, Map<String, String> header);
    Observable<Response<Radio>> getRadioLink(int id_user, Map<String, String> header);
    Observable<Response<User>> getUser(int id, Map<String, String> header);
    /**
     * Returns the raw body instead of a Response, so a caller gets the body but no status code
     * through this method.
     */
    Observable<ResponseBody> setChanelFavorites(int id_user, String ch_id, Map<String, String> header);
    Observable<Response<Message>> getUserMessage(int id_user, Map<String, String> header);
    Observable<Response<Chanel>> getUserChanel(int id_user, Map<String, String> header);
    Observable<Response<Chanel>> getUserCnanelFavorite(int id_user, Map<String, String> header);
    /**
     * Builds the header map that the methods above expect as their last argument.
     */
    Map<String, String> readTokenSharedPreference();
    /**
     * Takes only the link and no header map, and emits the raw body so the caller reads the bytes
     * itself.
     */
    Observable<ResponseBody> downloadAPK(String linc);
    /**
     * Emits a Date taken from a network time source instead of the device clock.
     */
    Observable<Date> getNtpTime();
}
