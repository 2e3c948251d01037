/*
 * One program guide entry as parsed by Gson. Unlike the other entries, its fields are primitive
 * ints, so a missing key reads as 0 rather than null.
 */
package tv.ixmevo.air_link.model.dto.epg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultEpg {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("start")
    @Expose
    private int start;
    @SerializedName("end")
    @Expose
    private int end;
    /**
     * inArchive and downloadable are ints, not booleans, so callers compare them against a value
     * themselves.
     */
    @SerializedName("in_archive")
    @Expose
    private int inArchive;
    @SerializedName("downloadable")
    @Expose
    private int downloadable;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public int getInArchive() {
        return inArchive;
    }

    public int getDownloadable() {
        return downloadable;
    }
}
