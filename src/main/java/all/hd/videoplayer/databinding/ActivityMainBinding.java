/*
 * Gives typed, non-null access to the sixteen views of the activity_main layout. It also holds two
 * bound models, a song-detail model and a settings model, which the layout's expressions read. The
 * static inflate and bind methods build an instance in one of two ways: by inflating the layout,
 * or by wrapping a view tree already inflated from it. A concrete subclass supplies the two
 * abstract setters and the code that writes model values into the views. The getters here only
 * return whatever that subclass last stored.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.SettingsViewModel;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.SongDetailViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.circularprogressbar.CircularProgressBar;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addSong;

  @NonNull
  public final TextView artist;

  @NonNull
  public final CardView bottomControls;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageButton createPlayList;

  @NonNull
  public final RelativeLayout extraActions;

  @NonNull
  public final LinearLayout listViewTextContainer;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ImageView miniPlayerCover;

  @NonNull
  public final FrameLayout navHostFragment;

  @NonNull
  public final ImageButton nextBtn;

  @NonNull
  public final RelativeLayout playContainer;

  @NonNull
  public final ImageButton previousBtn;

  @NonNull
  public final CircularProgressBar progressCircular;

  @NonNull
  public final TextView title;

  /**
   * Null until setViewModel runs. The subclass reads this field again on every rebind rather than
   * caching values taken from the model.
   */
  @Bindable
  protected SongDetailViewModel mViewModel;

  /**
   * Set independently of mViewModel. Either model can be null while the other is present, and the
   * views bound to the missing one get default values.
   */
  @Bindable
  protected SettingsViewModel mSettingsViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed LiveData slots. Each view argument
   * must already be resolved from the inflated tree, because the fields are final and declared
   * non-null.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addSong, TextView artist, CardView bottomControls, ImageButton btnPlay,
      RelativeLayout container, ImageButton createPlayList, RelativeLayout extraActions,
      LinearLayout listViewTextContainer, ConstraintLayout mainContainer, ImageView miniPlayerCover,
      FrameLayout navHostFragment, ImageButton nextBtn, RelativeLayout playContainer,
      ImageButton previousBtn, CircularProgressBar progressCircular, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSong = addSong;
    this.artist = artist;
    this.bottomControls = bottomControls;
    this.btnPlay = btnPlay;
    this.container = container;
    this.createPlayList = createPlayList;
    this.extraActions = extraActions;
    this.listViewTextContainer = listViewTextContainer;
    this.mainContainer = mainContainer;
    this.miniPlayerCover = miniPlayerCover;
    this.navHostFragment = navHostFragment;
    this.nextBtn = nextBtn;
    this.playContainer = playContainer;
    this.previousBtn = previousBtn;
    this.progressCircular = progressCircular;
    this.title = title;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, so the views
   * change on the next binding pass rather than during this call.
   */
  public abstract void setViewModel(@Nullable SongDetailViewModel viewModel);

  @Nullable
  public SongDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSettingsViewModel(@Nullable SettingsViewModel settingsViewModel);

  @Nullable
  public SettingsViewModel getSettingsViewModel() {
    return mSettingsViewModel;
  }

  /**
   * Inflates activity_main with the default binding component. root supplies layout params, and
   * attachToRoot decides whether the new tree is added to it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component. The non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() into it.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_main instead of inflating a new tree.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
