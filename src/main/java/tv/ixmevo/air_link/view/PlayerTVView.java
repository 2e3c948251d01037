package tv.ixmevo.air_link.view;

import java.util.ArrayList;

/**
 * interface class PlayerTVActivity.
 */
public interface PlayerTVView extends View {
    // Переоткрыть плеер
    void initVideoSettings(String url);

    // Получение Id категории
    int getIdCategory();

    // Категории телеканалов
    ArrayList<String> getCategory();

    // Сетим обьем
    void volume(int vol);

    // Берем обьем
    int getVolume();

    // Получени е максимального обьема
    int getMaxVolume();

    // Показываем управлене плеером
    void showInfoView(boolean isShow);

    // показываем данные канала на который переключились
    void showInfoChanel(String name, String logoPath);

    /**
     * Id of the channel currently playing.
     */
    int getIdChanelPlayer(); // взять id

    boolean getIsLoadingChanelPlayerTv();

    void loadChanelPlayerTv(boolean isLoad);

    /**
     * Tells whether the TV picture is currently shown.
     */
    boolean getIsShowTV();

    float getBrightness();

    void brightness(int percent);

    void showTimeRewind(String currentTime);

    void showTimeForward(String currentTime);

    void showDialogPlayView(boolean isShow);

    void showEpg1Chanel(String start, String end, String name);

    void showEpg2Chanel(String start, String end, String name);

    /**
     * Start, position and end share one unit so the seek bar can place the rewind point between
     * them.
     */
    void showSeekBarRewind(int start, int position, int end);

    /**
     * Stops playback.
     */
    void stopPlay();
}
