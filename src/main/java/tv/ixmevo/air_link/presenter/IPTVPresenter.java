/*
 * Drives the TV screen. Each load method asks Model for data using the token read from shared
 * preferences, runs the request on the io scheduler, delivers the result on the Android main
 * thread and pushes it into the IPTVView. Successful answers are kept in fields, above all chanel,
 * which the later display methods index with view.getIdChanel(), so those methods work only after
 * a channel list has loaded. A 401 status on any request opens AuthorizationActivity. onCreate
 * must be called first, because it injects app and model and sets the view that every callback
 * uses.
 */
package tv.ixmevo.air_link.presenter;

import android.content.Intent;

import java.util.ArrayList;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import tv.ixmevo.air_link.R;
import tv.ixmevo.air_link.model.dto.chanel.Category;
import tv.ixmevo.air_link.model.dto.chanel.Chanel;
import tv.ixmevo.air_link.model.dto.chanel.ChanelCategory;
import tv.ixmevo.air_link.model.dto.chanel.LinkChanel;
import tv.ixmevo.air_link.model.dto.chanel.ResultChanel;
import tv.ixmevo.air_link.model.dto.epg.Epg;
import tv.ixmevo.air_link.model.dto.epg.ResultEpg;
import tv.ixmevo.air_link.model.dto.user_message.Message;
import tv.ixmevo.air_link.other.App;
import tv.ixmevo.air_link.view.AuthorizationActivity;
import tv.ixmevo.air_link.view.fragments.IPTVView;

@SuppressWarnings("unused")
public class IPTVPresenter extends BasePresenter {

    /**
     * Set only in onCreate; every callback and display method dereferences it.
     */
    private IPTVView view;
    /**
     * Latest channel list. On success it is replaced by loadChanel, loadCanelisCategory or
     * loadUserCnanelFavorite, so indexes from view.getIdChanel() refer to whichever list was
     * loaded last.
     */
    private Chanel chanel;
    /**
     * Set by loadCategory; loadCanelisCategory and getIdCategory read it, so that load must have
     * succeeded first.
     */
    private ChanelCategory chanelCategory;
    /**
     * Programme guide of the selected channel, set by loadEpg; showTVGid reads its first entry.
     */
    private Epg epg;
    /**
     * Each request keeps its own Subscription here and is also handed to addSubscription.
     */
    private Subscription subscriptionCanel;
    private Subscription subscriptionCategory;
    private Subscription subscriptionCanelIsCategory;
    private Subscription subscriptionEpg;
    private Subscription subscriptionEpgAckhive;
    private Subscription subscriptionPlayMiniCnanel;
    private Subscription subscriptionUserMessage;
    private Subscription subscriptionUserCnanelFavorite;
    /**
     * Only loadChanel updates this count, so after the category or favourite loaders it still
     * holds the full list's size; it is 0 before the first successful loadChanel.
     */
    private int size_chanel=0;
    /**
     * Stream link of the channel last opened by playMiniChanel; null until one arrives.
     */
    private String link_chanel;


    /**
     * Loads the full channel list. On success it shows the list, starts playback and focus, and
     * records the list's size; any failure shows the restart button.
     */
    public void loadChanel() {
        if (isOnline()) {
            subscriptionCanel = model.getChanel(model.readTokenSharedPreference())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<Chanel>>() {
                        @Override
                        public void onCompleted() {
                            view.loadProgressChanel(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.loadProgressChanel(true);
                            view.showButtonRestart(true);
                        }

                        @Override
                        public void onNext(Response<Chanel> chanelList) {

                            // Success needs status 200 and a body; the stored list is what
                            // playMiniChanel, loadEpg and the display methods index afterwards.
                            if (chanelList.code() == 200 & chanelList.body() != null) {
                                chanel = chanelList.body();
                                view.showChanel(chanelList.body().getResults());
                                view.play();
                                view.focusChanel();
                                view.showButtonRestart(false);
                                // For example, a body with 40 results makes chanelSize() return 40
                                // until another loadChanel succeeds.
                                size_chanel=chanelList.body().getResults().size();

                            } else  if(chanelList.code()==401){
                                // app is the Application, not an Activity, and starting an
                                // activity from such a context needs FLAG_ACTIVITY_NEW_TASK,
                                // otherwise Android throws.
                                Intent in=new Intent(app,AuthorizationActivity.class);
                                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                app.startActivity(in);
                                view.loadProgressChanel(true);
                            } else if(chanelList.code()==500){
                                view.loadProgressChanel(true);
                                view.showButtonRestart(true);}
                                else {
                                view.loadProgressChanel(true);
                                view.showButtonRestart(true);
                                }
                        }
                    });
            addSubscription(subscriptionCanel);
        } else {
            view.showError(app.getResources().getString(R.string.internet_connection));
            view.loadProgressChanel(true);
            view.showButtonRestart(true);

        }

    }

