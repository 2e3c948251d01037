/*
 * Drives a program-guide screen for one channel. loadEpgTVGid fetches guide entries around a start
 * time on an IO thread. Back on the main thread, the result is stored, grouped into day labels,
 * searched for the entry that starts at the view's start time, and then pushed to the view. The
 * epg, sortDayList, date_position and posPlayNow fields are shared between these steps and the
 * later scrollTo and startPlayerTVRec calls, so those two expect a successful load first. onCreate
 * must run before anything else because it injects app and model and attaches the view.
 */
package tv.ixmevo.air_link.presenter;

import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import tv.ixmevo.air_link.R;
import tv.ixmevo.air_link.model.dto.epg.Epg;
import tv.ixmevo.air_link.model.dto.epg.ResultEpg;
import tv.ixmevo.air_link.other.App;
import tv.ixmevo.air_link.other.Constant;
import tv.ixmevo.air_link.view.AuthorizationActivity;
import tv.ixmevo.air_link.view.fragments.TVGidView;

public class TVGidPresenter extends BasePresenter {

    private TVGidView view;
    private Epg epg;
    private int posPlayNow = 0;
    /**
     * Start index in the guide list for each label in sortDayList, kept in the same order.
     */
    private ArrayList<Integer> date_position;
    private ArrayList<String> sortDayList;
    private Subscription subscriptionEpgFromTime;


    public void loadEpgTVGid() {
        if (isOnline()) {
            view.loadProgressEpg(false);
            // Requests the window from getStartEpg() minus Constant.FROM to getStartEpg() plus
            // Constant.TO, using the stored token.
            subscriptionEpgFromTime = model.getEpgFromTime(view.getIdChanel(), view.getStartEpg() - Constant.FROM, view.getStartEpg() + Constant.TO, model.readTokenSharedPreference())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<Epg>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.loadProgressEpg(true);
                            view.showError(app.getResources().getString(R.string.сonnection_error));
                        }

                        @Override
                        public void onNext(Response<Epg> epgList) {
                            // epg is assigned before playEpgNow, which reads it, and sortEpg runs
                            // before showEpgDay, which displays the list it builds.
                            if (epgList.code() == 200 & epgList.body() != null) {
                                epg = epgList.body();
                                sortEpg(epgList.body());
                                playEpgNow();
                                view.showNameChanel(view.getNameChanel());
                                view.showEpgDay(sortDayList);
                                view.showEpg(epgList.body().getResults(), posPlayNow);
                                view.loadProgressEpg(true);
                                focus();
                            } else if (epgList.code() == 401) {
                                // The intent is started from the Application context rather than
                                // an Activity, so Android requires FLAG_ACTIVITY_NEW_TASK.
                                Intent intent = new Intent(app, AuthorizationActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                app.startActivity(intent);
                            } else {
                                view.loadProgressEpg(true);
                                view.showError(app.getResources().getString(R.string.server_error));
                            }
                        }
                    });
            addSubscription(subscriptionEpgFromTime);
        } else {
            view.showError(app.getResources().getString(R.string.internet_connection));
        }
    }

    public void scrollTo() {
        // Maps the day the view has selected to the first guide entry of that day.
        view.scrollToDay(date_position.get(view.getPositionEpgDay()));
    }

    private String dateEvent(long unixSeconds) {
        Date date = new Date(unixSeconds * 1000L);
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEE  d MMM ");
        dayFormat.setTimeZone(TimeZone.getTimeZone("GMT+3")); // the zone of the guide's times
        return dayFormat.format(date);
    }

    /**
     * Groups consecutive entries by their day label. k marks where the current day began; a label
     * and k are emitted whenever entry i falls on a different day from entry k, and once more for
     * the final group. Example: days A, A, B, B, B give sortDayList [A, B] and date_position [0,
     * 2]. An empty result leaves both lists empty.
     */
    private void sortEpg(Epg event) {
        sortDayList = new ArrayList<>();
        date_position = new ArrayList<>();
        int k = 0;
        for (int i = 0; i < event.getResults().size(); i++) {
            if (!dateEvent(event.getResults().get(k).getStart()).equals(dateEvent(event.getResults().get(i).getStart()))) {
                sortDayList.add(dateEvent(event.getResults().get(k).getStart()));
                date_position.add(k);
                k = i;
            }
            if ((i + 1) == event.getResults().size()) {
                sortDayList.add(dateEvent(event.getResults().get(k).getStart()));
                date_position.add(k);
            }
        }
    }

    public void startPlayerTVRec() {
        // Only entries whose getInArchive() equals 1 can be played; the view's selected position
        // indexes the stored epg results.
        if (epg.getResults().get(view.getPositionTVGidProgram()).getInArchive() == 1) {
            view.showPlayerTVRec(epg.getResults().get(view.getPositionTVGidProgram()), view.getLinkChanel(), view.getLinkLogoChanel());
        } else {
            view.showError(app.getResources().getString(R.string.program_not_recorded));
        }
    }

    public void back() {
        view.back();
    }

    public void focus() {
        view.focus();
    }

    /**
     * Keeps the last entry whose start equals the view's start time. If none matches, posPlayNow
     * keeps its previous value, which starts at 0.
     */
    public void playEpgNow(){
        for (int i = 0; i < epg.getResults().size(); i++) {
            if(epg.getResults().get(i).getStart() == view.getStartEpg()) {
                posPlayNow = i;
            }
        }
    }

    public void onCreate(TVGidView view) {
        App.getComponent().inject(this);
        this.view = view;
    }
}
