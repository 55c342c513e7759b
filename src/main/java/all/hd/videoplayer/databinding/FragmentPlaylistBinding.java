/*
 * Holds typed references to a LinearLayout and a TextView of the playlist layout, plus a bindable
 * PlaylistViewModel. The static inflate and bind factories create instances for
 * R.layout.fragment_playlist through ViewDataBinding. setViewModel is abstract, so a subclass
 * decides how the view model reaches the views.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.PlaylistViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPlaylistBinding extends ViewDataBinding {
 @NonNull public final android.widget.LinearLayout linearLayout;
 @NonNull public final android.widget.TextView textView;
  /**
   * Written by the subclass setter and returned by getViewModel; null until one is set.
   */
  @Nullable
  @Bindable
  protected PlaylistViewModel mViewModel;

  /**
   * The views come already resolved, and _localFieldCount is the number of observables the
   * subclass tracks.
   */
  protected FragmentPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout linearLayout, android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable PlaylistViewModel viewModel);

  @Nullable
  public PlaylistViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; root and attachToRoot follow LayoutInflater rules.
   */
  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaylistBinding>inflateInternal(inflater, R.layout.fragment_playlist, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaylistBinding>inflateInternal(inflater, R.layout.fragment_playlist, null, false, component);
  }

  /**
   * The view passed in must be the root of R.layout.fragment_playlist for the cast to succeed.
   */
  @NonNull
  public static FragmentPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlaylistBinding)bind(component, view, R.layout.fragment_playlist);
  }
}
