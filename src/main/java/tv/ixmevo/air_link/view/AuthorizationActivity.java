/*
 * Login screen that hands its work to an injected presenter. onCreate sets the layout, injects,
 * finds the views and calls the presenter before it wires the buttons. The presenter calls back
 * through the view methods to read the name and password, show errors, toggle the balance notice,
 * open the settings screens and close this screen.
 */
package tv.ixmevo.air_link.view;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import javax.inject.Inject;

import tv.ixmevo.air_link.R;
import tv.ixmevo.air_link.other.App;
import tv.ixmevo.air_link.other.phoneInfo.PhoneInfo;
import tv.ixmevo.air_link.presenter.AutorizationPresenter;
import tv.ixmevo.air_link.presenter.BasePresenter;

/**
 * Login screen: user name and password, system settings and Wi-Fi buttons, the device MAC and a
 * notice when the balance ran out.
 */
public class AuthorizationActivity extends BaseActivity implements AutorizationView {

    @Inject
    AutorizationPresenter presenter;

    // No ButterKnife binding exists for this screen: the views are found by id.
    EditText etUserName;
    EditText etUserPassword;
    Button btLogin;
    Button btSetting;
    Button btWiFi;
    Button btYouTube;
    TextView tvMac;
    TextView tvBallanceMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorization);
        // Injection has to come before presenter.onCreate, or presenter would still be null there.
        App.getComponent().inject(this);

        etUserName = (EditText) findViewById(R.id.etUserName);
        etUserPassword = (EditText) findViewById(R.id.etUserPassword);
        btLogin = (Button) findViewById(R.id.btLogin);
        btSetting = (Button) findViewById(R.id.btSetting);
        btWiFi = (Button) findViewById(R.id.btWiFi);
        btYouTube = (Button) findViewById(R.id.btYouTube);
        tvMac = (TextView) findViewById(R.id.tvMac);
        tvBallanceMessage = (TextView) findViewById(R.id.tvBallanceMessage);

        // The presenter gets this view first, and the three calls after it follow in this order.
        presenter.onCreate(this);
        presenter.setUserIdEdText();
        presenter.showBallanceMassage();
        presenter.showMAC();

        // Each button only forwards to a presenter method, so the screen itself holds no login
        // logic.
        btLogin.setOnClickListener(view -> presenter.autorization());
        btSetting.setOnClickListener(view -> presenter.showSetting());
        btWiFi.setOnClickListener(view -> presenter.showWiFiSetting());
        // Same app and fallback address as the main menu's YouTube row.
        btYouTube.setOnClickListener(view -> presenter.openApp("com.google.android.youtube", "https://www.youtube.com/"));
    }

    @Override
    public void showError(String error) {
        Toast.makeText(AuthorizationActivity.this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getUserName() {
        // Returns the raw text without trimming, so an empty field gives an empty string.
        return etUserName.getText().toString();
    }

    @Override
    public String getUserPassword() {
        return etUserPassword.getText().toString();
    }

    @Override
    public void showBallanceMassage(boolean ok) {
        // The notice is visible only while the balance is reported as exhausted.
        if (ok) {
            // GONE also frees the notice's layout space, which INVISIBLE would keep.
            tvBallanceMessage.setVisibility(android.view.View.GONE);
        } else {
            tvBallanceMessage.setVisibility(android.view.View.VISIBLE);
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showSetting() {
        // Opens the system settings as a separate activity, and this screen stays on the back
        // stack.
        startActivity(new Intent(Settings.ACTION_SETTINGS));
    }

    @Override
    public void showWiFiSeting() {
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    @Override
    public void setUserIdEdText(String userId) {
        etUserName.setText(userId);
    }

    @Override
    public void showMAC() {
        // The address comes from PhoneInfo, which is given the application context rather than
        // this activity.
        tvMac.setText(PhoneInfo.getMacAdessWifi(getApplicationContext()));
    }

    @Override
    protected BasePresenter getPresenter() {
        // Gives the base activity the same injected presenter instance.
        return presenter;
    }

    @Override
    public void onStop() {
        super.onStop();
        // The null check covers a stop that comes before injection has set presenter.
        if (presenter != null) presenter.onStop();
    }
}
