/*
 * Details of one video as Gson parses them, from the names and description to the credits, year,
 * genres, cover and two flags. Almost every value is a string, including year, censored and the
 * rating, so callers parse numbers themselves; only hd is an Integer. Each field stays null when
 * its key is missing, and there are no setters.
 */
package tv.ixmevo.air_link.model.dto.video.video_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultVideoInfo {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("original_name")
    @Expose
    private String originalName;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("director")
    @Expose
    private String director;
    @SerializedName("actors")
    @Expose
    private String actors;
    @SerializedName("year")
    @Expose
    private String year;
    /**
     * genres is one string, not a list like the entries in VideoGenres.
     */
    @SerializedName("genres")
    @Expose
    private String genres;
    @SerializedName("censored")
    @Expose
    private String censored;
    @SerializedName("cover")
    @Expose
    private String cover;
    /**
     * hd is boxed, so unboxing it without a null check throws when the key was absent.
     */
    @SerializedName("hd")
    @Expose
    private Integer hd;
    @SerializedName("rating_kinopoisk")
    @Expose
    private String ratingKinopoisk;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOriginalName() {
        return originalName;
    }

    public String getDescription() {
        return description;
    }

    public String getDirector() {
        return director;
    }

    public String getActors() {
        return actors;
    }

    public String getYear() {
        return year;
    }

    public String getGenres() {
        return genres;
    }

    public String getCensored() {
        return censored;
    }

    public String getCover() {
        return cover;
    }

    public Integer getHd() {
        return hd;
    }

    public String getRatingKinopoisk() {
        return ratingKinopoisk;
    }
}
