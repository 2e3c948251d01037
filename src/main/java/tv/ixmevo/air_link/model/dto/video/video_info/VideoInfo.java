/*
 * Wraps video details under "results" as a list, so callers pick an element. It is null if the key
 * is absent.
 */
package tv.ixmevo.air_link.model.dto.video.video_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoInfo {

    @SerializedName("results")
    @Expose
    private List<ResultVideoInfo> results;

    public List<ResultVideoInfo> getResults() {
        return results;
    }
}
