/*
 * One video genre, with an id and title both read as strings by Gson and null if missing.
 */
package tv.ixmevo.air_link.model.dto.video.video_genres;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultVideoGenres {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
