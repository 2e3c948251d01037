package tv.ixmevo.air_link.view;

/**
 * interface class PlayerTVRecActivity.
 */
public interface PlayerTVRecView extends View {

    /**
     * Brightness is set as an integer percent, while getBrightness below returns a float.
     */
    void brightness(int percent);
    int getProgress();
    // Переоткрыть плеер
    void initVideoSetting(String url);
    // Сетим обьем
    void volume(int vol);
    // Берем обьем
    int getVolume();
    // Получениie максимального обьема
    int getMaxVolume();
    /**
     * Both times arrive already formatted as strings; the view does no conversion.
     */
    void refreshTime(String currentTime, String totalTime); // Сетим текущее и полное время
    // показываем данные записи (имя и лого)
    void showInfoPlayerRec(String name, String logoLink);
    int getIdEpgPlayerRec(); // взять id
    String getNameEpgPlayerRec(); // взять имя
    /**
     * Start and end are ints, matching what the guide passes in the start and stop extras.
     */
    int getStartEpgPlayerRec(); // взять начало времени проигрывания записи
    int getEndEpgPlayerRec(); // взять конец времени проигрывания записи
    String getLinkEpgPlayerRec(); // взять url записи телеканала
    String getLinkLogoEpgPlayerRec(); // взять лого канала
    void playTVRec(String url); // играем канал
    /**
     * Lets the presenter check the loading state before it shows or hides the indicator again.
     */
    boolean getIsLoadingChanelPlayerTvRec(); // проверяем загрузку канала
    void loadChanelPlayerTvRec(boolean isLoad); // показываем загрузку канала
    float getBrightness();
    void showInfoPlayTVRec(boolean hide); // показываем информацию о записи телеканала
}
