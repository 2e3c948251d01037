/*
 * Wraps the list of radio stations found under "results". getResults is null when that key is
 * missing.
 */
package tv.ixmevo.air_link.model.dto.radio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Radio {

    @SerializedName("results")
    @Expose
    private List<ResultRadio> results;

    public List<ResultRadio> getResults() {
        return results;
    }
}
