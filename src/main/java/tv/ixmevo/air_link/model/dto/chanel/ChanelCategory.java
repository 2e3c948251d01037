/*
 * Wraps the list of channel categories found under "results". It is null when the response lacks
 * that key.
 */
package tv.ixmevo.air_link.model.dto.chanel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChanelCategory {

    @SerializedName("results")
    @Expose
    private List<Category> results;

    public List<Category> getResults() {
        return results;
    }
}
