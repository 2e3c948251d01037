/*
 * Callbacks a presenter uses to drive the radio screen: fill the list, report errors, toggle
 * progress and the restart button, show the playing name, start playback and read the selected
 * position.
 */
package tv.ixmevo.air_link.view.fragments;

import java.util.List;

import tv.ixmevo.air_link.model.dto.radio.ResultRadio;

/**
 * Unlike IPTVView, this interface does not extend the app's View interface.
 */
public interface MUSICView{
    void showRadio(List<ResultRadio> list);

    void showError(String error);

    void loadProgressRadio(boolean load);

    void showRadioNamePlay(String name);

    int getIdPlayRadio();

    void playRadio(String link);

    void showRestartButton(boolean show);
}
