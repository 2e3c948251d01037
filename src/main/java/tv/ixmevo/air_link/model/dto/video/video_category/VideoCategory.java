/*
 * Wraps the list of video categories under "results". getResults returns null, not an empty list,
 * when the key is absent.
 */
package tv.ixmevo.air_link.model.dto.video.video_category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoCategory {

    @SerializedName("results")
    @Expose
    private List<ResultVideoCategory> results;

    public List<ResultVideoCategory> getResults() {
        return results;
    }
}
