/*
 * Shows a list of radio stations and plays the chosen one through a background service. A
 * Dagger-injected presenter is attached in onCreate and asked to load stations once the layout is
 * bound. It answers through the MUSICView callbacks, which fill the list, show errors as toasts
 * and toggle the progress bar and the restart button. A tap stores the row position, then asks the
 * presenter for the station name and for playback, and playRadio starts RadioService with the
 * stream link. onStop stops the presenter and the service, and onDestroyView releases the bound
 * views.
 */
package tv.ixmevo.air_link.view.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

import javax.inject.Inject;

import tv.ixmevo.air_link.R;
import tv.ixmevo.air_link.model.dto.radio.ResultRadio;
import tv.ixmevo.air_link.other.App;
import tv.ixmevo.air_link.other.service.RadioService;
import tv.ixmevo.air_link.presenter.BasePresenter;
import tv.ixmevo.air_link.presenter.MUSICPresenter;
import tv.ixmevo.air_link.view.adapters.LvAdapterRadio;

public class MUSICFragment extends BaseFragment implements MUSICView {

    /**
     * The view fields are package-private so the generated binding class can assign them directly.
     */
    @BindView(R.id.lvRadio)
    ListView lvRadio;
    @BindView(R.id.pbRadio)
    ProgressBar pbRadio;
    @BindView(R.id.btRestartMusic)
    Button btRestartMusic;
    @BindView(R.id.tvRadioPlayName)
    TextView tvRadioPlayName;

    /**
     * Package-private for the same reason: MUSICFragment_MembersInjector writes this field
     * directly.
     */
    @Inject
    MUSICPresenter presenter;
    private LvAdapterRadio lvAdapterRadio;
    /**
     * Set in onAttach and used for the adapter, the toasts and the service intents, so those calls
     * need the fragment to be attached.
     */
    private Context context;
    /**
     * List position of the last tapped station, read through getIdPlayRadio; it stays 0 until the
     * first tap.
     */
    private int idPlayRadio = 0;
    private Unbinder unbinder;

    public MUSICFragment() {
    }

    public static MUSICFragment newInstance() {
        return new MUSICFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, otherwise presenter would still be null on the next line.
        App.getComponent().inject(this);
        presenter.onCreate(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_music, container, false);
        // Binding must happen before any view field below is used; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Loading starts on every view creation, so each new view of this fragment reloads the
        // station list.
        presenter.loadRadio();

        // The restart button just repeats the same load request.
        btRestartMusic.setOnClickListener(v -> presenter.loadRadio());

        lvRadio.setOnItemClickListener((parent, v, position, id) -> {
            // The position is stored before the presenter calls, so getIdPlayRadio already returns
            // the tapped row; tapping the third row, for example, makes it return 2.
            idPlayRadio = position;
            presenter.showRadioNamePlay();
            presenter.playRadio();
        });

        // Swaps the background color while the button holds focus and restores it when focus
        // leaves.
        btRestartMusic.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus){
                v.setBackgroundColor(getResources().getColor(R.color.background_));
            }else {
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
    public void showRadio(List<ResultRadio> list) {
        // A new adapter is created and attached on every call, replacing the adapter that was
        // previously set on the list.
        lvAdapterRadio = new LvAdapterRadio(context, R.layout.item_radio);
        lvRadio.setAdapter(lvAdapterRadio);
        lvAdapterRadio.updateList(list);
    }

    @Override
    public void showError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadProgressRadio(boolean load) {
        if(load){
            pbRadio.setVisibility(View.INVISIBLE);
        }else {
            pbRadio.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showRadioNamePlay(String name) {
        tvRadioPlayName.setText(name);
    }

    @Override
    public int getIdPlayRadio() {
        return idPlayRadio;
    }

    @Override
    public void playRadio(String link) {
        StartService(link);
    }

    @Override
    public void showRestartButton(boolean show) {
        if(show){
            btRestartMusic.setVisibility(View.VISIBLE);
        }else {
            btRestartMusic.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected BasePresenter getPresenter() {
        App.getComponent().inject(this);
        return presenter;
    }

    @Override
    public void onStop() {
        super.onStop();
        if(presenter != null) presenter.onStop();
        // Stopping the service here ends playback whenever the fragment stops.
        StopService();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; any callback that touches a view field after this point will
        // meet null.
        unbinder.unbind();
    }

    public void StartService(String link) {
        // Создаем новый Intent для вызова сервиса
        Intent intentService = new Intent(context, RadioService.class);
        // The stream link travels in the intent extras under the key radio_link.
        intentService.putExtra("radio_link", link);
        // If the service is already running, startService hands it the new intent instead of
        // creating a second instance, so choosing another station reuses the same service.
        context.startService(intentService);
    }

    public void StopService() {
        // stopService matches by component, so a bare intent naming RadioService is enough to stop
        // it.
        Intent intentService = new Intent(context, RadioService.class);
        context.stopService(intentService);
    }
}
