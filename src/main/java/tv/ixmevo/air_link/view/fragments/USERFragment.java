/*
 * Account screen that shows the user's details and a channel list whose checkboxes mark
 * favourites. onCreate injects the presenter and attaches this view to it. onCreateView binds the
 * views, starts loading the user and the channel list, and wires the list and buttons to presenter
 * calls. Results come back through showUser, showUserChanel, loadProgressChanel, showRestartButton
 * and the toast methods, while getIdChanel exposes the clicked row.
 */
package tv.ixmevo.air_link.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import tv.ixmevo.air_link.R;
import tv.ixmevo.air_link.model.dto.chanel.ResultChanel;
import tv.ixmevo.air_link.model.dto.user.ResultsUser;
import tv.ixmevo.air_link.other.App;
import tv.ixmevo.air_link.presenter.BasePresenter;
import tv.ixmevo.air_link.presenter.USERPresenter;
import tv.ixmevo.air_link.view.adapters.LvAdapterChanelUser;

public class USERFragment extends BaseFragment implements USERView {

    @Inject
    USERPresenter presenter;

    @BindView(R.id.tvNameUser)
    TextView tvNameUser;
    @BindView(R.id.tvPhoneUser)
    TextView tvPhoneUser;
    @BindView(R.id.tvAccountUser)
    TextView tvAccountUser;
    @BindView(R.id.tvMacUser)
    TextView tvMacUser;
    @BindView(R.id.lvChanelUser)
    ListView lvChanelUser;
    @BindView(R.id.btOkUser)
    Button btOkUser;
    @BindView(R.id.btRestartUser)
    Button btRestartUser;
    @BindView(R.id.pbChanelUser)
    ProgressBar pbChanelUser;

    private Context context;
    private LvAdapterChanelUser lvAdapterChanelUser;
    /**
     * Position of the last clicked channel row, which is 0 until the first click; it is a list
     * index, not a value taken from the channel data.
     */
    private int id_chanel = 0;

    public static USERFragment newInstance() {
        return new USERFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getComponent().inject(this);
        presenter.onCreate(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user, container, false);
        ButterKnife.bind(this, view);

        // Runs after ButterKnife.bind, so the bound views are already set if the presenter calls
        // back into them.
        startUser();

        lvChanelUser.setOnItemClickListener((parent, v, position, id) -> {

            // id_chanel is updated before either presenter call, so getIdChanel() reports this row
            // while the click is handled.
            id_chanel = position;
            // The row layout must contain chArchiveUser. The checkbox is flipped here and the
            // matching request is sent: for example, a checked box becomes unchecked and
            // delFavoriteChanel() runs.
            CheckBox chArchiveUser = (CheckBox) v.findViewById(R.id.chArchiveUser);

            if (chArchiveUser.isChecked()) {
                chArchiveUser.setChecked(false);
                presenter.delFavoriteChanel();
            } else {
                chArchiveUser.setChecked(true);
                presenter.saveFavoriteChanel();
            }
        });

        btRestartUser.setOnClickListener(v -> {
            startUser();
        });


        btOkUser.setOnClickListener(v -> {

            // Counts the favourites first and only then submits the channel selection.
            presenter.countFavoriteChanel();
            presenter.setChanelUser();
        });

        btOkUser.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                v.setBackgroundColor(getResources().getColor(R.color.background_));

            } else {
                v.setBackgroundColor(getResources().getColor(R.color.background));
            }
        });

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void showUserChanel(List<ResultChanel> list) {

        // A new adapter is created and set on every call, replacing the previous list contents.
        lvAdapterChanelUser = new LvAdapterChanelUser(context, R.layout.item_chanel_user);
        lvChanelUser.setAdapter(lvAdapterChanelUser);
        lvAdapterChanelUser.updateList(list);
    }

    @Override
    public void showUser(ResultsUser resultsUser) {

        tvNameUser.setText(resultsUser.getFname());
        tvPhoneUser.setText(resultsUser.getPhone());
        // The account value is shown followed by a space and the R.string.lari text.
        tvAccountUser.setText(resultsUser.getAccount() + " " + getResources().getString(R.string.lari));
        tvMacUser.setText(resultsUser.getMac());
    }

    @Override
    public void showError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSave(String save) {
        Toast.makeText(context, save, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getIdChanel() {
        return id_chanel;
    }

    @Override
    public void loadProgressChanel(boolean load) {
        // true hides the progress bar and false shows it; INVISIBLE keeps the bar's space in the
        // layout.
        if (load) {
            pbChanelUser.setVisibility(View.INVISIBLE);
        } else {
            pbChanelUser.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String oldPassword() {
        // Both password getters always return an empty string from this screen.
        return "";
    }

    @Override
    public String newPassword() {
        return "";
    }

    @Override
    public void showRestartButton(boolean show) {
        if (show) {
            btRestartUser.setVisibility(View.VISIBLE);
        } else {
            btRestartUser.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        // Injects again on every call before returning the presenter.
        App.getComponent().inject(this);
        return presenter;
    }

    @Override
    public void onStop() {
        super.onStop();

        if (presenter != null) {
            presenter.onStop();
        }
    }

    private void startUser() {
        presenter.loadUser();
        presenter.loadChanelUser();
    }
}
