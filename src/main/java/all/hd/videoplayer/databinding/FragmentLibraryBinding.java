/*
 * Holds typed references to the library screen's views and two bindable variables, a MainViewModel
 * and a nullable permission flag. The static inflate and bind factories create instances for
 * R.layout.fragment_library through ViewDataBinding. The setters are abstract, so a subclass
 * decides how each variable reaches the views, while the base class only stores references. Every
 * view field is final and is assigned once in the constructor.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.MainViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLibraryBinding extends ViewDataBinding {
 @NonNull public final com.google.android.material.appbar.AppBarLayout appBar;
 @NonNull public final android.widget.ImageView icon;
 @NonNull public final androidx.coordinatorlayout.widget.CoordinatorLayout mainContent;
 @NonNull public final android.widget.ImageButton menu;
 @NonNull public final android.widget.TextView noResult;
 @NonNull public final android.widget.TextView optionSelected;
 @NonNull public final androidx.viewpager.widget.ViewPager pagerSortMode;
 @NonNull public final android.widget.ImageButton search;
 @NonNull public final com.google.android.material.tabs.TabLayout tabsContainer;
 @NonNull public final com.google.android.material.appbar.CollapsingToolbarLayout toolbar;
  /**
   * Written by the subclass setter and returned as-is by getViewModel; it stays null until a view
   * model is set.
   */
  @Nullable
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Boxed so it can be null before any value is set; getDidPermissionsGrant returns exactly what
   * was last stored, null included.
   */
  @Nullable
  @Bindable
  protected Boolean mDidPermissionsGrant;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The views arrive already
   * resolved from the subclass's bindings array.
   */
  protected FragmentLibraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar,
      android.widget.ImageView icon, androidx.coordinatorlayout.widget.CoordinatorLayout mainContent,
      android.widget.ImageButton menu, android.widget.TextView noResult,
      android.widget.TextView optionSelected, androidx.viewpager.widget.ViewPager pagerSortMode,
      android.widget.ImageButton search, com.google.android.material.tabs.TabLayout tabsContainer,
      com.google.android.material.appbar.CollapsingToolbarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.icon = icon;
    this.mainContent = mainContent;
    this.menu = menu;
    this.noResult = noResult;
    this.optionSelected = optionSelected;
    this.pagerSortMode = pagerSortMode;
    this.search = search;
    this.tabsContainer = tabsContainer;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which decides whether setting it marks anything dirty or requests
   * a rebind.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass; passing null is allowed.
   */
  public abstract void setDidPermissionsGrant(@Nullable Boolean didPermissionsGrant);

  @Nullable
  public Boolean getDidPermissionsGrant() {
    return mDidPermissionsGrant;
  }

  /**
   * Uses the default DataBindingComponent; root and attachToRoot follow the usual LayoutInflater
   * rules.
   */
  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component that inflates R.layout.fragment_library through
   * inflateInternal and returns it typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLibraryBinding>inflateInternal(inflater, R.layout.fragment_library, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLibraryBinding>inflateInternal(inflater, R.layout.fragment_library, null, false, component);
  }

  /**
   * Binds a view that was already inflated; it must be the root of R.layout.fragment_library for
   * the cast below to succeed.
   */
  @NonNull
  public static FragmentLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLibraryBinding)bind(component, view, R.layout.fragment_library);
  }
}
