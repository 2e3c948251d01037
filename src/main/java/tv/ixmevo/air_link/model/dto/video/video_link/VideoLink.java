/*
 * Holds one string under "results" instead of a list, read through getResults.
 */
package tv.ixmevo.air_link.model.dto.video.video_link;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoLink {

    @SerializedName("results")
    @Expose
    private String results;

    public String getResults() {
        return results;
    }
}
