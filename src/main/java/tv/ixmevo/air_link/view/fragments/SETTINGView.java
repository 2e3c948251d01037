/*
 * Operations a settings screen offers, implemented by SETTINGFragment.
 */
package tv.ixmevo.air_link.view.fragments;

public interface SETTINGView {

    void finish();

    String getLanguage();

    String getLinkPortal();

    void showDialoglanguage();

    void showError(String error);

    void updateActivity();
}
