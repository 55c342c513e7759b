/*
 * Abstract binding for the song fragment layout; it has no view fields of its own, only a bindable
 * song view model that a concrete subclass applies through setViewModel. Static inflate and bind
 * helpers resolve R.layout.fragment_song through the library, which returns the subclass.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.SongViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSongBinding extends ViewDataBinding {
  /**
   * Set only through the subclass; getViewModel returns the last value set, which may be null.
   */
  @Bindable
  protected SongViewModel mViewModel;

  /**
   * Takes no views, since the class exposes none; _localFieldCount sizes the observable values the
   * subclass can register.
   */
  protected FragmentSongBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SongViewModel viewModel);

  @Nullable
  public SongViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Without a component argument, DataBindingUtil's default component is used; with attachToRoot
   * true the inflated view is added to root.
   */
  @NonNull
  public static FragmentSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSongBinding>inflateInternal(inflater, R.layout.fragment_song, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSongBinding>inflateInternal(inflater, R.layout.fragment_song, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout; the cast expects the library to return this
   * type.
   */
  @NonNull
  public static FragmentSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSongBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSongBinding)bind(component, view, R.layout.fragment_song);
  }
}
