/*
 * A single message with a type string and its text under msg; Gson leaves either one null when it
 * is missing.
 */
package tv.ixmevo.air_link.model.dto.user_message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultMessage {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("msg")
    @Expose
    private String msg;

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }
}
