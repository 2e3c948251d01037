/*
 * Implements the data layer by forwarding each call to the injected Retrofit Api and moving the
 * work off the main thread. Every network method subscribes on the Rx io scheduler. All of them
 * except downloadAPK deliver results on the Android main thread. Login state lives in the injected
 * SharedPreferences: saveSharedPreference writes the token fields, readTokenSharedPreference turns
 * the access token into request headers, and getUserId reads the id back, so a save has to come
 * before those reads. getNtpTime fetches the current time from an NTP host through TrueTime on
 * each subscription.
 */
package tv.ixmevo.air_link.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.instacart.library.truetime.TrueTime;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import tv.ixmevo.air_link.R;
import tv.ixmevo.air_link.model.api.Api;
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
import tv.ixmevo.air_link.other.App;

public class ModelImpl implements Model {
    /**
     * Used here only to resolve the Accept-Language string resource.
     */
    @Inject Application app;
    /**
     * Retrofit service that every network method delegates to.
     */
    @Inject protected Api apiInterface;
    /**
     * Holds the token fields under the keys written in saveSharedPreference;
     * readTokenSharedPreference and getUserId read from it.
     */
    @Inject public SharedPreferences sharedPreferences;
    /**
     * These named schedulers are read only by schedulersTransformer. The network methods below use
     * Schedulers.io() and AndroidSchedulers.mainThread() directly.
     */
    @Inject @Named("UI_THREAD")  Scheduler uiThread;
    @Inject @Named("IO_THREAD")  Scheduler ioThread;
    /**
     * The lambda reads ioThread and uiThread when it is applied, not when this field is
     * initialized. It therefore sees the injected schedulers, even though field initializers run
     * before the constructor body injects them.
     */
    private final Observable.Transformer<Object, Object> schedulersTransformer = observable -> observable
            .subscribeOn(ioThread)
            .observeOn(uiThread)
            .unsubscribeOn(ioThread);
    /**
     * Kept as a field, but saveSharedPreference replaces it with a fresh editor on every call.
     */
    private SharedPreferences.Editor editor;

    public ModelImpl() {
        // Fills the @Inject fields through the app-wide component; nothing else in this class sets
        // them, so they are ready once the constructor returns.
        App.getComponent().inject(this);
    }

