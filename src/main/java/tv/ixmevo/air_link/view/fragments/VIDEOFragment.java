/*
 * Screen for browsing videos: a category spinner, a genre list, a grid of videos and a search
 * field. A selection only stores its list position in idCategory, idGenres or idVideoInfo and then
 * calls the presenter with no arguments. The presenter reads those positions back through the
 * VIDEOView getters and answers through the show and load methods. The presenter is injected and
 * attached in onCreate, before onCreateView binds the views and starts the first category load, so
 * that order must hold.
 */
package tv.ixmevo.air_link.view.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.List;

import javax.inject.Inject;

import tv.ixmevo.air_link.R;
import tv.ixmevo.air_link.model.dto.video.video_category.ResultVideoCategory;
import tv.ixmevo.air_link.model.dto.video.video_genres.ResultVideoGenres;
import tv.ixmevo.air_link.model.dto.video.video_info.ResultVideoInfo;
import tv.ixmevo.air_link.other.App;
import tv.ixmevo.air_link.presenter.BasePresenter;
import tv.ixmevo.air_link.presenter.VIDEOPresenter;
import tv.ixmevo.air_link.view.FilmInfoActivity;
import tv.ixmevo.air_link.view.adapters.GvVideoAdapter;
import tv.ixmevo.air_link.view.adapters.LvAdapterVideoGenres;

public class VIDEOFragment extends BaseFragment implements VIDEOView {

    @Inject
    VIDEOPresenter presenter;

    /**
     * These are positions in the widgets' lists, not server ids. Each starts at 0, meaning the
     * first entry, until the user picks something.
     */
    private int idCategory = 0;
    private int idGenres = 0;
    private int idVideoInfo = 0;

    @BindView(R.id.spVideoCategory)
    MaterialSpinner spVideoCategory;
    @BindView(R.id.pbVideoGenres)
    ProgressBar pbVideoGenres;
    @BindView(R.id.lvVideoGenres)
    ListView lvVideoGenres;
    @BindView(R.id.gvVideoInfo)
    GridView gvVideoInfo;
    @BindView(R.id.pbVideInfo)
    ProgressBar pbVideInfo;
    @BindView(R.id.btRestartVideo)
    Button btRestartVideo;
    @BindView(R.id.etSearchVideo)
    EditText etSearchVideo;
    @BindView(R.id.tvMessegeUserClickGanre)
    TextView tvMessegeUserClickGanre;

    private LvAdapterVideoGenres lvAdapterVideoGenres;
    private GvVideoAdapter gvVideoAdapter;
    private Animation anim = null;
    /**
     * Set in onAttach, which runs before onCreate and onCreateView, so the adapters, toasts,
     * keyboard lookup and intents below can use it.
     */
    private Context context;
    private boolean is_showMessageClick = true;

