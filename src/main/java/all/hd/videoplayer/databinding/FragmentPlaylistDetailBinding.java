/*
 * Abstract binding for the playlist detail layout that holds the buttons and the folder list
 * container, which have ids. It also holds a bindable playlist and view model that a subclass
 * applies to the views. The static inflate and bind methods go through the library with
 * R.layout.fragment_playlist_detail, and the library returns the concrete subclass.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.models.Playlist;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.PlaylistViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPlaylistDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final LinearLayout folderListContainer;

  @NonNull
  public final ImageButton menu;

  @NonNull
  public final ImageButton search;

  /**
   * Written only through the subclass setters, which also mark the binding dirty; the getters here
   * return the last value set, which may be null.
   */
  @Bindable
  protected Playlist mPlaylist;

  @Bindable
  protected PlaylistViewModel mViewModel;

  /**
   * Subclasses pass the views they pulled out of the inflated hierarchy; _localFieldCount is how
   * many observable values the binding can watch.
   */
  protected FragmentPlaylistDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton back, LinearLayout folderListContainer, ImageButton menu,
      ImageButton search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.folderListContainer = folderListContainer;
    this.menu = menu;
    this.search = search;
  }

  public abstract void setPlaylist(@Nullable Playlist playlist);

  @Nullable
  public Playlist getPlaylist() {
    return mPlaylist;
  }

  public abstract void setViewModel(@Nullable PlaylistViewModel viewModel);

  @Nullable
  public PlaylistViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component delegate to the deprecated ones, passing DataBindingUtil's
   * default component.
   */
  @NonNull
  public static FragmentPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaylistDetailBinding>inflateInternal(inflater, R.layout.fragment_playlist_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaylistDetailBinding>inflateInternal(inflater, R.layout.fragment_playlist_detail, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout; the cast relies on the library
   * returning this binding type for that layout id.
   */
  @NonNull
  public static FragmentPlaylistDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlaylistDetailBinding)bind(component, view, R.layout.fragment_playlist_detail);
  }
}
