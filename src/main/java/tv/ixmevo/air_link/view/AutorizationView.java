package tv.ixmevo.air_link.view;

/**
 * interface class AuthorizationActivity.
 */
public interface AutorizationView extends View {
    String getUserName(); // введённое имя пользователя

    String getUserPassword(); // введённый пароль

    /**
     * ok is false when the balance ran out (pref is_user_ballance); the notice is shown then.
     */
    void showBallanceMassage(boolean ok);

    void finishActivity(); // закрыть экран авторизации

    void showSetting(); // открыть настройки

    void showWiFiSeting(); // открыть настройки Wi-Fi

    /**
     * Only the user name can be prefilled; this interface has no setter for the password field.
     */
    void setUserIdEdText(String userId); // подставить сохранённое имя пользователя

    void showMAC(); // показать MAC адрес
}
