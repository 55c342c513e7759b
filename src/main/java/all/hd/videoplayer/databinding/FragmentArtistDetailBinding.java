/*
 * Declares the binding for an artist detail screen. It exposes the header controls (favourite,
 * back, search and menu buttons), a linear layout and the subtitle text, plus the bindable artist
 * and main view model that a concrete subclass binds into them. The static inflate and bind
 * methods all route to ViewDataBinding with R.layout.fragment_artist_detail. The overloads without
 * a component use DataBindingUtil's default.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.models.Artist;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.MainViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentArtistDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addFavorites;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageButton menu;

  @NonNull
  public final ImageButton search;

  @NonNull
  public final TextView subTitle;

  /**
   * The subclass's setters write these fields, mark them dirty and request a rebind; the getters
   * here only read them.
   */
  @Bindable
  protected Artist mArtist;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The views arrive already cast from the mapped layout. _localFieldCount gives the number of
   * observed slots the subclass uses.
   */
  protected FragmentArtistDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addFavorites, ImageButton back, LinearLayout linearLayout2, ImageButton menu,
      ImageButton search, TextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFavorites = addFavorites;
    this.back = back;
    this.linearLayout2 = linearLayout2;
    this.menu = menu;
    this.search = search;
    this.subTitle = subTitle;
  }

  public abstract void setArtist(@Nullable Artist artist);

  @Nullable
  public Artist getArtist() {
    return mArtist;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArtistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentArtistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentArtistDetailBinding>inflateInternal(inflater, R.layout.fragment_artist_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArtistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentArtistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached anywhere.
    return ViewDataBinding.<FragmentArtistDetailBinding>inflateInternal(inflater, R.layout.fragment_artist_detail, null, false, component);
  }

  public static FragmentArtistDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentArtistDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose layout is fragment_artist_detail.
    return (FragmentArtistDetailBinding)bind(component, view, R.layout.fragment_artist_detail);
  }
}
