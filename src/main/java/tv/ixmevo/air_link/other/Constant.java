/*
 * Collects app-wide constants: the REST base URL and a site link, fixed client values, numeric
 * statuses and time spans, and many string keys grouped by feature. Fields of an interface are
 * implicitly public static final. Because these are set from literals, they are compile-time
 * constants that the compiler copies into every class that reads them. A changed value therefore
 * only takes effect in classes that are recompiled.
 */
package tv.ixmevo.air_link.other;

/**
 * Общие константы
 */

public interface Constant {

    // restful host

    String BASE_URL = "https://portal.example";

    String NAME = "name";
    String URL = "url";

    /**
     * The start and finish statuses hold different numbers, 100 and 200, so a receiver can tell
     * the two apart.
     */
    int STATUS_START = 100;
    int STATUS_FINISH = 200;
    String PARAM_PINTENT = "pendingIntent";
    String PARAM_RESULT = "result";
    String PARAM_IS_MESS = "param_is_mess";
    String PARAM_MESS = "param_mess";

    String CHANEL_ID = "chanel_id";

    String TIME_SETTONG = "time_setting";
    String UI_THREAD = "UI_THREAD";
    String IO_THREAD = "IO_THREAD";

    // Login

    String TOKEN_TYPE = "token_type";
    /**
     * These keys share the section of TOKEN_TYPE above. Each value is the lowercase, underscored
     * form of its constant's name.
     */
    String EXPIRES_IN = "expires_in";
    String ACCESS_TOKEN = "access_token";
    String REFRESH_TOKEN = "refresh_token";
    String USER_ID = "user_id";
    String USER_ID_AUTORIZATION = "user_id_autorization";
    String USER_PASSWORD = "user_password";

    // IP data

    String LINK_SITE = "http://www.site.example/";
    String ADDRESS_PORTAL = "address_port";

    // Chanel

    String CATEGORY_LIST = "category_list";
    String CATEGORY_ID = "category_id";
    String ID_CHANEL = "id_chanel";

    // Run Player

    String LINK_CHANEL = "link_chanel";
    String NAME_CHANEL = "name_chanel";
    String LINK_LOGO_CHANEL = "link_logo_chanel";
    String CLIK_NAMBER_CNANEL = "clik_namber_chanel";
    String LIST_LANGUAGE = "list_language";
    String START_EPG = "start_epg";

    // Button

    String BUTTON_EXIT = "exitButtons";

    // EPG TV REC - TV magazine

    String ID_EPG_TV_REC = "id_epg_tv_rec";
    String START_EPG_TV_REC = "start_epg_tv_rec";
    String STOP_EPG_TV_REC = "stop_epg_tv_rec";
    String NAME_EPG_TV_REC = "name_epg_tv_rec";
    String LINK_EPG_TV_REC = "link_epg_tv_rec";
    String LINK_LOGO_EPG_TV_REC = "link_logo_epg_tv_rec";
    /**
     * TO is exactly seven times FROM: 7 × 86400 = 604800.
     */
    int FROM = 86400;
    int TO = 604800;


    // Player Settings

    String SIZE_CHANEL_PLAYER = "size_chanel_player";

    // PRIVATE INFO

    String MAC = "AABBCCDDEEFF";

    String MODEL = "MediaBox";

    String CLIENT_TYPE = "Android";
    String GRANT_TYPE = "password";
    String PASSWORD = "password";

    String ID_CHANEL_PLAYER = "id_chanel_player";
    String ID_CHANEL_PLAYER_RESULT = "id_chanel_player_result";
    String IS_USER_BALLAN = "is_user_ballance";

    // Video

    String VIDEO_CATEGORY = "video_category";
    String VIDEO_GENRES = "video_genres";
    String VIDEO_NAME = "video_name";
    String VIDEO_ID = "video_id";
    String VIDEO_INFO = "video_info";

    String VIDEO_COVER = "video_cover";
    String VIDEO_ACTORS = "video_actors";
    String VIDEO_DESCRIPTION = "video_description";
    String VIDEO_HD = "video_hd";
    String VIDEO_DIRECTOR = "video_director";
    String VIDEO_CENSORED = "video_censored";
    String VIDEO_YEAR = "video_year";
    String VIDEO_ORIGINAL_NAME = "video_original_name";
    String VIDEO_KINOPOISK = "video_rating_kinopoisk";

    //radio
    String RADIO_LINK = "radio_link";

    //film
    String FILM_LINK = "film_link";
    /**
     * The value contains a space, so a lookup only matches when it uses this constant rather than
     * a retyped key without the space.
     */
    String FILM_NAME_PLAY ="film_name _play";

    // Language
    String DEF_LANGUAGE = "ru";
    /**
     * RU_LANGUAGE holds the same code as DEF_LANGUAGE, so comparing against either gives the same
     * result.
     */
    String RU_LANGUAGE = "ru";
    /**
     * ka is the ISO 639-1 language code for Georgian.
     */
    String GE_LANGUAGE = "ka";
    String EN_LANGUAGE = "en";


    String IS_DELL_SYSTEM_LAUNCHER = "is_dell_system_launcher";

}
