/*
 * Plays a recorded programme from a chosen point. The view supplies the programme's start and end
 * in Unix seconds, a progress percentage and a base link. link() maps the percentage to a time
 * inside the programme and appends it as "&start=". refreshTime and discretTime use the length
 * that link() last computed, so one of the playback calls must run first; rewindPlayTVRec does
 * this in the right order.
 */
package tv.ixmevo.air_link.presenter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import tv.ixmevo.air_link.other.App;
import tv.ixmevo.air_link.view.PlayerTVRecView;

public class PlayerTVRecPresenter extends BasePresenter {

    private PlayerTVRecView view;

    /**
     * Start time last put into the link, in Unix seconds.
     */
    private int playTime=0;

    /**
     * Programme length in seconds from the last link() call; it is 0 before that call.
     */
    private int difference=0;



    public void playTVRec(){
        view.playTVRec(link());
    }

    public void cancelViewPlayTVRec(){
        view.showInfoPlayTVRec(true);
    }
    public void showViewPlayTVRec(){
        view.showInfoPlayTVRec(false);
    }

    /**
     * Multiplies before dividing to keep integer precision. For example, start 1000, end 4600 and
     * progress 25 give a difference of 3600 and a playTime of 1000 + 90000/100 = 1900, so
     * "&start=1900" is appended.
     */
    public String link(){
        difference=view.getEndEpgPlayerRec()-view.getStartEpgPlayerRec();
        playTime = view.getStartEpgPlayerRec() + difference * view.getProgress() / 100;

        return view.getLinkEpgPlayerRec() + "&start=" + playTime;
    }

    public void rewindPlayTVRec(){
        // Playback must come first because it refreshes difference, which refreshTime then reads.
        playTVRec();
        refreshTime();
    }

    // Громкость  Brightness
    public void showVolume(){
        int vol=view.getVolume()*100/view.getMaxVolume();
        view.volume(vol);
    }

    public void showBrightness(){
        int brightness=(int)(view.getBrightness()/255f*100);
        view.brightness(brightness);
    }

    public void onCreate(PlayerTVRecView view) {
        App.getComponent().inject(this);
        this.view = view;
    }


    public void refreshTime(){

        // Shows the elapsed position and the total length as durations, both taken from
        // difference.
        view.refreshTime(formatTimeToEnd(difference * view.getProgress() / 100),formatTimeToEnd(difference));
    }


    /**
     * Formats a duration in seconds as "HH:mm " with a trailing space. The UTC zone keeps the
     * device offset out of the result; for example, 5400 gives "01:30 ". Lengths of a day or more
     * wrap around.
     */
    private String formatTimeToEnd(long time) {
        DateFormat formatter = new SimpleDateFormat("HH:mm ");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(new Date(time * 1000));
    }

    /**
     * One percent of the programme length in whole seconds; for example, 3600 gives 36.
     */
    public int discretTime(){
        return difference/100;
    }

    public void showInfoPlayerRec(){
        view.showInfoPlayerRec(view.getNameEpgPlayerRec(),view.getLinkLogoEpgPlayerRec());
    }

    public void progressLoadChanelRec(){
        view.loadChanelPlayerTvRec(view.getIsLoadingChanelPlayerTvRec());
    }
}
