/*
 * Declares the calls a presenter can make on the IPTV screen: show channel, category, EPG and
 * archive lists, toggle progress indicators and buttons, start playback and show a logo. It also
 * reads back the current channel, category and EPG ids and the channel-loading state.
 */
package tv.ixmevo.air_link.view.fragments;

import java.util.List;

import tv.ixmevo.air_link.model.dto.chanel.Category;
import tv.ixmevo.air_link.model.dto.chanel.Chanel;
import tv.ixmevo.air_link.model.dto.chanel.ResultChanel;
import tv.ixmevo.air_link.model.dto.epg.ResultEpg;
import tv.ixmevo.air_link.view.View;

/**
 * Extends the app's own View interface from tv.ixmevo.air_link.view, not android.view.View.
 */
public interface IPTVView extends View{
    void showPlayerTV(int idChanel, Chanel chanel);

    void showChanel(List<ResultChanel> resultChanelList);

    void showCategory(List<Category> results);

    void showEpg(List<ResultEpg> resultEpgList);

    void showError(String error);

    void showUserMessage(String text, boolean isActive);

    void loadChanel(boolean load);

    void loadProgressChanel(boolean load);

    void loadProgressEpg(boolean load);

    void play();

    /**
     * These getters let the presenter pull the current selection from the screen instead of
     * receiving it as an argument.
     */
    int getIdChanel();

    int getIdCategory();

    boolean getIsLoadingChanel();

    void showDialog();

    void showEpgArchive(List<ResultEpg> result);

    void focusChanel();

    /**
     * Each of these two methods takes a flag that shows or hides its button.
     */
    void showTVGidButton(boolean is_show);

    void showButtonRestart(boolean is_show);

    /**
     * Takes the channel id, the programme start and the channel's name, stream link and logo.
     */
    void showTVGid(int idChanel, int startEpg, String nameChanel, String linkChanel,String linkLogoChanel);

    void initVideoSettings(String url, int id);

    void showLogo(ResultChanel resultChanel);

    int getIdEpg();
}
