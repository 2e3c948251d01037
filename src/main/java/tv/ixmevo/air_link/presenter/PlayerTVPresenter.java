/*
 * Runs the live TV player. It loads a channel list: the full list, the user's favourites, or one
 * category. For the channel at the view's selected index, it then fetches the stream link, shows
 * the channel's name and logo, and, for archive channels, loads the upcoming programmes and the
 * seek bar. Rewind and forward ask for network time and replay the stored link with a "&start="
 * value. That value moves in 30-second steps and is bounded by the current programme's start and
 * end. Every request runs on the io scheduler and reports back on the main thread. The requests
 * share the fields chanel, epg, link_chanel and the time and step counters.
 */
package tv.ixmevo.air_link.presenter;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import tv.ixmevo.air_link.R;
import tv.ixmevo.air_link.model.dto.chanel.Chanel;
import tv.ixmevo.air_link.model.dto.chanel.LinkChanel;
import tv.ixmevo.air_link.model.dto.chanel.ResultChanel;
import tv.ixmevo.air_link.model.dto.epg.Epg;
import tv.ixmevo.air_link.model.dto.epg.ResultEpg;
import tv.ixmevo.air_link.other.App;
import tv.ixmevo.air_link.view.AuthorizationActivity;
import tv.ixmevo.air_link.view.PlayerTVView;

/**
 * The fields app, model and compositeSubscription used here are inherited and are filled by
 * PlayerTVPresenter_MembersInjector when onCreate injects this object.
 */
public class PlayerTVPresenter extends BasePresenter {

    /**
     * Set only in onCreate; nearly every method dereferences it, so onCreate must run before
     * anything else.
     */
    private PlayerTVView view;

    private Subscription subscriptionCanelPlay;

    /**
     * Each Subscription field keeps only the latest request of its kind and is overwritten on
     * every call.
     */
    private Subscription subscriptionCanelIsCategory;

    private Subscription subscriptionUserCnanelFavorite;

    private Subscription subscriptionChanelPlayer;

    private Subscription subscriptionEpgPlayer;

    private Subscription subscriptionPlayMiniCnanelPlayer;

    private Subscription subscriptionNtpTime;

    private Subscription subscriptionCanelIsRewind;

    private Subscription subscriptionCanelIsForward;


    private boolean is_pausa=false;

    /**
     * Base stream link of the current channel, to which rewind and forward append
     * "&start=<seconds>"; it stays empty until playChanel succeeds.
     */
    private String link_chanel = "";

    /**
     * Last loaded channel list, indexed with view.getIdChanelPlayer(); it is null until
     * loadChanel, loadUserCnanelFavorite or loadCanelisCategory succeeds, and every method that
     * reads it needs that first.
     */
    private Chanel chanel;

    /**
     * Latest programme list from loadEpg, where entry 0 is treated as the current programme and
     * entry 1 as the next.
     */
    private Epg epg;

    private long time_pausa=0;

    /**
     * Network time in Unix seconds from the latest rewind or forward, truncated to int.
     */
    private int time_ntp=0;

    /**
     * Anchor time for seeking; 0 means no anchor yet, so the next rewind or forward takes the
     * current network time as the anchor.
     */
    private int time_now=0;

    /**
     * Start value last put into a seek link; it equals time_now right after anchoring and is
     * clamped to the programme bounds when a step is refused.
     */
    private int time_link=0;

    /**
     * Step counter for rewind/forward: the target time is time_now - seekStep*30, so seekStep=3
     * means 90 seconds behind the anchor. It is reset to 0 each time a new stream link arrives.
     */
    private int seekStep=0;

    private int k=1;

    /**
     * Start and end, in Unix seconds, of EPG entry 0; they bound rewind and forward and stay 0
     * until loadEpg succeeds.
     */
    private int time_startEpg=0;

    private int time_stopEpg=0;

