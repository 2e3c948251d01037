/*
 * Holds a response whose "results" value is a single string rather than a list.
 */
package tv.ixmevo.air_link.model.dto.chanel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinkChanel {

    @SerializedName("results")
    @Expose
    private String results;

    public String getResults() {
        return results;
    }
}
