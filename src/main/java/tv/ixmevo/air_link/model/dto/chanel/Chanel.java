/*
 * Wraps the channel list under the JSON key "results". getResults returns null if that key is
 * absent.
 */
package tv.ixmevo.air_link.model.dto.chanel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Chanel {

    @SerializedName("results")
    @Expose
    private List<ResultChanel> results;

    public List<ResultChanel> getResults() {
        return results;
    }
}
