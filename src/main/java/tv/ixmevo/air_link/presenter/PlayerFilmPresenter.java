package tv.ixmevo.air_link.presenter;

import tv.ixmevo.air_link.other.App;
import tv.ixmevo.air_link.view.PlayerFilmView;

public class PlayerFilmPresenter extends BasePresenter{

    PlayerFilmView view;

    public void onCreate(PlayerFilmView view){
        App.getComponent().inject(this);
        this.view = view;
    }

    public void showVolume(){
        // Multiplying before dividing keeps precision: volume 7 of max 15 gives 700/15, which
        // becomes 46. A max of zero throws ArithmeticException.
        int vol = view.getVolume()*100 / view.getMaxVolume();
        view.volume(vol);
    }

    public void showBrightness(){
        // This maps brightness 0–255 to a percentage, for example 128 gives 50.
        int brightness = (int) (view.getBrightness()/255.00f * 100);
        view.brightness(brightness);
    }

    public void showViewPlayTVRec(){
    }

    public void cancelViewPlayTVRec(){
    }
}
