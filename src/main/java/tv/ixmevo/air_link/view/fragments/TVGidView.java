/*
 * Contract for a TV guide screen. It reports the selected channel, the start point and list
 * positions, and it accepts the channel name, the day list, a programme list with a starting
 * position, a progress flag, and a request to open the player for one entry.
 */
package tv.ixmevo.air_link.view.fragments;

import java.util.ArrayList;
import java.util.List;

import tv.ixmevo.air_link.model.dto.epg.ResultEpg;
import tv.ixmevo.air_link.view.View;

public interface TVGidView extends View {

    void back();

    void focus();

    String getLinkChanel();

    String getNameChanel();

    String getLinkLogoChanel();

    /**
     * position is the row of the list passed to showEpg where the chosen day starts.
     */
    void scrollToDay(int position);

    void showNameChanel(String nameChanel);

    void showEpgDay(ArrayList<String> listDay);

    void showEpg(List<ResultEpg> list, int position);

    void showPlayerTVRec(ResultEpg epg, String url, String logo);

    void loadProgressEpg(boolean isFinish);

    int getIdChanel();

    int getStartEpg();

    int getPositionEpgDay();

    int getPositionTVGidProgram();
}
