/*
 * Gives typed access to the four views of the activity_select_song layout (a title, a menu button,
 * a check box and the song list). It also holds the song model that the layout's expressions read.
 * The static inflate and bind methods either inflate the layout or wrap a tree already inflated
 * from it. A concrete subclass implements setViewModel and the rebinding.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.SongViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelectSongBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final ImageButton menu;

  @NonNull
  public final CheckBox selected;

  @NonNull
  public final RecyclerView songList;

  /**
   * Null until setViewModel runs. getViewModel returns this field as last stored.
   */
  @Bindable
  protected SongViewModel mViewModel;

  /**
   * The view arguments arrive already resolved from the inflated tree and stay in final fields for
   * the binding's lifetime.
   */
  protected ActivitySelectSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityTitle, ImageButton menu, CheckBox selected, RecyclerView songList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTitle = activityTitle;
    this.menu = menu;
    this.selected = selected;
    this.songList = songList;
  }

  public abstract void setViewModel(@Nullable SongViewModel viewModel);

  @Nullable
  public SongViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the new tree is added to it. The
   * default binding component is used.
   */
  @NonNull
  public static ActivitySelectSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectSongBinding>inflateInternal(inflater, R.layout.activity_select_song, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root itself.
   */
  @NonNull
  public static ActivitySelectSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectSongBinding>inflateInternal(inflater, R.layout.activity_select_song, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_select_song rather than inflating a new one.
   */
  public static ActivitySelectSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectSongBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectSongBinding)bind(component, view, R.layout.activity_select_song);
  }
}
