/*
 * Backs a film details screen. loadVideoInfo shows the info the view already holds, loadLinkFilm
 * asks the model for the film's link using the stored token, and playFilm hands the loaded link's
 * results to the player. onCreate must come first, as it injects the dependencies and sets the
 * view every other method uses.
 */
package tv.ixmevo.air_link.presenter;

import android.content.Intent;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import tv.ixmevo.air_link.R;
import tv.ixmevo.air_link.model.dto.video.video_link.VideoLink;
import tv.ixmevo.air_link.other.App;
import tv.ixmevo.air_link.view.AuthorizationActivity;
import tv.ixmevo.air_link.view.FilmInfoView;

/**
 * Film info presenter
 */
public class FilmInfoPresenter extends BasePresenter {
    /**
     * Stays null until a 200 response with non-null results arrives, so playFilm does nothing
     * before then.
     */
    private VideoLink videoLink;
    private FilmInfoView view;
    private Subscription subscriptionLink;

    /**
     *  load film info from view
     */
    public void loadVideoInfo() {
                view.showFilmInfo(view.getInfo());
    }

    /**
     * Method for load film link
     */
    public void loadLinkFilm() {
        if (isOnline()) {
            // Integer.parseInt runs before the request is built, so a non-numeric video id throws
            // NumberFormatException here rather than reaching onError. The request runs on the io
            // scheduler and its callbacks on the main thread, where the view may be touched.
            subscriptionLink = model
                    .getFilmLink(Integer.parseInt(view.getVideoId()), model.readTokenSharedPreference())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<VideoLink>>() {
                        @Override
                        public void onCompleted() {}

                        @Override
                        public void onError(Throwable e) {
                            view.showError(app.getResources().getString(R.string.сonnection_error));
                        }

                        @Override
                        public void onNext(Response<VideoLink> link) {
                            // Other outcomes, such as a 200 with null results or codes other than
                            // 401 and 500, leave videoLink unchanged and show nothing.
                            if (link.code() == 200 && link.body().getResults() != null) {
                                videoLink = link.body();
                            }else if (link.code() == 401) {
                                // The new-task flag is required because the activity is started
                                // from the application context rather than from an activity.
                                Intent intent = new Intent(app, AuthorizationActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                app.startActivity(intent);
                            }else if (link.code() == 500){
                                view.showError(app.getResources().getString(R.string.server_error));
                            }
                        }
                    });

            addSubscription(subscriptionLink);
        }else {
            view.showError(app.getResources().getString(R.string.internet_connection));
        }

    }

    public void onCreate(FilmInfoView view) {
        App.getComponent().inject(this);
        this.view = view;
    }

    /**
     * press button back
     */
    public void back() {
        view.back();
    }

    /**
     * Method for start film and set videoInfo in player
     */
    public void playFilm() {
        // Until a link has loaded, this does nothing.
        if (videoLink != null)
        view.showPlayerFilm(videoLink.getResults());
    }
}
