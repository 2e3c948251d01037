/*
 * One channel entry from a channel list, filled by Gson from snake_case keys. Every field is a
 * boxed type and stays null when its key is missing. Only favorite has a setter, so it is the one
 * value callers change after parsing.
 */
package tv.ixmevo.air_link.model.dto.chanel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultChanel {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("number")
    @Expose
    private Integer number;
    @SerializedName("logo")
    @Expose
    private String logo;
    /**
     * genre_id arrives as a string here, while id and number are integers.
     */
    @SerializedName("genre_id")
    @Expose
    private String genreId;
    @SerializedName("archive")
    @Expose
    private Integer archive;
    @SerializedName("favorite")
    @Expose
    private Integer favorite;
    @SerializedName("censored")
    @Expose
    private Integer censored;
    @SerializedName("pvr")
    @Expose
    private Integer pvr;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getNumber() {
        return number;
    }

    public String getLogo() {
        return logo;
    }

    public String getGenreId() {
        return genreId;
    }

    public Integer getArchive() {
        return archive;
    }

    public Integer getFavorite() {
        return favorite;
    }

    /**
     * This changes only the in-memory object; nothing here sends the change to the server.
     */
    public void setFavorite(Integer favorite) {
        this.favorite = favorite;
    }

    public Integer getCensored() {
        return censored;
    }

    public Integer getPvr() {
        return pvr;
    }
}
