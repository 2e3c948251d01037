/*
 * Wraps the list of video genres under the "results" key. It is null rather than empty when the
 * key is missing.
 */
package tv.ixmevo.air_link.model.dto.video.video_genres;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoGenres {

    @SerializedName("results")
    @Expose
    private List<ResultVideoGenres> results;

    public List<ResultVideoGenres> getResults() {
        return results;
    }
}
