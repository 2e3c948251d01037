/*
 * One radio station with a display name and a stream url, both read by Gson and null if absent.
 */
package tv.ixmevo.air_link.model.dto.radio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultRadio {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("url")
    @Expose
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
