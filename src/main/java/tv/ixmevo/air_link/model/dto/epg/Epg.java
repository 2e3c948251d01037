/*
 * Wraps the list of program guide entries found under "results". It is null if the key is absent.
 */
package tv.ixmevo.air_link.model.dto.epg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Epg {

    @SerializedName("results")
    @Expose
    private List<ResultEpg> results;

    public List<ResultEpg> getResults() {
        return results;
    }
}