    public static VIDEOFragment newInstance() {
        return new VIDEOFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because presenter is null until the component fills it and
        // the next line calls it.
        App.getComponent().inject(this);
        presenter.onCreate(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        // Views must be bound before startVideo, since it styles spVideoCategory right away.
        ButterKnife.bind(this, view);

        startVideo();

        // Restart simply repeats the first category load and styling.
        btRestartVideo.setOnClickListener(v -> startVideo());

        spVideoCategory.setOnItemSelectedListener((spinner, position, id, item) -> {
            // The spinner position is stored before the call, because the presenter fetches it
            // through getIdCategory.
            idCategory = position;
            presenter.loadVideoCategory();
        });

        lvVideoGenres.setOnItemClickListener((parent, v, position, id) -> {
            // The genre position is stored first for getIdGenres, and picking a genre also asks
            // the presenter to hide the prompt.
            idGenres = position;
            presenter.loadVideoCategoryGanres();
            presenter.hideMessegeClickGenre();
        });

        gvVideoInfo.setOnItemClickListener((parent, v, position, id) -> {
            // The grid position is what getIdVideoInfo returns when the presenter builds the film
            // details.
            idVideoInfo = position;
            presenter.showFilmInfo();
        });

        // Loaded once and shared by every grid cell that becomes selected.
        final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.film_item_animation);

        // Video results and search results both go into this one adapter, which is built with the
        // context saved in onAttach.
        gvVideoAdapter = new GvVideoAdapter(context, R.layout.item_video_info);
        gvVideoInfo.setAdapter(gvVideoAdapter);

        gvVideoInfo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Plays on the cell that just became selected, for example when focus moves across
                // the grid.
                view.startAnimation(animation);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        etSearchVideo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus, a watcher is attached that sends the full current text to the search
                // after every edit and hides the genre prompt. The field is recoloured and the
                // soft keyboard is forced open. Losing focus only restores the colours.
                if (hasFocus){
                    etSearchVideo.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            presenter.loadVideoSearch(s.toString());
                            presenter.hideMessegeClickGenre();
                        }
                    });
                    etSearchVideo.setBackgroundColor(getResources().getColor(R.color.kursor));
                    etSearchVideo.setTextColor(getResources().getColor(R.color.text));
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }else {
                    etSearchVideo.setBackgroundColor(getResources().getColor(R.color.background_header));
                    etSearchVideo.setTextColor(getResources().getColor(R.color.kursor));
                }
            }
        });

        // Swaps the restart button's background to show which control has focus.
        btRestartVideo.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                v.setBackgroundColor(getResources().getColor(R.color.background_));
            }else {
                v.setBackgroundColor(getResources().getColor(R.color.background));
            }
        });
        // The presenter decides whether the "pick a genre" prompt shows, answering through
        // showMessegeClickGenre.
        presenter.showMessegeClickGenre();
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

    /**
     * Ui Task
     */

    @Override
    public void showVideoCategory(List<ResultVideoCategory> list) {
        // Titles are copied in list order, so a spinner position equals the index in the
        // presenter's list. With three categories, picking the second one stores 1.
        String category[] = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            category[i] = list.get(i).getTitle();
        }

        spVideoCategory.setItems(category);
    }

    @Override
    public void showVideoInfo(List<ResultVideoInfo> list) {
        gvVideoAdapter.updateList(list);
    }

    @Override
    public void showError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showVideoGenresIsCategory(List<ResultVideoGenres> list) {
        // A new adapter is built on each call, so the genre list is replaced, not appended to.
        lvAdapterVideoGenres = new LvAdapterVideoGenres(context, R.layout.item_video_genres);
        lvVideoGenres.setAdapter(lvAdapterVideoGenres);
        lvAdapterVideoGenres.updateList(list);
    }

    @Override
    public void loadProgressGenres(boolean load) {
        if (load){
            pbVideoGenres.setVisibility(View.INVISIBLE);
        }else {
            pbVideoGenres.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadProgressVideoInfo(boolean load) {
        if (load){
            pbVideInfo.setVisibility(View.INVISIBLE);
        }else {
            pbVideInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getIdCategory() {
        return idCategory;
    }

    @Override
    public int getIdGenres() {
        return idGenres;
    }

    @Override
    public int getIdVideoInfo() {
        return idVideoInfo;
    }

    @Override
    public void showFilmInfo(Bundle infoFilm) {
        // The presenter's Bundle travels to FilmInfoActivity under the extra key "video_info".
        Intent intent = new Intent(context, FilmInfoActivity.class);
        intent.putExtra("video_info", infoFilm);
        startActivity(intent);
    }

    @Override
    public void focusVideo() {
        // Gives focus to the genre list.
        lvVideoGenres.requestFocus();
    }

    @Override
    public void showButtonRestart(boolean show) {
        if (show){
            btRestartVideo.setVisibility(View.VISIBLE);
        }else {
            btRestartVideo.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showVideoInfoSearch(List<ResultVideoInfo> resualtVideoSearch) {
        // Search results replace whatever the grid was showing, because it shares the adapter used
        // by showVideoInfo.
        gvVideoAdapter.updateList(resualtVideoSearch);
    }

    @Override
    public void showMessegeClickGenre(boolean show) {
        if (show){
            tvMessegeUserClickGanre.setVisibility(View.VISIBLE);
        }else {
            tvMessegeUserClickGanre.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        App.getComponent().inject(this);
        return presenter;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Guarded because presenter is only set once injection has run.
        if (presenter != null) {
            presenter.onStop();
        }
    }

    /**
     * GET SET METHOD
     */
    public MaterialSpinner getSpVideoCategory() {
        return spVideoCategory;
    }

    /**
     * Loads the categories and styles the category spinner.
     */
    private void startVideo() {
        // The load starts before styling. Its result comes back later through showVideoCategory.
        presenter.loadVideoCategory();
        spVideoCategory.setBackgroundColor(context.getResources().getColor(R.color.background_));
        spVideoCategory.setTextColor(context.getResources().getColor(R.color.background_icon));
        spVideoCategory.setPadding(0, 0, 0, 0);
        spVideoCategory.setGravity(Gravity.CENTER);
    }
}
