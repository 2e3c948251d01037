package tv.ixmevo.air_link.view;

/**
 * interface class UpdateActivity.
 */
public interface UpdateView extends View {
    /**
     * The percentage comes as a ready-made string.
     */
    void showProgressUpdate(String percent); // Показываем прогресс скачивания обновления
}
