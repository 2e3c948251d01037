/*
 * Loads the radio station list for the current user, keeps it in radio, and names or plays the
 * station the view has selected by index. onCreate must run first to inject app and model and to
 * set the view. The name and play methods need a successful loadRadio.
 */
package tv.ixmevo.air_link.presenter;

import android.content.Intent;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import tv.ixmevo.air_link.model.dto.radio.Radio;
import tv.ixmevo.air_link.model.dto.radio.ResultRadio;
import tv.ixmevo.air_link.other.App;
import tv.ixmevo.air_link.view.AuthorizationActivity;
import tv.ixmevo.air_link.view.fragments.MUSICView;

@SuppressWarnings("unused")
public class MUSICPresenter extends BasePresenter {
    private MUSICView view;
    private Radio radio;
    private Subscription subscriptionRadio;

    public MUSICPresenter() {
    }

    public void loadRadio(){
        if (isOnline()){
            view.loadProgressRadio(false);
            subscriptionRadio=model.getRadioLink(model.getUserId(),model.readTokenSharedPreference())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<Radio>>() {
                        @Override
                        public void onCompleted() {
                            // onCompleted runs after onNext, so on success it overrides the false
                            // set in onNext.
                            view.loadProgressRadio(true);

                        }

                        @Override
                        public void onError(Throwable e) {
                            view.loadProgressRadio(true);
                            view.showRestartButton(true);

                        }

                        @Override
                        public void onNext(Response<Radio> radioList) {
                            // In this branch the restart button is hidden first, and the progress
                            // flag is set to true, then to false after showRadio.
                            if (radioList.code()==200&radioList.body()!=null){
                                radio=radioList.body();
                                view.showRestartButton(false);
                                view.loadProgressRadio(true);
                                view.showRadio(radioList.body().getResults());
                                view.loadProgressRadio(false);
                            }else  if(radioList.code()==401){
                                Intent in=new Intent(app,AuthorizationActivity.class);
                                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                app.startActivity(in); }
                                else if(radioList.code()==500){
                                view.loadProgressRadio(true);
                                view.showRestartButton(true);
                            }else {
                                view.loadProgressRadio(true);
                                view.showRestartButton(true);

                            }

                        }
                    });
            addSubscription(subscriptionRadio);
        }else {

            // Offline gets the same view state as a failed request, but no error message.
            view.loadProgressRadio(true);
            view.showRestartButton(true);

        }
    }



    /**
     * Needs radio loaded and view.getIdPlayRadio() within its results, otherwise this throws.
     */
    public void showRadioNamePlay(){

        view.showRadioNamePlay(radio.getResults().get(view.getIdPlayRadio()).getName());
    }


    public void playRadio(){
        // Passes the selected station's URL, so the same index rules as showRadioNamePlay apply.
        view.playRadio(radio.getResults().get(view.getIdPlayRadio()).getUrl());
    }

    public void onCreate(MUSICView view){
        App.getComponent().inject(this);
        this.view=view;
    }

    /**
     * Returns null until loadRadio has succeeded once.
     */
    public Radio getRadio(){
       return  radio;
    }
}