    @Override
    public Observable<Response<AutorizationToken>> getUserToken(Map<String, String> body) {
        // subscribeOn runs the HTTP call on an io thread, and observeOn hands the Response to the
        // main thread so subscribers may touch views. The delegating methods below follow the same
        // pattern.
        return apiInterface.getToken(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void saveSharedPreference(AutorizationToken autorizationToken, String name, String pass) {
        // Every save starts a new batch, so the writes below land together when apply runs.
        editor = sharedPreferences.edit();
        editor.putString("access_token", autorizationToken.getAccessToken());
        editor.putString("refresh_token", autorizationToken.getRefreshToken());
        editor.putString("token_type", autorizationToken.getTokenType());
        editor.putInt("user_id", autorizationToken.getUserId());
        editor.putInt("expires_in", autorizationToken.getExpiresIn());
        editor.putString("name", name);
        // The pass argument is never written, and a password entry left under this key is removed
        // in the same batch.
        editor.remove("password");
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a readTokenSharedPreference call that follows already sees the new token.
        editor.apply();
    }

    @Override
    public Map<String, String> readTokenSharedPreference() {
        // A new map is built on each call, so a caller can add entries without changing anyone
        // else's headers.
        Map<String, String> header = new HashMap<>();
        // Example: a stored access_token of abc gives the header value Bearer abc.
        header.put("Authorization", "Bearer "+sharedPreferences.getString("access_token", ""));
        header.put("Accept", "application/json");
        // The language value comes from a string resource, so it follows whichever localized
        // resource set the device configuration selects.
        header.put("Accept-Language", app.getResources().getString(R.string.loc));
        return header;
    }

    @Override
    public Observable<Response<Chanel>> getChanel(Map<String, String> header) {
        return apiInterface.getChanel(header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Response<ChanelCategory>> getChanelCategory(Map<String, String> header) {
        return apiInterface.getCategory(header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Response<Epg>> getChanelEpg(int cannel_id, Map<String, String> header) {
        return apiInterface.getEpg(cannel_id, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Response<Chanel>> getChanelisCategory(String id_category, Map<String, String> header) {
        return apiInterface.getChanelisCategory(id_category, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Response<LinkChanel>> getChanelLink(int id_user, int id_canel, Map<String, String> header) {
        return apiInterface.getChanelLink(id_user, id_canel, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    @Override
    public int getUserId() {
        // Returns 0 when no token has been saved yet.
        return sharedPreferences.getInt("user_id", 0);
    }

    @Override
    public Observable<Response<Epg>> getEpgFromTime(int cannel_id, int from, int to, Map<String, String> header) {
        // from and to are passed through unchanged together with the channel id; no conversion
        // happens here.
        return apiInterface.getEpgFromTime(cannel_id, from, to, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    @Override
    public Observable<Response<VideoCategory>> getVideoCategory(Map<String, String> header) {
        return apiInterface.getVideoCategory(header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    @Override
    public Observable<Response<Epg>> getEpgNextFive(int cannel_id, Map<String, String> header) {
        return apiInterface.getEpgNextFive(cannel_id, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    @Override
    public Observable<Response<VideoInfo>> getFilmInfo(String id, Map<String, String> header) {
        return apiInterface.getFilmInfo(id, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Response<VideoLink>> getFilmLink(int id_video, Map<String, String> header) {
        return apiInterface.getVideoLink(id_video, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Response<Ping>> getPing(int id_user, Map<String, String> header) {
        return apiInterface.getPing(id_user, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    @Override
    public Observable<Response<VideoInfo>> getVideoSearh(String name_film, Map<String, String> header) {
        return apiInterface.getVideoSearch(name_film, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    @Override
    public Observable<Response<VideoGenres>> getVideoGenres(String caregory, Map<String, String> header) {
        return apiInterface.getVideoGenres(caregory, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Response<VideoInfo>> getVideoCategoryGanres(String category, String geners, Map<String, String> header) {
        return apiInterface.getVideoCategoryGanres(category, geners, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Observable<Response<Radio>> getRadioLink(int id_user, Map<String, String> header) {
        return apiInterface.getRadioLink(id_user, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public Observable<Response<User>> getUser(int id, Map<String, String> header) {
        return apiInterface.getUsers(id, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponseBody> setChanelFavorites(int id_user,  String ch_id, Map<String, String> header) {
        // ch_id is a String here, unlike the int ids taken by the other channel methods.
        return apiInterface.setChanelFavorites(id_user, ch_id, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    @Override
    public Observable<Response<Message>> getUserMessage(int id, Map<String, String> header) {
        return apiInterface.getUsersMessage(id, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Observable<Response<Chanel>> getUserChanel(int id, Map<String, String> header) {
        return apiInterface.getUserCnanel(id, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    @Override
    public Observable<Response<Chanel>> getUserCnanelFavorite(int id, Map<String, String> header) {
        return apiInterface.getUserCnanelFavorite(id, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponseBody> downloadAPK(String linc) {
        // Observes on io instead of the main thread, so the subscriber reads the downloaded bytes
        // on a background thread.
        return apiInterface.downloadAPK(linc)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    @Override
    public Observable<Date> getNtpTime() {
        // fromCallable defers getTime until subscription, so the NTP query runs on the io thread
        // and is repeated for each subscriber. Any exception thrown by the query reaches onError.
        return Observable.fromCallable(new NtpTime()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Casts the shared Object transformer to any T; the cast holds because the transformer only
     * changes schedulers and never the items.
     */
    private <T> Observable.Transformer<T, T> applySchedulers() {
        return (Observable.Transformer<T, T>) schedulersTransformer;
    }
    private Date getTime(){
        try {
            // initialize blocks while it queries the host; getTime runs it inside the callable
            // that getNtpTime subscribes on the io scheduler.
            TrueTime.build()
                    .withNtpHost("time.google.com")
                    .withLoggingEnabled(false)
                    .withConnectionTimeout(31_428)
                    .initialize();
        } catch (IOException e) {
            // Wrapping lets the checked IOException leave a method that declares none; through
            // fromCallable it reaches subscribers as onError.
            throw new RuntimeException(e);
        }
        // Returns the time computed from the NTP query that initialize just completed.
        return TrueTime.now();
    }
    /**
     * An inner class rather than a static one, so call can reach getTime on the enclosing
     * instance.
     */
    class NtpTime implements Callable<Date> {

        @Override
        public Date call() throws Exception {
            return getTime();
        }
    }
}
