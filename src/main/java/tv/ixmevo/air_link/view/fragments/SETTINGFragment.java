/*
 * Settings screen with three focusable rows (language, time setting and exit), each passing its
 * click to the injected presenter. The presenter and preferences are injected in onCreate before
 * the presenter receives this view, and the views are bound in onCreateView before listeners are
 * attached. Picking a row in the language dialog writes a preference value, stores a locale code
 * that getLanguage() returns, and calls presenter.locate(). The presenter-facing methods restart
 * or close the host activity and show errors as toasts.
 */
package tv.ixmevo.air_link.view.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import tv.ixmevo.air_link.R;
import tv.ixmevo.air_link.other.App;
import tv.ixmevo.air_link.presenter.BasePresenter;
import tv.ixmevo.air_link.presenter.SETTINGPresenter;
import tv.ixmevo.air_link.view.adapters.LvAdapterLenguage;

public class SETTINGFragment extends BaseFragment implements SETTINGView {

    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    SETTINGPresenter presenter;

    @BindView(R.id.tvLenguage)
    TextView tvLenguage;
    @BindView(R.id.llLenguage)
    LinearLayout llLenguage;
    @BindView(R.id.llTimeSetting)
    LinearLayout llTimeSetting;
    @BindView(R.id.llExit)
    LinearLayout llExit;

    /**
     * Locale code chosen in the language dialog; it stays empty until a row is picked, so
     * getLanguage() returns an empty string before that.
     */
    private String id_language = "";
    /**
     * Set in onAttach; showError, updateActivity and the language dialog all use it, so they need
     * the fragment to be attached.
     */
    private Context context;
    private boolean updates_location = false;
    private String link_portal = "";

    public static SETTINGFragment newInstance() {
        return new SETTINGFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because presenter is an injected field and would still be
        // null on the next line without it.
        App.getComponent().inject(this);
        presenter.onCreate(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        ButterKnife.bind(this, view);

        // On focus the row gets the border drawable, and on losing focus it returns to the plain
        // background colour, so the focused row stands out; the other two rows repeat this
        // pattern.
        llLenguage.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                llLenguage.setBackground(getActivity().getResources().getDrawable(R.drawable.border));
            } else {
                llLenguage.setBackgroundColor(getActivity().getResources().getColor(R.color.background));
            }
        });

        llLenguage.setOnClickListener(v -> {
            presenter.showDialogLanguage();
        });

        llTimeSetting.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                llTimeSetting.setBackground(getActivity().getResources().getDrawable(R.drawable.border));
            } else {
                llTimeSetting.setBackgroundColor(getActivity().getResources().getColor(R.color.background));
            }
        });

        llTimeSetting.setOnClickListener(v -> {
            presenter.showTimeSetting();
        });

        llExit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                llExit.setBackground(getActivity().getResources().getDrawable(R.drawable.border));
            } else {
                llExit.setBackgroundColor(getActivity().getResources().getColor(R.color.background));
            }
        });

        llExit.setOnClickListener(v -> {
            presenter.exit();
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
    public void showError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void updateActivity() {
        // Restarts the host activity by finishing it and starting an Intent for its own class; the
        // zero transitions on both sides of finish() mean the swap shows no enter or exit
        // animation.
        Intent i = new Intent(context, getActivity().getClass());
        getActivity().overridePendingTransition(0, 0);
        getActivity().finish();
        getActivity().overridePendingTransition(0, 0);
        getActivity().startActivity(i);
    }

    @Override
    public String getLanguage() {
        return id_language;
    }

    @Override
    public String getLinkPortal() {
        return link_portal;
    }

    @Override
    public void finish() {
        // finishAffinity closes the host activity along with the activities below it in the same
        // task that share its affinity.
        getActivity().finishAffinity();
    }

    @Override
    public void showDialoglanguage() {
        // A new dialog is built from dialog_language on each call, and its list is filled from
        // R.array.entries, so the switch below depends on that array's order.
        Dialog dialogLenguage = new Dialog(context);
        dialogLenguage.setContentView(R.layout.dialog_language);
        dialogLenguage.setTitle(getActivity().getResources().getString(R.string.language));
        dialogLenguage.getWindow().getDecorView().setBackgroundColor(getResources().getColor(R.color.background));
        dialogLenguage.show();

        ListView lvLenguage = (ListView) dialogLenguage.findViewById(R.id.lvLenguage);
        LvAdapterLenguage adapter = new LvAdapterLenguage(context, R.layout.item_lenguage);
        lvLenguage.setAdapter(adapter);

        adapter.updateList(getActivity().getResources().getStringArray(R.array.entries));

        lvLenguage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the preference value and locale code for the chosen list entry
                switch (position) {
                    // Row position maps to a stored list_language value and a locale code: row 0
                    // stores "3" with "ka", row 1 stores "2" with "en", and row 2 stores "1" with
                    // "ru". apply() writes the preference asynchronously, and id_language is set
                    // before locate() runs. Any other position changes nothing.
                    case 0:
                        sharedPreferences.edit().putString("list_language", "3").apply();
                        id_language = "ka";
                        presenter.locate();
                        break;

                    case 1:
                        sharedPreferences.edit().putString("list_language", "2").apply();
                        id_language = "en";
                        presenter.locate();
                        break;

                    case 2:
                        sharedPreferences.edit().putString("list_language", "1").apply();
                        id_language = "ru";
                        presenter.locate();
                        break;

                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected BasePresenter getPresenter() {
        // Injects the fields again on every call before returning the presenter.
        App.getComponent().inject(this);
        return presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Forwards onStop to the presenter only when it has been injected.
        if (presenter != null) {
            presenter.onStop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
