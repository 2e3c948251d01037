/*
 * Shows one film's details, taken from the "video_info" Bundle extra, and opens PlayerFilmActivity
 * with a link the presenter loads. onCreate injects and binds the views, attaches itself to the
 * presenter, copies the Bundle, then starts both loads and wires the back and play buttons to the
 * presenter. getInfo and showFilmInfo rely on the same KEYS order, so list index n always means
 * the n-th key.
 */
package tv.ixmevo.air_link.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import javax.inject.Inject;

import tv.ixmevo.air_link.R;
import tv.ixmevo.air_link.other.App;
import tv.ixmevo.air_link.presenter.BasePresenter;
import tv.ixmevo.air_link.presenter.FilmInfoPresenter;

/**
 * Film details screen: shows the fields passed in the "video_info" Bundle and starts the film
 * player with the link the presenter loads.
 */
public class FilmInfoActivity extends BaseActivity implements FilmInfoView {

    @Inject
    FilmInfoPresenter presenter;

    @BindView(R.id.ivFilm)
    ImageView ivFilm;
    @BindView(R.id.tvNameFilm)
    TextView tvNameFilm;
    @BindView(R.id.tvOriginalNameFilm)
    TextView tvOriginalNameFilm;
    @BindView(R.id.tvDescriptionFilm)
    TextView tvDescriptionFilm;
    @BindView(R.id.tvDirectorFilm)
    TextView tvDirectorFilm;
    @BindView(R.id.tvActorsFilm)
    TextView tvActorsFilm;
    @BindView(R.id.tvYearFilm)
    TextView tvYearFilm;
    @BindView(R.id.tvGenresFilm)
    TextView tvGenresFilm;
    @BindView(R.id.tvHdFilm)
    TextView tvHdFilm;
    @BindView(R.id.tvVideoCategory)
    TextView tvVideoCategory;
    @BindView(R.id.tvVideoGenres)
    TextView tvVideoGenres;
    @BindView(R.id.llBackFilnInfoActivity)
    LinearLayout llBackFilnInfoActivity;
    @BindView(R.id.btPlayFilm)
    Button btPlayFilm;

    /**
     * Keys of the "video_info" Bundle, in the order getInfo() lists them and showFilmInfo() reads
     * them.
     */
    private static final String[] KEYS = {
            "video_id", "video_name", "video_original_name", "video_description", "video_director",
            "video_actors", "video_year", "video_genres", "video_censored", "video_cover",
            "video_hd", "video_rating_kinopoisk", "video_category"
    };

    /**
     * Starts empty so that getInfo and getVideoId still work when no Bundle arrives: getString
     * then returns null for every key.
     */
    private Bundle videoInfo = new Bundle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_film_info);
        App.getComponent().inject(this);
        ButterKnife.bind(this);
        presenter.onCreate(this);

        // The Bundle is read before the presenter asks for the info and the video id.
        getDataFromIntent();

        presenter.loadVideoInfo();
        presenter.loadLinkFilm();

        llBackFilnInfoActivity.setOnClickListener(view -> presenter.back());
        btPlayFilm.setOnClickListener(view -> presenter.playFilm());
    }

    private void getDataFromIntent() {
        Intent intent = getIntent();
        // The Bundle is replaced only when one is present, so a missing extra keeps the empty
        // default.
        if (intent != null && intent.getBundleExtra("video_info") != null) {
            videoInfo = intent.getBundleExtra("video_info");
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        // Injects again, so the presenter is set even when this is called before onCreate has run.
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

    @Override
    public void showError(String error) {
        Toast.makeText(FilmInfoActivity.this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showFilmInfo(ArrayList<String> info) {
        // The indices follow KEYS: 1 is video_name, 10 is video_hd and 12 is video_category.
        // Entries 0, 8 and 11 are not shown here. Any list shorter than 13 entries throws an
        // IndexOutOfBoundsException.
        tvNameFilm.setText(info.get(1));
        tvOriginalNameFilm.setText(info.get(2));
        tvDescriptionFilm.setText(info.get(3));
        tvDirectorFilm.setText(info.get(4));
        tvActorsFilm.setText(info.get(5));
        tvYearFilm.setText(info.get(6));
        tvGenresFilm.setText(info.get(7));
        tvHdFilm.setText(info.get(10));
        tvVideoCategory.setText(info.get(12));
        // The cover path is appended to the same host prefix the video grid uses.
        if (info.get(9) != null) {
            Picasso.with(this).load("http://media.example" + info.get(9)).into(ivFilm);
        }
    }

    @Override
    public ArrayList<String> getInfo() {
        ArrayList<String> info = new ArrayList<>();
        for (String key : KEYS) {
            // One entry is added per key, with null for a missing key, so the list always has 13
            // entries in KEYS order.
            info.add(videoInfo.getString(key));
        }
        return info;
    }

    @Override
    public String getVideoId() {
        // Returns null when no "video_info" Bundle was passed.
        return videoInfo.getString("video_id");
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void showPlayerFilm(String link) {
        Intent intent = new Intent(FilmInfoActivity.this, PlayerFilmActivity.class);
        intent.putExtra("film_link", link);
        startActivity(intent);
    }
}
