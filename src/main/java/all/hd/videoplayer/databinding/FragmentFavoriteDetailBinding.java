/*
 * Exposes the views of the fragment_favorite_detail layout as final fields: back, menu and search
 * buttons, a folderListContainer and the list RecyclerView. It also holds two bindable variables,
 * a Favorite and a FavoriteViewModel, whose setters a concrete subclass implements. Callers obtain
 * an instance through inflate or bind. These all resolve the fragment_favorite_detail layout id
 * through ViewDataBinding and use DataBindingUtil's default component unless one is passed.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.models.Favorite;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.FavoriteViewModel;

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
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFavoriteDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final LinearLayout folderListContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageButton menu;

  @NonNull
  public final ImageButton search;

  /**
   * The favorite whose songs the screen shows; null until setFavorite is called.
   */
  @Bindable
  protected Favorite mFavorite;

  /**
   * Returned by getViewModel and written only by the subclass setter.
   */
  @Bindable
  protected FavoriteViewModel mViewModel;

  /**
   * Views arrive already located and cast by the subclass; this constructor only stores them.
   */
  protected FragmentFavoriteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, LinearLayout folderListContainer, RecyclerView list, ImageButton menu,
      ImageButton search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.folderListContainer = folderListContainer;
    this.list = list;
    this.menu = menu;
    this.search = search;
  }

  public abstract void setFavorite(@Nullable Favorite favorite);

  @Nullable
  public Favorite getFavorite() {
    return mFavorite;
  }

  public abstract void setViewModel(@Nullable FavoriteViewModel viewModel);

  @Nullable
  public FavoriteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a parent, the inflated root takes its layout params from it, and attachToParent controls
   * whether the root is added.
   */
  @NonNull
  public static FragmentFavoriteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoriteDetailBinding>inflateInternal(inflater, R.layout.fragment_favorite_detail, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the root comes back unattached.
   */
  @NonNull
  public static FragmentFavoriteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoriteDetailBinding>inflateInternal(inflater, R.layout.fragment_favorite_detail, null, false, component);
  }

  /**
   * Works only on the root of an inflated fragment_favorite_detail layout, as the result is cast
   * to this type.
   */
  @NonNull
  public static FragmentFavoriteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFavoriteDetailBinding)bind(component, view, R.layout.fragment_favorite_detail);
  }
}
