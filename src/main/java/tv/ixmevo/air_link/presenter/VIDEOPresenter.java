/*
 * Drives a video browsing screen through a chain of requests: first categories, then the genres of
 * the chosen category, then the videos of the chosen category and genre, with a search by title as
 * another way to fill the video list. Each successful response body is kept in a field. Later
 * requests and showFilmInfo index those lists by the positions the view reports, so categories
 * must load before genres, and both before loadVideoCategoryGanres. A 401 reply opens the
 * authorization screen, and other failures end the progress indicator and show an error or the
 * restart button.
 */
package tv.ixmevo.air_link.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import tv.ixmevo.air_link.R;
import tv.ixmevo.air_link.model.dto.video.video_category.VideoCategory;
import tv.ixmevo.air_link.model.dto.video.video_genres.VideoGenres;
import tv.ixmevo.air_link.model.dto.video.video_info.VideoInfo;
import tv.ixmevo.air_link.other.App;
import tv.ixmevo.air_link.view.AuthorizationActivity;
import tv.ixmevo.air_link.view.fragments.VIDEOView;

import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

public class VIDEOPresenter extends BasePresenter{

    /**
     * Bound in onCreate; the methods below use it without a null check, so it must be set before
     * they run.
     */
    private VIDEOView view;

    /**
     * Last successful category response; loadVideoGenres, loadVideoCategoryGanres and showFilmInfo
     * index its results with view.getIdCategory(), so it must be set and that index must be in
     * range.
     */
    private VideoCategory videoCategory;
    private VideoGenres videoGenres;
    /**
     * Video list from whichever ran last of the category-genre load and the search; showFilmInfo
     * reads the entry at view.getIdVideoInfo().
     */
    private VideoInfo videoInfo;
    /**
     * Handles of the requests, each also passed to addSubscription; a new call overwrites the
     * field and leaves the earlier handle alone.
     */
    private Subscription subscriptionVideoCategory;
    private Subscription subscriptionVideoGenres;
    private Subscription subscriptionVideoGenresCategory;
    private Subscription subscriptionSearh;