    /**
     * Loads the category list into chanelCategory. Unlike loadChanel it makes no progress calls,
     * and statuses other than 200 and 401 leave the view unchanged.
     */
    public void loadCategory() {
        if (isOnline()) {
            subscriptionCategory = model.getChanelCategory(model.readTokenSharedPreference())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<ChanelCategory>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only a transport or parsing failure reaches here; HTTP error
                            // statuses arrive in onNext as a Response.
                            view.showButtonRestart(true);
                        }

                        @Override
                        public void onNext(Response<ChanelCategory> categoryList) {

                            if (categoryList.code() == 200 & categoryList.body() != null) {
                                chanelCategory = categoryList.body();
                                view.showCategory(categoryList.body().getResults());
                            } else  if(categoryList.code()==401){
                                Intent in=new Intent(app,AuthorizationActivity.class);
                                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                app.startActivity(in); }
                                else if(categoryList.code()==500){

                            }

                        }
                    });
            addSubscription(subscriptionCategory);
        } else {
            view.showError(app.getResources().getString(R.string.internet_connection));
        }
    }

    /**
     * Fetches the next programmes of the selected channel into epg; offline it returns without
     * calling the view.
     */
    public void loadEpg() {
        if (isOnline()) {
            // Shows the EPG progress before the request; onError and every answer hide it again.
            view.loadProgressEpg(false);
            // Needs chanel loaded and view.getIdChanel() inside its results, otherwise this throws
            // before any request is made; the guide is requested by that channel's id.
            subscriptionEpg = model.getEpgNextFive(chanel.getResults().get(view.getIdChanel()).getId(),
                    model.readTokenSharedPreference())
                    .subscribeOn(Schedulers.io()).
                            observeOn(AndroidSchedulers.mainThread()).
                            subscribe(new Observer<Response<Epg>>() {
                                @Override
                                public void onCompleted() {
                                    view.loadProgressEpg(true);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    view.loadProgressEpg(true);
                                }

                                @Override
                                public void onNext(Response<Epg> epgList) {
                                    if (epgList.code() == 200 & epgList.body() != null) {
                                        epg = epgList.body();
                                        view.showEpg(epgList.body().getResults());
                                        view.loadProgressEpg(true);
                                    } else  if(epgList.code()==401){
                                        Intent in=new Intent(app,AuthorizationActivity.class);
                                        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        app.startActivity(in); }
                                        else if(epgList.code()==500){

                                    }
                                }
                            });
            addSubscription(subscriptionEpg);
        }
    }


    /**
     * Reloads chanel with the channels of the category chosen in the view, looked up by index in
     * chanelCategory, so loadCategory must have succeeded first; size_chanel is left as it was.
     */
    public void loadCanelisCategory() {
        if (isOnline()) {
            view.loadProgressChanel(false);
            subscriptionCanelIsCategory = model.getChanelisCategory(chanelCategory.getResults().get(view.getIdCategory()).getId(),
                    model.readTokenSharedPreference())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<Chanel>>() {
                        @Override
                        public void onCompleted() {
                            // Runs after onNext when the request ends, and it is what sets the
                            // progress flag back to true for the 401 and 500 answers, whose
                            // branches do not.
                            view.loadProgressChanel(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.loadProgressChanel(true);
                        }

                        @Override
                        public void onNext(Response<Chanel> chanelList) {
                            if (chanelList.code() == 200 & chanelList.body() != null) {
                                chanel = chanelList.body();
                                view.showChanel(chanelList.body().getResults());
                                view.loadProgressChanel(true);
                                view.play();
                                view.focusChanel();
                            } else  if(chanelList.code()==401){
                                Intent in=new Intent(app,AuthorizationActivity.class);
                                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                app.startActivity(in); }
                                else if(chanelList.code()==500){

                            }

                        }
                    });
            addSubscription(subscriptionCanelIsCategory);
        } else {
            view.showError(app.getResources().getString(R.string.internet_connection));
        }
    }

    /**
     * Lists category ids in the order of chanelCategory, so a position in the returned list
     * matches view.getIdCategory(); categories with ids "3" and "7" give ["3", "7"].
     */
    public ArrayList<String> getIdCategory() {
        ArrayList<String> category = new ArrayList<>();
        for (int i = 0; i < chanelCategory.getResults().size(); i++) {
            category.add(chanelCategory.getResults().get(i).getId());
        }
        return category;
    }

    /**
     * Requests the stream link of the selected channel for the current user and hands it, with
     * that channel's pvr value, to initVideoSettings.
     */
    public void playMiniChanel() {
        if (isOnline()) {
            // Held in a final local so that the anonymous Observer below can capture it.
            final Integer pvr = chanel.getResults().get(view.getIdChanel()).getPvr();
            subscriptionPlayMiniCnanel = model.getChanelLink(model.getUserId(),
                    chanel.getResults().get(view.getIdChanel()).getId(), model.readTokenSharedPreference())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<LinkChanel>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            view.loadProgressChanel(true);
                        }

                        @Override
                        public void onNext(Response<LinkChanel> chanelLink) {
                            if (chanelLink.code() == 200 & chanelLink.body() != null) {
                                // The pvr flag was read with the request, so it is the linked channel's.
                                view.initVideoSettings(chanelLink.body().getResults(), pvr);
                                // Kept for showTVGid, which passes it on together with the
                                // channel's details.
                                link_chanel = chanelLink.body().getResults();
                            } else  if(chanelLink.code()==401){
                                Intent in=new Intent(app,AuthorizationActivity.class);
                                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                app.startActivity(in); }
                                else if(chanelLink.code()==500){
                            }
                        }
                    });
            addSubscription(subscriptionPlayMiniCnanel);
        } else {
            view.showError(app.getResources().getString(R.string.internet_connection));
        }
    }

    /**
     * Fetches the user's message. A 200 answer with results shows its text; apart from 401 and
     * 500, any other answer hides the message with an empty string and false.
     */
    public void showUserMessage(){

        if (isOnline()){
            subscriptionUserMessage=model.getUserMessage(model.getUserId(),model.readTokenSharedPreference())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<Message>>() {
                        @Override
                        public void onCompleted() {

                        }

                        // Failures change nothing here: no error text, progress flag or restart
                        // button.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Response<Message> messageList) {

                            // Here && stops at the first false check, so a body without results,
                            // for example status 200 with null results, falls through to the final
                            // else and calls showUserMessage("", false).
                            if (messageList.code()==200&&messageList.body()!=null&&messageList.body().getResults()!=null){
                                view.showUserMessage(messageList.body().getResults().getMsg(),true);
                            }else  if(messageList.code()==401){
                                Intent in=new Intent(app,AuthorizationActivity.class);
                                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                app.startActivity(in); }
                                else if(messageList.code()==500){

                            } else {
                                view.showUserMessage("",false);

                            }
                        }
                    });

            addSubscription(subscriptionUserMessage);

        }else {
            view.showError(app.getResources().getString(R.string.internet_connection));
        }
    }

    /**
     * Replaces chanel with the user's favourite channels, so later index lookups and playback
     * refer to that list; size_chanel is not updated.
     */
    public void loadUserCnanelFavorite(){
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
                                        view.loadProgressChanel(true);
                                    }

                                    @Override
                                    public void onNext(Response<Chanel> chanelList) {

                                        if (chanelList.code() == 200 & chanelList.body() != null) {
                                            chanel = chanelList.body();
                                            view.showChanel(chanelList.body().getResults());
                                            view.loadProgressChanel(true);
                                            view.play();
                                            view.focusChanel();
                                        } else  if(chanelList.code()==401){
                                            Intent in=new Intent(app,AuthorizationActivity.class);
                                            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            app.startActivity(in);
                                            view.loadProgressChanel(true);
                                        }
                                          else if(chanelList.code()==500){

                                        }
                                    }
                                });

            addSubscription(subscriptionUserCnanelFavorite);
        } else {
            view.showError(app.getResources().getString(R.string.internet_connection));
        }
    }

    /**
     * True only when the selected channel's censored value equals 1; any other value, such as 0,
     * counts as uncensored.
     */
    public boolean verificationCensored() {
        return chanel.getResults().get(view.getIdChanel()).getCensored() == 1;

    }

    public void dialogCensored() {
        view.showDialog();
    }

    public void showTVGid() {
        // Needs chanel, a non-empty epg and usually link_chanel from playMiniChanel; link_chanel
        // may still be null if no link loaded. With no programmes loaded the guide has no start.
        if (epg == null) {
            view.showError(app.getResources().getString(R.string.сonnection_error));
            return;
        }
        // The guide starts at the start time of the first programme loaded by loadEpg.
        view.showTVGid(chanel.getResults().get(view.getIdChanel()).getId(), epg.getResults().get(0).getStart(),
                chanel.getResults().get(view.getIdChanel()).getName(),
                link_chanel,
                chanel.getResults().get(view.getIdChanel()).getLogo());
    }


    public void showLogo() {
        view.showLogo((chanel.getResults().get(view.getIdChanel())));
    }

    /**
     * The guide button is shown only for channels whose archive value is exactly 1.
     */
    public void showTVGidButton() {
        if (chanel.getResults().get(view.getIdChanel()).getArchive() == 1) {
            view.showTVGidButton(true);
        } else {
            view.showTVGidButton(false);
        }
    }

    /**
     * Passes the selected index together with the whole current list, not the single channel.
     */
    public void showPlayerTV() {
        view.showPlayerTV(view.getIdChanel(), chanel);

    }

    /**
     * Reads the loading flag from the view and hands it straight back to view.loadChanel.
     */
    public void progressLoadChanel() {
        view.loadChanel(view.getIsLoadingChanel());
    }

    /**
     * Injection must come before any load, because it fills app and model; the view is set
     * afterwards, and every other method needs both.
     */
    public void onCreate(IPTVView view) {
        App.getComponent().inject(this);
        this.view = view;
    }

    /**
     * Count from the last successful loadChanel, or 0 before one.
     */
    public int chanelSize(){
        return size_chanel;
    }
}
