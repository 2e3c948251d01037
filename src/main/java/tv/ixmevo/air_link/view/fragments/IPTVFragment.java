/*
 * Runs the TV screen: a category spinner, a channel list, a programme-guide list and a small VLC
 * preview, with IPTVPresenter doing the loading and calling back through the IPTVView methods.
 * startTV asks the presenter for categories and the user message, and loads channels for the
 * current spinner index. A channel click goes through playTV, which shows a password dialog, plays
 * in the preview, or opens PlayerTVActivity full screen. Results from the dialog and the player
 * return through onActivityResult. Two timers either rerun startTV 5 s after the restart button
 * appears or hide a broadcast message after 60 s.
 */
package tv.ixmevo.air_link.view.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import tv.ixmevo.air_link.R;
import tv.ixmevo.air_link.model.dto.chanel.Category;
import tv.ixmevo.air_link.model.dto.chanel.Chanel;
import tv.ixmevo.air_link.model.dto.chanel.ResultChanel;
import tv.ixmevo.air_link.model.dto.epg.ResultEpg;
import tv.ixmevo.air_link.other.App;
import tv.ixmevo.air_link.presenter.BasePresenter;
import tv.ixmevo.air_link.presenter.IPTVPresenter;
import tv.ixmevo.air_link.view.PlayerTVActivity;
import tv.ixmevo.air_link.view.TVGidActivity;
import tv.ixmevo.air_link.view.adapters.LvAdapterChanel;
import tv.ixmevo.air_link.view.adapters.LvAdapterEpg;
import tv.ixmevo.air_link.view.dialogFragment.CensoredDialog;
import com.vlcplayer.VlcVideoView;

public class IPTVFragment extends BaseFragment implements IPTVView {

  /**
   * Request codes that tell the two results apart in onActivityResult; the dialog is given the
   * first through setTargetFragment.
   */
  private final static int REQUEST_CENSORED_PASSWORD = 1;
  private final static int REQUEST_PLAYER = 2;

  private Context context;
  /**
   * Being static, these timers are shared by every instance of the fragment; each start method
   * cancels the old one before making a new one.
   */
  protected static Timer RESTART_TIMER;
  protected static Timer MESSAGE_TIMER;

  private CensoredDialog censoredDialog;
  private boolean isLoadindChanel = false;
  /**
   * Position in the current channel list; saved in instance state and reselected by showChanel
   * after each load.
   */
  private int id_chanel = 0;
  /**
   * Category value the presenter reads through getIdCategory; spinner index 0 gives 0, 1 gives 1,
   * and index 4 gives 2 (index minus 2).
   */
  private int id_category = 0;
  private int id_epg = 0;
  /**
   * Pending request for full screen, read by playTV and by the password result; cleared once the
   * full-screen player is requested.
   */
  private boolean long_click = false;
  /**
   * Raw spinner index, kept so startTV reloads the same category and PlayerTVActivity receives it.
   */
  private int id_category_player = 0;
  private ArrayList<String> item_category;
  /**
   * Link and format remembered by initVideoSettings so onStart can restart the preview that
   * onPause stopped.
   */
  private String link_chanel = null;
  private int format = 0;
  /**
   * Last clicked row, compared on the next click to detect a second click on the same channel.
   */
  private int id_play_chanel = 0;
  private boolean password_is;
  private int size_chanel_player = 0;
  private ShowMessage showMessage;
  private RestartChanel restartChanel;
  private LvAdapterEpg lvAdapterEpg;
  private LvAdapterChanel lvAdapterChanel;
  /**
   * Registered in onCreateView and unregistered in onDestroy.
   */
  BroadcastReceiver br;

  @BindView(R.id.lvChanel)
  ListView lvChanel;
  @BindView(R.id.lvEpg)
  ListView lvEpg;
  @BindView(R.id.spCategory)
  MaterialSpinner spCategory;
  @BindView(R.id.ivLogo)
  ImageView ivLogo;
  @BindView(R.id.tvLogo)
  TextView tvLogo;
  @BindView(R.id.pbChanel)
  ProgressBar pbChanel;
  @BindView(R.id.pbEpg)
  ProgressBar pbEpg;
  @BindView(R.id.vvPlayMiniCnanel)
  VlcVideoView vvPlayMiniCnanel;
  @BindView(R.id.btRestart)
  Button btRestart;
  @BindView(R.id.tvUser_message)
  TextView tvUser_message;
  @BindView(R.id.llTVGid)
  LinearLayout llTVGid;
  @BindView(R.id.pbLoadingChanel)
  ProgressBar pbLoadingChanel;