    /**
     * Fetches the full channel list with the stored token. On HTTP 200 with a body it stores the
     * list and calls playChanel, then loagInfoChanel, then isloadEpg. The last two read chanel at
     * once, while playChanel only starts another request. A 401 opens the authorization screen,
     * and a 500 or any other code is ignored.
     */
    public void loadChanel() {

        if (isOnline()) {
            subscriptionChanelPlayer = model.getChanel(model.readTokenSharedPreference())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<Chanel>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showError(app.getResources().getString(R.string.сonnection_error));
                        }
                        @Override
                        public void onNext(Response<Chanel> chanelList) {
                            // The non-short-circuit & evaluates both checks, and both must hold
                            // before the body is used.
                            if ((chanelList.code() == 200) & (chanelList.body() != null)) {
                                chanel = chanelList.body();
                                playChanel();
                                loagInfoChanel();
                                isloadEpg();

                            } else if (chanelList.code() == 401) {
                                Intent intent = new Intent(app, AuthorizationActivity.class);
                                // Starting an activity from the Application context rather than an
                                // Activity requires FLAG_ACTIVITY_NEW_TASK.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                app.startActivity(intent);

                            } else if (chanelList.code() == 500) {
                            }
                        }
                    });


            addSubscription(subscriptionChanelPlayer);
        } else {
            view.showError(app.getResources().getString(R.string.internet_connection));
        }
    }

    /**
     * Fetches the next programmes for the selected channel's id. On success it shows entries 0 and
     * 1, so the response must hold at least two entries. It then stores entry 0's bounds for
     * seeking. If update_seekbar is true, it also asks for network time so the seek bar can be
     * placed. A request error blanks both EPG lines.
     */
    public void loadEpg(boolean update_seekbar){
        if (isOnline()) {
            subscriptionEpgPlayer = model.getEpgNextFive(chanel.getResults().get(view.getIdChanelPlayer()).getId(),model.readTokenSharedPreference())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<Epg>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showEpg1Chanel("","","");
                            view.showEpg2Chanel("","","");
                        }
                        @Override
                        public void onNext(Response<Epg> epgList) {
                            if ((epgList.code() == 200) & (epgList.body() != null)) {
                                epg = epgList.body();
                                view.showEpg1Chanel(timeEvent(epg.getResults().get(0).getStart()),timeEvent(epg.getResults().get(0).getEnd()),epg.getResults().get(0).getName());
                                view.showEpg2Chanel(timeEvent(epg.getResults().get(1).getStart()),timeEvent(epg.getResults().get(1).getEnd()),epg.getResults().get(1).getName());
                                // These bounds are what rewind and forward compare time_link
                                // against.
                                time_startEpg=epg.getResults().get(0).getStart();
                                time_stopEpg=epg.getResults().get(0).getEnd();
                                if(update_seekbar){
                                    getNtpTime(epg.getResults().get(0).getStart(),epg.getResults().get(0).getEnd());
                                }


                            } else if (epgList.code() == 401) {
                                Intent intent = new Intent(app, AuthorizationActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                app.startActivity(intent);

                            } else if (epgList.code() == 500) {
                            }
                        }
                    });


            addSubscription(subscriptionEpgPlayer);
        } else {
            view.showError(app.getResources().getString(R.string.internet_connection));
        }
    }

    /**
     * Fetches the stream link for the user id and the selected channel's id. On success the link
     * is stored, handed to the view to play, and the seek state is cleared.
     */
    public void playChanel(){
        if (isOnline()) {
            subscriptionPlayMiniCnanelPlayer = model.getChanelLink(model.getUserId(),chanel.getResults().get(view.getIdChanelPlayer()).getId(),model.readTokenSharedPreference())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<LinkChanel>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showError(app.getResources().getString(R.string.сonnection_error));
                        }
                        @Override
                        public void onNext(Response<LinkChanel> chanelLink) {
                            if ((chanelLink.code() == 200) & (chanelLink.body() != null)) {
                                link_chanel=chanelLink.body().getResults();
                                view.initVideoSettings(chanelLink.body().getResults());
                                setChanelPlay();
                                // A new link restarts the seek state: the next seek takes a new
                                // anchor time.
                                seekStep=0;
                                time_now=0;
                                time_link=0;
                                k=1;
                            } else if (chanelLink.code() == 401) {
                                Intent intent = new Intent(app, AuthorizationActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                app.startActivity(intent);

                            } else if (chanelLink.code() == 500) {
                            }
                        }
                    });


            addSubscription(subscriptionPlayMiniCnanelPlayer);
        } else {
            view.showError(app.getResources().getString(R.string.internet_connection));
        }
    }

    public void setChanelPlay(){

    }

    /**
     * Only channels whose archive flag is exactly 1 get programme data and a seek bar; any other
     * value shows both EPG lines empty.
     */
    public void isloadEpg(){
        if(chanel.getResults().get(view.getIdChanelPlayer()).getArchive()==1){
            loadEpg(true);
        }else {
            view.showEpg1Chanel("","","");
            view.showEpg2Chanel("","","");
        }
    }

    /**
     * Reads the name and logo of the selected entry, so the view's index must be within the loaded
     * list.
     */
    public void loagInfoChanel(){
        view.showInfoChanel(chanel.getResults().get(view.getIdChanelPlayer()).getName(),chanel.getResults().get(view.getIdChanelPlayer()).getLogo());
    }

    /**
     * Same flow and status handling as loadChanel, but the list is the user's favourites,
     * requested with the user id.
     */
    public void loadUserCnanelFavorite() {

        if (isOnline()) {
            subscriptionUserCnanelFavorite = model.getUserCnanelFavorite(model.getUserId(),model.readTokenSharedPreference())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<Chanel>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showError(app.getResources().getString(R.string.сonnection_error));
                        }
                        @Override
                        public void onNext(Response<Chanel> chanelList) {
                            if ((chanelList.code() == 200) & (chanelList.body() != null)) {
                                chanel = chanelList.body();
                                playChanel();
                                loagInfoChanel();
                                isloadEpg();

                            } else if (chanelList.code() == 401) {
                                Intent intent = new Intent(app, AuthorizationActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                app.startActivity(intent);

                            } else if (chanelList.code() == 500) {
                            }
                        }
                    });


            addSubscription(subscriptionUserCnanelFavorite);
        } else {
            view.showError(app.getResources().getString(R.string.internet_connection));
        }
    }

    /**
     * Same flow as loadChanel for the channels of one category, taken from the view's category
     * list at the view's selected category index.
     */
    public void loadCanelisCategory() {

        if (isOnline()) {
            subscriptionCanelIsCategory = model.getChanelisCategory(view.getCategory().get(view.getIdCategory()),model.readTokenSharedPreference())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<Chanel>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showError(app.getResources().getString(R.string.сonnection_error));
                        }
                        @Override
                        public void onNext(Response<Chanel> chanelList) {
                            if ((chanelList.code() == 200) & (chanelList.body() != null)) {
                                chanel = chanelList.body();
                                playChanel();
                                loagInfoChanel();
                                isloadEpg();

                            } else if (chanelList.code() == 401) {
                                Intent intent = new Intent(app, AuthorizationActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                app.startActivity(intent);

                            } else if (chanelList.code() == 500) {
                            }
                        }
                    });


            addSubscription(subscriptionCanelIsCategory);
        } else {
            view.showError(app.getResources().getString(R.string.internet_connection));
        }
    }

    /**
     * Throws if no channel list has loaded yet, because chanel is still null.
     */
    public int chanelSize(){
        return chanel.getResults().size();
    }

    public void showInfoView(){
        view.showInfoView(view.getIsShowTV());
    }

    /**
     * Turns Unix seconds into "HH:mm" in a fixed GMT+4 zone, independent of the device zone.
     * Multiplying as long avoids int overflow for current timestamps. For example, 0 formats as
     * "04:00".
     */
    private String timeEvent(long time){
        Date date = new Date(time*1000);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+4"));
        return sdf.format(date);
    }

    public void progressLoadChanel(){
        view.loadChanelPlayerTv(view.getIsLoadingChanelPlayerTv());
    }


    // Громкость  Brightness
    public void showVolume(){
        // Multiplying before dividing keeps integer precision; for example, 7 of 15 gives 700/15 =
        // 46. A maximum volume of 0 would throw ArithmeticException.
        int vol=view.getVolume()*100/view.getMaxVolume();
        view.volume(vol);
    }

    public void showBrightness(){
        // Maps a 0–255 brightness to a truncated percentage; for example, 128 gives 50.19, which
        // becomes 50.
        int brightness=(int) (view.getBrightness()/255f*100);
        view.brightness(brightness);
    }


    /**
     * Injection must happen before the view is stored so that model and app exist for the first
     * request.
     */
    public void onCreate(PlayerTVView view) {
        App.getComponent().inject(this);
        this.view = view;
    }

    /**
     * Asks for network time and shows the seek bar with the programme bounds and the current time,
     * all in Unix seconds. Errors are dropped without any message.
     */
    public void getNtpTime(int star, int stop){
        if (isOnline()) {
            subscriptionNtpTime =model.getNtpTime()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Date>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                        @Override
                        public void onNext(Date dateutc) {

                            // getTime() is in milliseconds, so dividing by 1000 gives seconds on
                            // the same scale as the EPG bounds.
                            view.showSeekBarRewind(star,(int) (dateutc.getTime() / 1000),stop);

                        }
                    });


            addSubscription(subscriptionNtpTime);
        } else {
            view.showError(app.getResources().getString(R.string.internet_connection));
        }
    }


    // Назад
    public void rewind() {


        // Rewind first fetches network time, then steps the target 30 seconds further back from
        // the anchor and restarts playback with that start value. Request errors appear as a toast
        // with the exception text.
        if (isOnline()) {
            subscriptionCanelIsRewind = model.getNtpTime()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Date>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(app,e.toString(),Toast.LENGTH_SHORT).show();

                        }
                        @Override
                        public void onNext(Date dateutc) {
                            time_ntp=(int) (dateutc.getTime() / 1000);
                            // The first seek after a new link fixes the anchor, so later steps are
                            // counted from one stable time rather than the moving clock.
                            if(time_now==0){
                                time_now=time_ntp;
                                time_link=time_ntp;
                            }
                            // The check uses the previous time_link, so a step is taken while the
                            // last target was at or after the programme start. Otherwise the
                            // target snaps to the start, and no link is sent.
                            if(time_startEpg<=time_link) {
                                seekStep++;
                                // E.g. time_now=1000000, seekStep=2 gives start=999940.
                                time_link=time_now-seekStep*30;
                                Log.wtf("link","startEPG"+time_startEpg);
                                Log.wtf("link","stopEPG"+time_stopEpg);
                                Log.wtf("link",link_chanel+"&start="+time_link);
                                Log.wtf("link","_____________________________");
                                view.showSeekBarRewind(time_startEpg,time_link,time_stopEpg);
                                // Replaying the base link with a start parameter is how the stream
                                // jumps back in time.
                                view.initVideoSettings(link_chanel+"&start="+time_link);
                            }else {
                                time_link=time_startEpg;
                            }
                        }
                    });


            addSubscription(subscriptionCanelIsRewind);
        } else {
            view.showError(app.getResources().getString(R.string.internet_connection));
        }
    }

    // Вперед
    public void forward() {


        if (isOnline()) {
            subscriptionCanelIsForward = model.getNtpTime()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Date>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Same error handling as rewind.
                            Toast.makeText(app,e.toString(),Toast.LENGTH_SHORT).show();

                        }
                        @Override
                        public void onNext(Date dateutc) {
                            time_ntp=(int) (dateutc.getTime() / 1000);
                            if(time_now==0){
                                time_now=time_ntp;
                                time_link=time_ntp;
                            }
                            // Mirror of rewind: forward steps are allowed while the target is at
                            // or before the programme end, and each step lowers seekStep so the
                            // target moves 30 s later, never past the anchor.
                            if(time_stopEpg>=time_link) {
                                // For example, with the anchor at 1000000 and seekStep at 1, the
                                // step gives seekStep 0 and a target of 1000000, the anchor
                                // itself.
                                if(seekStep>0) seekStep--;
                                time_link=time_now-seekStep*30;
                                view.showSeekBarRewind(time_startEpg,time_link,time_stopEpg);
                                view.initVideoSettings(link_chanel+"&start="+time_link);
                            }else {
                                // When the last target was after the programme end, the target is
                                // clamped to the end and playback is not restarted.
                                time_link=time_stopEpg;
                            }
                        }
                    });


            addSubscription(subscriptionCanelIsForward);
        } else {
            view.showError(app.getResources().getString(R.string.internet_connection));
        }
    }



}
