/*
 * Wraps one message object, not a list, under "results". It is null when the key is absent.
 */
package tv.ixmevo.air_link.model.dto.user_message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Message {

    @SerializedName("results")
    @Expose
    private ResultMessage results;

    public ResultMessage getResults() {
        return results;
    }
}