  View view;

  @Inject
  IPTVPresenter presenter;

  public static IPTVFragment newInstance() {
    return new IPTVFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come first, since presenter stays null until the component fills it.
    App.getComponent().inject(this);
    presenter.onCreate(this);

    // Restored position lets the first showChanel reselect the channel shown before recreation.
    if (savedInstanceState != null) {
      id_chanel = savedInstanceState.getInt("chanel_id");
    }
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    view = inflater.inflate(R.layout.fragment_iptv, container, false);
    ButterKnife.bind(this, view);

    // Runs on every view creation; it uses context, which onAttach has set by now.
    startTV();

    btRestart.setOnClickListener(v -> startTV());
    btRestart.setOnFocusChangeListener((v, hasFocus) -> {
      if (hasFocus) {
        v.setBackgroundColor(getResources().getColor(R.color.background_));
      } else {
        v.setBackgroundColor(getResources().getColor(R.color.background));
      }
    });

    // A long press always opens the full-screen player. Returning true consumes the event, so no
    // click follows.
    lvChanel.setOnItemLongClickListener((parent, v, position, id) -> {
      id_play_chanel = position;
      id_chanel = position;
      long_click = true;
      playTV();
      return true;
    });

    // Clicking the row that is already playing counts as a long press, so a second click on the
    // same channel opens full screen; a click on another row clears a long press left pending.
    lvChanel.setOnItemClickListener((parent, v, position, id) -> {
      long_click = id_play_chanel == position;
      id_play_chanel = position;
      id_chanel = position;
      playTV();

    });

    // A new category starts at row 0, so showChanel selects the top of the new list.
    spCategory.setOnItemSelectedListener((spinner, position, id, item) -> {
      id_chanel = 0;
      loadChanelMiniTV(position);
    });

    // Stored row is read by the presenter through getIdEpg.
    lvEpg.setOnItemClickListener((parent, v, position, id) -> id_epg = position);

    lvEpg.setOnFocusChangeListener((v, hasFocus) -> {
      if (hasFocus) {
        presenter.showTVGid();
      }
    });

    llTVGid.setOnClickListener(v -> presenter.showTVGid());

    // Shows the "param_mess" extra at once and schedules it to be hidden after 60 s.
    br = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        showUserMessage(intent.getStringExtra("param_mess"),true);
        startMessageTimer();
      }
    };
    // Filter action is the package name, so only broadcasts with that action reach br.
    IntentFilter intFilt = new IntentFilter(getActivity().getPackageName());
    getActivity().registerReceiver(br, intFilt);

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
  public void showEpg(List<ResultEpg> resultEpgs) {
    // A new adapter is made on every call, so the list fully replaces the previous one.
    lvAdapterEpg = new LvAdapterEpg(context, R.layout.item_event);
    lvEpg.setAdapter(lvAdapterEpg);
    lvAdapterEpg.updateList(resultEpgs);
  }

  @Override
  public void showEpgArchive(List<ResultEpg> resultEpgs) {
    lvAdapterEpg = new LvAdapterEpg(context, R.layout.item_event);
    lvEpg.setAdapter(lvAdapterEpg);
    lvAdapterEpg.updateList(resultEpgs);
  }

  public MaterialSpinner getSpCategory() {
    return spCategory;
  }


  @Override
  public void showChanel(List<ResultChanel> list) {
    // New adapter for each load, then the saved position is reselected.
    lvAdapterChanel = new LvAdapterChanel(context, R.layout.item_chanel);
    lvChanel.setAdapter(lvAdapterChanel);
    lvAdapterChanel.updateList(list);
    lvChanel.setSelection(id_chanel);
  }

  @Override
  public void showCategory(List<Category> list) {
    // Two fixed entries come first, so loaded category i sits at spinner index i + 2, matching
    // loadChanelMiniTV.
    item_category = new ArrayList<>();
    item_category.add(context.getResources().getString(R.string.all));
    item_category.add(context.getResources().getString(R.string.featured));

    for (int i = 0; i < list.size(); i++) {
      item_category.add(list.get(i).getTitle());
    }
    spCategory.setItems(item_category);
  }

  @Override
  public int getIdChanel() {
    return id_chanel;
  }

  @Override
  public void loadProgressChanel(boolean load) {
    if (load) {
      pbChanel.setVisibility(View.INVISIBLE);
    } else {
      pbChanel.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void loadProgressEpg(boolean load) {
    if (load) {
      pbEpg.setVisibility(View.INVISIBLE);
    } else {
      pbEpg.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void showError(String error) {
    Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void initVideoSettings(String link, int format) {
    // Kept so onStart can resume the same stream with the same format.
    this.format = format;
    link_chanel = link;
    startPlay(link, format);
  }

  @Override
  public int getIdCategory() {
    return id_category;
  }

  @Override
  public int getIdEpg() {
    return id_epg;
  }

  @Override
  public void showUserMessage(String message, boolean is_show) {
    if (is_show) {
      tvUser_message.setVisibility(View.VISIBLE);
      tvUser_message.setText(message);
      tvUser_message.setSelected(true);
    } else {
      tvUser_message.setVisibility(View.INVISIBLE);
      tvUser_message.setText("");
    }
  }

  @Override
  public void showLogo(ResultChanel resultChanel) {
    // Logo path from the channel is appended to a fixed base address and scaled to 70 by 70.
    Picasso.with(context).load("http://iptv.example" + resultChanel.getLogo()).resize(70, 70).into(ivLogo);
    tvLogo.setText(resultChanel.getName());
  }

  @Override
  public void showDialog() {
    // Targeting this fragment with REQUEST_CENSORED_PASSWORD sends the dialog's answer back to
    // onActivityResult.
    FragmentTransaction ft = getFragmentManager().beginTransaction();
    censoredDialog = new CensoredDialog();
    censoredDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    censoredDialog.setTargetFragment(this, REQUEST_CENSORED_PASSWORD);
    censoredDialog.show(ft, censoredDialog.getClass().getName());
  }

  @Override
  public void showTVGid(int idChanel, int time, String name, String link, String link_logo) {
    Intent intent = new Intent(context, TVGidActivity.class);
    intent.putExtra("id_chanel", idChanel);
    intent.putExtra("start_epg", time);
    intent.putExtra("name_chanel", name);
    intent.putExtra("link_chanel", link);
    intent.putExtra("link_logo_chanel", link_logo);
    startActivity(intent);
  }

  @Override
  public void showTVGidButton(boolean show) {
    if (show) {
      llTVGid.setVisibility(View.VISIBLE);
    } else {
      llTVGid.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public void showPlayerTV(int id_chanel, Chanel chanel) {
    // Parameter id_chanel hides the field; the player gets the raw spinner index, the channel
    // position and the presenter's channel count, and is started for a result.
    Intent intent = new Intent(context, PlayerTVActivity.class);
    intent.putStringArrayListExtra("category_list", presenter.getIdCategory());
    intent.putExtra("category_id", id_category_player);
    intent.putExtra("id_chanel_player", id_chanel);
    intent.putExtra("size_chanel_player", presenter.chanelSize());
    startActivityForResult(intent, REQUEST_PLAYER);
  }

  @Override
  public void play() {
    // A freshly loaded list plays in the mini player, whatever long press the dialog left pending.
    long_click = false;
    playTV();
  }

  @Override
  public void focusChanel() {
    lvChanel.requestFocus();
  }

  @Override
  public void loadChanel(boolean isShiw) {
    if (isShiw) {
      pbLoadingChanel.setVisibility(View.VISIBLE);
    } else {
      pbLoadingChanel.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public boolean getIsLoadingChanel() {
    return isLoadindChanel;
  }

  @Override
  public void showButtonRestart(boolean show) {
    // Showing the button also schedules startTV after 5 s, so the screen retries even without a
    // press.
    if (show) {
      btRestart.setVisibility(View.VISIBLE);
      restartTimer();
    } else {
      btRestart.setVisibility(View.INVISIBLE);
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
    if (presenter != null) {
      presenter.onStop();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Receiver and both timers go here, so no timer task posts UI work after destruction.
    getActivity().unregisterReceiver(br);
    vvPlayMiniCnanel.onDestory();
    cancelRestartTimer();
    cancelMessageTimer();
  }

  @Override
  public void onResume() {
    super.onResume();
    lvChanel.requestFocus();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Preview stops on pause; onStart restarts it only once initVideoSettings has stored a link.
    stopPlay();
  }

  @Override
  public void onStart() {
    super.onStart();
    if (link_chanel != null) {
      startPlay(link_chanel, format);
    }
  }

  private void startPlay(String link, int format) {
    vvPlayMiniCnanel.setFormat(format);
    vvPlayMiniCnanel.startPlay(link);
  }

  private void stopPlay() {
    vvPlayMiniCnanel.onStop();
  }

  private void pausa() {
    vvPlayMiniCnanel.pause();
  }

  private void start() {
    vvPlayMiniCnanel.start();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK is handled; any other result leaves state as it is.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case REQUEST_CENSORED_PASSWORD:
          // The channel opens only on a positive password result; a cancelled check leaves
          // long_click set until the next click on another row or the next list load.
          password_is = data.getBooleanExtra(CensoredDialog.EXTRA_PASSWORD_IS, false);
          if (password_is) {
            if (long_click) {
              presenter.showPlayerTV();
              long_click = false;
            } else {
              presenter.showLogo();
              presenter.loadEpg();
              presenter.playMiniChanel();
            }
          }
          break;
        case REQUEST_PLAYER:
          // Player returns the position it ended on, 0 when the extra is missing.
          id_chanel = data.getIntExtra("id_chanel_player_result", 0);

          // When the extra is missing or true, the spinner and id_category_player go back to index
          // 0 before startTV reloads.
          if (data.getBooleanExtra("clik_namber_chanel", true)) {
            id_category_player = 0;
            spCategory.setSelectedIndex(0);
          }

          startTV();
          break;
      }
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt("chanel_id", id_chanel);
  }

  // spinner index 0 is "all", 1 is "featured", the rest are the loaded categories
  private void loadChanelMiniTV(int position) {
    // Branches call different presenter loads; for index 0 and 1 id_category is written after the
    // call, for the others before it.
    id_category_player = position;
    if (position == 0) {
      presenter.loadChanel();
      id_category = 0;
    } else if (position == 1) {
      presenter.loadUserCnanelFavorite();
      id_category = 1;
    } else {
      id_category = position - 2;
      presenter.loadCanelisCategory();
    }
  }

  /**
   * Always refreshes the guide button first; a censored channel stops at the dialog, and
   * onActivityResult then repeats the same long_click choice on a correct password.
   */
  public void playTV() {
    presenter.showTVGidButton();
    if (presenter.verificationCensored()) {
      presenter.dialogCensored();
    } else {
      if (long_click) {
        presenter.showPlayerTV();
        long_click = false;
      } else {
        presenter.showLogo();
        presenter.loadEpg();
        presenter.playMiniChanel();
      }
    }

  }

  /**
   * Reloads categories and the channel list for id_category_player and restyles the spinner each
   * time.
   */
  private void startTV() {
    presenter.loadCategory();
    loadChanelMiniTV(id_category_player);
    presenter.showUserMessage();
    spCategory.setBackgroundColor(context.getResources().getColor(R.color.background_));
    spCategory.setTextColor(context.getResources().getColor(R.color.background_icon));
    spCategory.setPadding(0,0,0,0);
    spCategory.setGravity(Gravity.CENTER);
  }

  public void startMessageTimer() {
    // Cancelling first leaves at most one pending hide; a cancelled Timer cannot schedule again,
    // so a new one is created.
    cancelMessageTimer();
    MESSAGE_TIMER = new Timer();
    showMessage = new ShowMessage();
    MESSAGE_TIMER.schedule(showMessage, 60000);
  }

  public void cancelMessageTimer() {
    if (MESSAGE_TIMER != null) {
      MESSAGE_TIMER.cancel();
    }
    if (showMessage != null) {
      showMessage.cancel();
    }
  }

  private void restartTimer() {
    // Same pattern as startMessageTimer, with a 5000 ms delay that reruns startTV.
    cancelRestartTimer();
    RESTART_TIMER = new Timer();
    restartChanel = new RestartChanel();
    RESTART_TIMER.schedule(restartChanel, 5000);
  }

  private void cancelRestartTimer() {
    if (RESTART_TIMER != null) {
      RESTART_TIMER.cancel();
    }
    if (restartChanel != null) {
      restartChanel.cancel();
    }
  }

  /**
   * TimerTask runs on the Timer's own thread, so the view work is posted to the UI thread.
   */
  private class RestartChanel extends TimerTask {
    @Override
    public void run() {
      getActivity().runOnUiThread(new Runnable() {
        @Override
        public void run() {
          startTV();
        }
      });
    }
  }

  public class ShowMessage extends TimerTask {
    @Override
    public void run() {
      getActivity().runOnUiThread(new Runnable() {
        @Override
        public void run() {
          showUserMessage("", false);
        }
      });
    }
  }
}
