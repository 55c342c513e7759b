/*
 * Declares the binding for the fragment_folder_detail layout. Its add-to-favorites, back, menu and
 * search buttons and its folderListContainer are final fields. A Folder and a MainViewModel are
 * bindable variables set through abstract setters. Instances come from the static inflate and bind
 * overloads, which resolve R.layout.fragment_folder_detail through ViewDataBinding. They use
 * DataBindingUtil's default component unless one is given.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.models.Folder;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.MainViewModel;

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

public abstract class FragmentFolderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addFavorites;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final LinearLayout folderListContainer;

  @NonNull
  public final ImageButton menu;

  @NonNull
  public final ImageButton search;

  /**
   * The folder shown by the screen; null until setFolder is called.
   */
  @Bindable
  protected Folder mFolder;

  /**
   * Returned by getMainViewModel and written only by the implementing subclass.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Stores views already located and cast by the subclass; _localFieldCount sizes the slots for
   * observed LiveData.
   */
  protected FragmentFolderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addFavorites, ImageButton back, LinearLayout folderListContainer,
      ImageButton menu, ImageButton search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFavorites = addFavorites;
    this.back = back;
    this.folderListContainer = folderListContainer;
    this.menu = menu;
    this.search = search;
  }

  public abstract void setFolder(@Nullable Folder folder);

  @Nullable
  public Folder getFolder() {
    return mFolder;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * With a parent, layout params come from it, and attachToParent decides whether the root is
   * added.
   */
  @NonNull
  public static FragmentFolderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFolderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentFolderDetailBinding>inflateInternal(inflater, R.layout.fragment_folder_detail, parent, attachToParent, component);
  }

  /**
   * Passes no parent, so the root is returned unattached.
   */
  @NonNull
  public static FragmentFolderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFolderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFolderDetailBinding>inflateInternal(inflater, R.layout.fragment_folder_detail, null, false, component);
  }

  /**
   * Expects the root of an inflated fragment_folder_detail layout; the bound result is cast to
   * this type.
   */
  @NonNull
  public static FragmentFolderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFolderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFolderDetailBinding)bind(component, view, R.layout.fragment_folder_detail);
  }
}
