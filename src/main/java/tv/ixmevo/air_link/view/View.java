package tv.ixmevo.air_link.view;

/**
 * interface class BaseActivity.
 */
public interface View {
    /**
     * Base contract that every screen view implements to show errors.
     */
    void showError(String error); // показать ошибку
}
