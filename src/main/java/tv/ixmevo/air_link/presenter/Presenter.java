/*
 * Contract for presenters: a stop hook and a check that the network is reachable.
 */
package tv.ixmevo.air_link.presenter;

public interface Presenter {

    void onStop();

    boolean isOnline();

}
