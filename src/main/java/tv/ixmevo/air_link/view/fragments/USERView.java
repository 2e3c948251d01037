/*
 * Contract that USERFragment's presenter uses to show user details, channels, errors, save results
 * and progress, and to read the chosen channel and both password entries.
 */
package tv.ixmevo.air_link.view.fragments;

import java.util.List;

import tv.ixmevo.air_link.model.dto.chanel.ResultChanel;
import tv.ixmevo.air_link.model.dto.user.ResultsUser;

public interface USERView {

    void showUser(ResultsUser resultsUser);

    void showError(String msg);

    void showUserChanel(List<ResultChanel> listChanel);

    int getIdChanel();

    String oldPassword();

    String newPassword();

    void showSave(String save);

    void showRestartButton(boolean is_show_bt);

    void loadProgressChanel(boolean is_load);
}
