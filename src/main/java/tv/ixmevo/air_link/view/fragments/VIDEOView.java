/*
 * Contract between the video screen and its presenter. The presenter pushes categories, genres,
 * video lists, search results, errors, progress, button and prompt state through it, and reads the
 * user's choices back as positions. Selections call the presenter with no arguments, so the
 * getters are how it learns what was picked.
 */
package tv.ixmevo.air_link.view.fragments;

import android.os.Bundle;

import java.util.List;

import tv.ixmevo.air_link.model.dto.video.video_category.ResultVideoCategory;
import tv.ixmevo.air_link.model.dto.video.video_genres.ResultVideoGenres;
import tv.ixmevo.air_link.model.dto.video.video_info.ResultVideoInfo;

public interface VIDEOView {

    void showVideoCategory(List<ResultVideoCategory> list);

    void showVideoInfo(List<ResultVideoInfo> list);

    void showError(String error);

    void showVideoGenresIsCategory(List<ResultVideoGenres> list);

    void loadProgressGenres(boolean load);

    void loadProgressVideoInfo(boolean load);

    /**
     * Each getter returns a position in the matching widget's list, starting at 0 before any
     * selection.
     */
    int getIdCategory();

    int getIdGenres();

    int getIdVideoInfo();

    void focusVideo();

    void showButtonRestart(boolean show);

    void showVideoInfoSearch(List<ResultVideoInfo> resualtVideoSearch);

    /**
     * The Bundle is handed on unchanged to the film details screen.
     */
    void showFilmInfo(Bundle bundle);

    void showMessegeClickGenre(boolean show);
}
