/*
 * Holds typed references to the lyric screen's six views and a bindable SongDetailViewModel. The
 * static inflate and bind factories create instances for R.layout.fragment_lyric through
 * ViewDataBinding. setViewModel is abstract, so the subclass decides how setting the view model
 * leads to a rebind.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.SongDetailViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLyricBinding extends ViewDataBinding {
 @NonNull public final android.widget.ImageButton back;
 @NonNull public final android.widget.ImageButton editLyrics;
 @NonNull public final android.widget.LinearLayout infoContainer;
 @NonNull public final android.widget.TextView songLyrics;
 @NonNull public final android.widget.TextView subTitle;
 @NonNull public final android.widget.TextView title;
  /**
   * Written by the subclass setter and returned by getViewModel; null until one is set.
   */
  @Nullable
  @Bindable
  protected SongDetailViewModel mViewModel;

  /**
   * The views come already resolved from the subclass's bindings array, and _localFieldCount is
   * how many observables it tracks.
   */
  protected FragmentLyricBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageButton back, android.widget.ImageButton editLyrics,
      android.widget.LinearLayout infoContainer, android.widget.TextView songLyrics,
      android.widget.TextView subTitle, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.editLyrics = editLyrics;
    this.infoContainer = infoContainer;
    this.songLyrics = songLyrics;
    this.subTitle = subTitle;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SongDetailViewModel viewModel);

  @Nullable
  public SongDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; root and attachToRoot follow LayoutInflater rules.
   */
  @NonNull
  public static FragmentLyricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLyricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLyricBinding>inflateInternal(inflater, R.layout.fragment_lyric, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentLyricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLyricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLyricBinding>inflateInternal(inflater, R.layout.fragment_lyric, null, false, component);
  }

  /**
   * The view passed in must be the root of R.layout.fragment_lyric for the cast to succeed.
   */
  @NonNull
  public static FragmentLyricBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLyricBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLyricBinding)bind(component, view, R.layout.fragment_lyric);
  }
}