    /**
     * Starts the chain: when online it requests categories with the stored token and, on success,
     * shows them and at once loads the genres of the selected category. Offline, it shows the
     * connection message and the restart button and makes no request.
     */
    public void loadVideoCategory(){
        if (isOnline()) {
            // subscribeOn runs the network call on the io scheduler, while observeOn delivers
            // every callback below on the main thread, where the view is touched.
            subscriptionVideoCategory = model.getVideoCategory(model.readTokenSharedPreference())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<VideoCategory>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.loadProgressGenres(true);
                            view.showButtonRestart(true);
                        }

                        @Override
                        public void onNext(Response<VideoCategory> videoCategoryList) {

                            // Success needs both a 200 status and a non-null body; a 200 with no
                            // body falls to the last branch and shows the restart button.
                            if ((videoCategoryList.code() == 200) & (videoCategoryList.body() != null)) {
                                    // Stored before loadVideoGenres runs, because that method
                                    // reads this field to find the selected category's id.
                                    videoCategory = videoCategoryList.body();
                                    view.showButtonRestart(false);
                                    view.showVideoCategory(videoCategoryList.body().getResults());
                                    loadVideoGenres();
                            }else if (videoCategoryList.code() == 401) {
                                // A 401 means the token was refused, so the authorization screen
                                // opens; FLAG_ACTIVITY_NEW_TASK is required because it is started
                                // from the application context, not from an Activity.
                                Intent intent = new Intent(app, AuthorizationActivity.class);
                                intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                                app.startActivity(intent);
                            }else if (videoCategoryList.code() == 500) {
                                view.loadProgressGenres(true);
                                view.showButtonRestart(true);
                            }else {
                                view.loadProgressGenres(true);
                                view.showButtonRestart(true);
                            }
                        }
                    });
            addSubscription(subscriptionVideoCategory);
        }else {
            view.showError(app.getResources().getString(R.string.internet_connection));
            view.loadProgressGenres(true);
            view.showButtonRestart(true);
        }
    }
    /**
     * Fetches genres for the category at view.getIdCategory(), so videoCategory must already hold
     * that index; an index out of range throws before any request is sent. Unlike
     * loadVideoCategory, when offline it only shows the message and leaves the progress and
     * restart controls as they are.
     */
    public void loadVideoGenres(){
        if (isOnline()) {
            // false starts the genre progress indicator; every outcome below except the 401
            // redirect passes true to end it.
            view.loadProgressGenres(false);
            subscriptionVideoGenres = model.getVideoGenres(videoCategory.getResults().get(view.getIdCategory()).getId(),
                    model.readTokenSharedPreference())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<VideoGenres>>() {
                @Override
                public void onCompleted() {

                }
                @Override
                public void onError(Throwable e) {
                   view.loadProgressGenres(true);
                }
                @Override
                public void onNext(Response<VideoGenres> videoGenresList) {
                    if ((videoGenresList.code() == 200) & (videoGenresList.body() != null)) {
                        videoGenres = videoGenresList.body();
                        view.loadProgressGenres(true);
                        view.showVideoGenresIsCategory(videoGenresList.body().getResults());
                        view.focusVideo();

                    }else if (videoGenresList.code() == 401) {
                        Intent intent = new Intent(app, AuthorizationActivity.class);
                        intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                        app.startActivity(intent);
                    } else {
                        view.loadProgressGenres(true);
                        view.showButtonRestart(true);
                    }
                }
            });
            addSubscription(subscriptionVideoGenres);
        }else {
            view.showError(app.getResources().getString(R.string.internet_connection));
        }
    }
    /**
     * Loads the videos for both the selected category and the selected genre, so videoCategory and
     * videoGenres must be set. For example, getIdCategory() 0 and getIdGenres() 2 need at least
     * one category and three genres. A 500 shows the server message, and any other non-401 failure
     * shows the connection message.
     */
    public void loadVideoCategoryGanres(){
        if (isOnline()) {
            view.loadProgressVideoInfo(false);
            subscriptionVideoGenresCategory = model.getVideoCategoryGanres(
                    videoCategory.getResults().get(view.getIdCategory()).getId(),
                    videoGenres.getResults().get(view.getIdGenres()).getId(),
                    model.readTokenSharedPreference())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<VideoInfo>>() {
                @Override
                public void onCompleted() {

                }
                @Override
                public void onError(Throwable e) {
                   view.loadProgressVideoInfo(true);
                }
                @Override
                public void onNext(Response<VideoInfo> videoCategoryGanresList) {
                    if ((videoCategoryGanresList.code() == 200) & (videoCategoryGanresList.body() != null)) {
                             // Replaces any earlier search result, so showFilmInfo now reads from
                             // this list.
                             videoInfo = videoCategoryGanresList.body();
                            view.loadProgressVideoInfo(true);
                        view.showVideoInfo(videoCategoryGanresList.body().getResults()); }
                    else if (videoCategoryGanresList.code() == 401) {
                            Intent intent = new Intent(app, AuthorizationActivity.class);
                            intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                            app.startActivity(intent);
                    } else if (videoCategoryGanresList.code() == 500) {
                        view.loadProgressVideoInfo(true);
                        view.showError(app.getResources().getString(R.string.server_error));
                        } else {
                        view.loadProgressVideoInfo(true);
                        view.showError(app.getResources().getString(R.string.internet_connection));
                    }
                }
            });
            addSubscription(subscriptionVideoGenresCategory);
        }else {
            view.showError(app.getResources().getString(R.string.internet_connection));
        }
    }
    /**
     * Searches by name_film and, on success, shows the results through showVideoInfoSearch instead
     * of showVideoInfo. It stores them in the same videoInfo field that the category-genre load
     * uses.
     */
    public void loadVideoSearch(String name_film){
        if (isOnline()) {
            view.loadProgressVideoInfo(false);
            subscriptionSearh = model.getVideoSearh(name_film,
                    model.readTokenSharedPreference())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<VideoInfo>>() {
                        @Override
                        public void onCompleted() {

                        }
                        @Override
                        public void onError(Throwable e) {
                            // Unlike the category-genre load, a transport failure here also shows
                            // a message.
                            view.showError(app.getResources().getString(R.string.сonnection_error));
                            view.loadProgressVideoInfo(true);
                        }
                        @Override
                        public void onNext(Response<VideoInfo> videoSearchList) {
                            if ((videoSearchList.code() == 200) & (videoSearchList.body() != null)) {
                                videoInfo = videoSearchList.body();
                                view.loadProgressVideoInfo(true);
                                view.showVideoInfoSearch(videoSearchList.body().getResults());
                                Log.wtf("live", "sear");
                            }else if (videoSearchList.code() == 401) {
                                Intent intent = new Intent(app, AuthorizationActivity.class);
                                intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                                app.startActivity(intent);
                            } else {
                                // Every other status, 500 included, shows the server-error
                                // message.
                                view.loadProgressVideoInfo(true);
                                view.showError(app.getResources().getString(R.string.server_error));
                            }
                        }
                    });
            addSubscription(subscriptionSearh);
        }else {
            view.showError(app.getResources().getString(R.string.internet_connection));
        }
    }

    /**
     * Copies each field of the video at view.getIdVideoInfo() into string Bundle entries, adds the
     * selected category's title, and passes the bundle to the view. videoInfo and videoCategory
     * must be loaded, and getHd() and getRatingKinopoisk() must not return null, because
     * toString() is called on them.
     */
    public void showFilmInfo(){
        Bundle bundle = new Bundle();
        bundle.putString("video_id", videoInfo.getResults().get(view.getIdVideoInfo()).getId());
        bundle.putString("video_name", videoInfo.getResults().get(view.getIdVideoInfo()).getName());
        bundle.putString("video_original_name", videoInfo.getResults().get(view.getIdVideoInfo()).getOriginalName());
        bundle.putString("video_description", videoInfo.getResults().get(view.getIdVideoInfo()).getDescription());
        bundle.putString("video_director", videoInfo.getResults().get(view.getIdVideoInfo()).getDirector());
        bundle.putString("video_actors", videoInfo.getResults().get(view.getIdVideoInfo()).getActors());
        bundle.putString("video_year", videoInfo.getResults().get(view.getIdVideoInfo()).getYear());
        bundle.putString("video_genres", videoInfo.getResults().get(view.getIdVideoInfo()).getGenres());
        bundle.putString("video_censored", videoInfo.getResults().get(view.getIdVideoInfo()).getCensored());
        bundle.putString("video_cover", videoInfo.getResults().get(view.getIdVideoInfo()).getCover());
        bundle.putString("video_hd", videoInfo.getResults().get(view.getIdVideoInfo()).getHd().toString());
        bundle.putString("video_rating_kinopoisk", videoInfo.getResults().get(view.getIdVideoInfo()).getRatingKinopoisk().toString());
        bundle.putString("video_category", videoCategory.getResults().get(view.getIdCategory()).getTitle().toString());
         view.showFilmInfo(bundle);
    }


    /**
     * Injects app, model and compositeSubscription before binding the view; call it before any
     * other method.
     */
    public void onCreate(VIDEOView view) {
        App.getComponent().inject(this);
        this.view =  view;
    }
    public void showMessegeClickGenre(){
        view.showMessegeClickGenre(true);
    }
    public void hideMessegeClickGenre(){
        view.showMessegeClickGenre(false);
    }
}
