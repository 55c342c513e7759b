/*
 * Gives typed, non-null access to the thirteen views of the activity_settings layout, from the
 * back button and title to the extra-actions and extra-info switches and their rows. It also holds
 * two bound variables: a settings model and a settings utility object. The static inflate and bind
 * methods create an instance by inflating the layout or by wrapping a view tree already inflated
 * from it. They use the default binding component unless a caller passes one. A concrete subclass
 * supplies the two abstract setters and the code that writes their values into the views.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.SettingsViewModel;
import all.hd.videoplayer.musicplayer.utils.SettingsUtility;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final LinearLayout animationContainer;

  @NonNull
  public final TextView appearance;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final SwitchCompat extraActions;

  @NonNull
  public final LinearLayout extraActionsContainer;

  @NonNull
  public final SwitchCompat extraInfo;

  @NonNull
  public final LinearLayout extraInfoContainer;

  @NonNull
  public final LinearLayout forwardRewindTime;

  @NonNull
  public final TextView nowPlaying;

  @NonNull
  public final RelativeLayout nowPlayingContainer;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout theme;

  /**
   * Null until setViewModel runs. getViewModel returns this field directly, as last stored.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * Held separately from mViewModel with its own setter, so either variable can be null while the
   * other is set.
   */
  @Bindable
  protected SettingsUtility mSettings;

  /**
   * The view arguments arrive already resolved from the inflated tree. They are kept in final
   * fields for the binding's lifetime.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityTitle, LinearLayout animationContainer, TextView appearance, ImageButton back,
      SwitchCompat extraActions, LinearLayout extraActionsContainer, SwitchCompat extraInfo,
      LinearLayout extraInfoContainer, LinearLayout forwardRewindTime, TextView nowPlaying,
      RelativeLayout nowPlayingContainer, ScrollView scroll, LinearLayout theme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTitle = activityTitle;
    this.animationContainer = animationContainer;
    this.appearance = appearance;
    this.back = back;
    this.extraActions = extraActions;
    this.extraActionsContainer = extraActionsContainer;
    this.extraInfo = extraInfo;
    this.extraInfoContainer = extraInfoContainer;
    this.forwardRewindTime = forwardRewindTime;
    this.nowPlaying = nowPlaying;
    this.nowPlayingContainer = nowPlayingContainer;
    this.scroll = scroll;
    this.theme = theme;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSettings(@Nullable SettingsUtility settings);

  @Nullable
  public SettingsUtility getSettings() {
    return mSettings;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the new tree is added to it.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit binding component. The non-deprecated overloads
   * pass DataBindingUtil.getDefaultComponent() into it.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_settings instead of inflating a new one.
   */
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
