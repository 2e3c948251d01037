/*
 * Shows the programme guide for one channel as a list of days and a list of programmes, with a
 * progress bar while the guide loads. Channel data arrives in the launching intent, and the
 * presenter reads it and the selected list positions back through the getters, then drives the
 * screen through the show and scroll callbacks. Choosing a programme starts the recording player
 * with that programme's id, name, start and end plus the channel links. The screen closes through
 * finish when a back control is clicked or the back button merely receives focus.
 */
package tv.ixmevo.air_link.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import tv.ixmevo.air_link.R;
import tv.ixmevo.air_link.model.dto.epg.ResultEpg;
import tv.ixmevo.air_link.other.App;
import tv.ixmevo.air_link.presenter.BasePresenter;
import tv.ixmevo.air_link.presenter.TVGidPresenter;
import tv.ixmevo.air_link.view.adapters.LvAdapterEpgDay;
import tv.ixmevo.air_link.view.adapters.LvAdapterEpgGid;
import tv.ixmevo.air_link.view.fragments.TVGidView;

public class TVGidActivity extends BaseActivity implements TVGidView {
    @Inject
    TVGidPresenter presenter;
    @BindView(R.id.lvEpgGid)
    ListView lvEpgGid;
    @BindView(R.id.pbEpgGid)
    ProgressBar pbEpgGid;
    @BindView(R.id.lvEpgGidDay)
    ListView lvEpgGidDay;
    @BindView(R.id.tvTVGidName)
    TextView tvTVGidName;
    @BindView(R.id.btBack)
    Button btBack;
    @BindView(R.id.llBack)
    LinearLayout llBack;

    private LvAdapterEpgDay lvAdapterEpgDay;
    private LvAdapterEpgGid lvAdapterEpgGid;
    /**
     * Stays 0, and the strings stay null, when the intent has no id_chanel extra.
     */
    private int id_chanel = 0;
    private int start_epg = 0;
    private String name_chanel;
    private String link_chanel;
    private String link_logo_chanel; // ссылка на логотип телеканала
    /**
     * Both positions start at 0 and change only in the item click listeners, just before the
     * presenter is told to act on them.
     */
    private int positionEpgDay = 0;
    private int positionTVGidProgram = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        // The layout must be set before binding, since binding searches the inflated views.
        setContentView(R.layout.activity_tvgid);
        // Injection comes before presenter.onCreate; without it presenter would still be null
        // here.
        App.getComponent().inject(this);
        ButterKnife.bind(this);
        presenter.onCreate(this);
        // Channel data is read before the guide load is requested, so the getters already return
        // the intent values rather than 0 and null.
        getDataFromIntent();
        presenter.loadEpgTVGid(); // грузим гид программ

        // выбор дня в Epg
        lvEpgGidDay.setOnItemClickListener((parent, view, position, id) -> {
            // The position is stored first because the presenter reads it back through
            // getPositionEpgDay.
            positionEpgDay = position;
            presenter.scrollTo();
        });

        // выбор передачи для проигрывания записи
        lvEpgGid.setOnItemClickListener((parent, view, position, id) -> {
            positionTVGidProgram = position;
            presenter.startPlayerTVRec();
        });

        // при получении фокуса кнопкой назад выходим
        btBack.setOnFocusChangeListener((view, hasFocus) -> {
            // Reaching the button by focus navigation, not only clicking it, closes the screen.
            if (hasFocus) {
                presenter.back();
            }
        });

        llBack.setOnClickListener(view-> presenter.back());
        btBack.setOnClickListener(view-> presenter.back());
    }

    // Получаем данные канала
    private void getDataFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // Only id_chanel is checked; any other missing key yields 0 for ints and null for
            // strings, as Bundle does.
            if (intent.getExtras().containsKey("id_chanel")) {
                this.id_chanel = intent.getExtras().getInt("id_chanel");
                this.start_epg = intent.getExtras().getInt("start_epg");
                this.name_chanel = intent.getExtras().getString("name_chanel");
                this.link_chanel = intent.getExtras().getString("link_chanel");
                this.link_logo_chanel = intent.getExtras().getString("link_logo_chanel");
            }
        }
    }

    @Override
    public void showError(String error) {
        Toast.makeText(TVGidActivity.this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected BasePresenter getPresenter() {
        // Injecting here too keeps presenter non-null even if this is called before onCreate has
        // injected.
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
    public int getIdChanel() {
        return id_chanel;
    }

    @Override
    public int getStartEpg() {
        return start_epg;
    }

    @Override
    public String getNameChanel() {
        return name_chanel;
    }

    @Override
    public String getLinkChanel() {
        return link_chanel;
    }

    @Override
    public String getLinkLogoChanel() {
        return link_logo_chanel;
    }

    @Override
    public void loadProgressEpg(boolean isFinish) {
        // The bar is hidden once loading has finished (true) and shown while it runs (false).
        if(isFinish){
            // INVISIBLE keeps the bar's space in the layout, so the lists do not shift when it
            // toggles.
            pbEpgGid.setVisibility(android.view.View.INVISIBLE);
        } else{
            pbEpgGid.setVisibility(android.view.View.VISIBLE);
        }
    }

    // Отоюражаем телепередачу
    @Override
    public void showEpg(List<ResultEpg> epg, int posplayNow) {
        // A new adapter replaces any earlier list on each call; offset 0 in the scroll puts the
        // programme at index posplayNow at the top edge.
        lvAdapterEpgGid = new LvAdapterEpgGid(this, R.layout.item_gid);
        lvEpgGid.setAdapter(lvAdapterEpgGid);
        lvAdapterEpgGid.updateList(epg, posplayNow);
        lvEpgGid.smoothScrollToPositionFromTop(posplayNow, 0);
    }

    // Отоюражаем дни в Epg
    @Override
    public void showEpgDay(ArrayList<String> day) {
        lvAdapterEpgDay = new LvAdapterEpgDay(this, R.layout.item_epg_day);
        lvEpgGidDay.setAdapter(lvAdapterEpgDay);
        lvAdapterEpgDay.updateList(day);
    }

    @Override
    public int getPositionEpgDay() {
        return positionEpgDay;
    }

    // Скролим на нужные позиция
    @Override
    public void scrollToDay(int position) {
        // Scrolls the programme list, not the day list, so position is an index into the
        // programmes.
        lvEpgGid.smoothScrollToPositionFromTop(position,0);
    }

    // Сетим на название канала
    @Override
    public void showNameChanel(String nameChanel) {
        tvTVGidName.setText(nameChanel);
    }

    // Шлем запрос на проигрывание записи телеканала
    @Override
    public void showPlayerTVRec(ResultEpg epg, String link_chanel, String link_logo_chanel) {
        Intent intent = new Intent(TVGidActivity.this, PlayerTVRecActivity.class);
        intent.putExtra("id_epg_tv_rec",epg.getId());
        intent.putExtra("name_epg_tv_rec",epg.getName());
        // The end time travels under stop_epg_tv_rec; renaming a key means renaming it wherever
        // the player screen reads it.
        intent.putExtra("start_epg_tv_rec",epg.getStart());
        intent.putExtra("stop_epg_tv_rec",epg.getEnd());
        intent.putExtra("link_epg_tv_rec",link_chanel);
        intent.putExtra("link_logo_epg_tv_rec",link_logo_chanel);
        startActivity(intent);
    }

    @Override
    public int getPositionTVGidProgram() {
        return positionTVGidProgram;
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void focus() {
        lvEpgGidDay.requestFocus();
    }
}
