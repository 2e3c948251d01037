/*
 * Wraps a single user object, not a list, under the "results" key.
 */
package tv.ixmevo.air_link.model.dto.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("results")
    @Expose
    private ResultsUser results;

    public ResultsUser getResults() {
        return results;
    }
}
