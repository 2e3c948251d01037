/*
 * One channel category as Gson reads it, with a string id and title; both stay null when the JSON
 * omits them.
 */
package tv.ixmevo.air_link.model.dto.chanel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category {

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
