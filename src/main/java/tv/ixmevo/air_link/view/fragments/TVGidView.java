package tv.ixmevo.air_link.view.fragments;

import java.util.ArrayList;
import java.util.List;

import tv.ixmevo.air_link.model.dto.epg.ResultEpg;
import tv.ixmevo.air_link.view.View;

/**
 * Contract for the TV guide screen: channel identity, day and programme positions, and EPG display
 * and playback callbacks.
 */
public interface TVGidView extends View {

    void back();

    void focus();

    String getLinkChanel();

    String getNameChanel();

    String getLinkLogoChanel();

    /**
     * count identifies the day to scroll to within the list passed to showEpgDay.
     */
    void scrollToDay(int count);

    void showNameChanel(String listName);

    void showEpgDay(ArrayList<String> listDay);

    void showEpg(List<ResultEpg> list, int position);

    void showPlayerTVRec(ResultEpg list, String url, String logo);

    void loadProgressEpg(boolean isFinish);

    int getIdChanel();

    int getStartEpg();

    int getPositionEpgDay();

    int getPositionTVGidProgram();
}
