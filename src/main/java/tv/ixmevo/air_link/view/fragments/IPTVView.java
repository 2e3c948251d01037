package tv.ixmevo.air_link.view.fragments;

import java.util.List;

import tv.ixmevo.air_link.model.dto.chanel.Category;
import tv.ixmevo.air_link.model.dto.chanel.Chanel;
import tv.ixmevo.air_link.model.dto.chanel.ResultChanel;
import tv.ixmevo.air_link.model.dto.epg.ResultEpg;
import tv.ixmevo.air_link.view.View;

/**
 * Contract between the IPTV presenter and its screen; the presenter reads ids back through the
 * getters to decide what to load or play.
 */
public interface IPTVView extends View{
    void showPlayerTV(int idChanel, Chanel chanel);

    void showChanel(List<ResultChanel> resultChanelList);

    void showCategory(List<Category> results);

    void showEpg(List<ResultEpg> resultEpgList);

    void showError(String e);

    void showUserMessage(String text, boolean isActive);

    void loadChanel(boolean f);

    void loadProgressChanel(boolean f);

    void loadProgressEpg(boolean f);

    void play();

    /**
     * Returns the id the view currently has selected, which the presenter uses as its input.
     */
    int getIdChanel();

    int getIdCategory();

    boolean getIsLoadingChanel();

    void showDialog();

    void showEpgArchive(List<ResultEpg> result);

    void focusChanel();

    void showTVGidButton(boolean is_show);

    void showButtonRestart(boolean is_show);

    /**
     * Takes category and channel indexes together with display strings for a programme start and
     * stop time.
     */
    void showTVGid(int i_cat, int i_chan, String title, String timeStart,String timeStop);

    void initVideoSettings(String url, int id);

    void showLogo(ResultChanel resultChanel);

    int getIdEpg();
}
