package tv.ixmevo.air_link.view;

/**
 * interface class PlayerFilmActivity.
 */
public interface PlayerFilmView extends View {
    // Сетим обьем
    void volume(int vol);
    // Берем обьем
    int getVolume();
    // Получение максимального обьема
    int getMaxVolume();
    // Берем яркость
    float getBrightness();
    // Сетим яркость
    void brightness(int percent);
}
