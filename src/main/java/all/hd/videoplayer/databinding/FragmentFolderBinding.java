/*
 * Declares the binding type for the fragment_folder layout. It exposes no view fields and carries
 * one bindable FolderViewModel, set through the abstract setViewModel. The static inflate and bind
 * overloads all resolve R.layout.fragment_folder through ViewDataBinding. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.FolderViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFolderBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected FolderViewModel mViewModel;

  /**
   * Takes no view arguments, since the type exposes none; _localFieldCount sizes the LiveData
   * observation slots.
   */
  protected FragmentFolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FolderViewModel viewModel);

  @Nullable
  public FolderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a parent, layout params come from it, and attachToParent decides whether the root is
   * added.
   */
  @NonNull
  public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentFolderBinding>inflateInternal(inflater, R.layout.fragment_folder, parent, attachToParent, component);
  }

  /**
   * Passes no parent, so the root is returned unattached.
   */
  @NonNull
  public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFolderBinding>inflateInternal(inflater, R.layout.fragment_folder, null, false, component);
  }

  /**
   * Expects the root of an inflated fragment_folder layout, as the bound result is cast to this
   * type.
   */
  @NonNull
  public static FragmentFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFolderBinding)bind(component, view, R.layout.fragment_folder);
  }
}
