/*
 * Operations a film details screen exposes to whatever drives it.
 */
package tv.ixmevo.air_link.view;

import java.util.ArrayList;

public interface FilmInfoView extends View {

    void showFilmInfo(ArrayList<String> info);

    ArrayList<String> getInfo();

    String getVideoId();

    void back();

    void showPlayerFilm(String link);
}
