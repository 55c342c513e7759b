/*
 * Declares the public view references and the three bindable variables of the parent_dialog_layout
 * binding, plus the static entry points that inflate or bind that layout. A concrete subclass
 * supplies the views through the constructor and implements the three setters, and those setters
 * are what trigger rebinding. The getters here only return the stored fields. The two- and
 * one-argument inflate methods and the one-argument bind method delegate to the overloads that
 * take DataBindingUtil's default component, and every path uses R.layout.parent_dialog_layout.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.mainthing.models.Dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ParentDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ScrollView itemScroll;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final Button ok;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View scroller;

  @NonNull
  public final View sepMid;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * These variables are only written by the subclass setters. The Boolean fields may be null, and
   * the subclass binds a null value as false.
   */
  @Bindable
  protected Dialog mDialog;

  @Bindable
  protected Boolean mShowBottomControllers;

  @Bindable
  protected Boolean mShowScroller;

  /**
   * Takes each view already found by the subclass, plus the number of local observable slots,
   * which is passed on to ViewDataBinding.
   */
  protected ParentDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomContainer, Button cancel, LinearLayout container,
      LinearLayout itemContainer, ScrollView itemScroll, LinearLayout listContainer, Button ok,
      RecyclerView recyclerView, View scroller, View sepMid, TextView subTitle, TextView title,
      LinearLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.cancel = cancel;
    this.container = container;
    this.itemContainer = itemContainer;
    this.itemScroll = itemScroll;
    this.listContainer = listContainer;
    this.ok = ok;
    this.recyclerView = recyclerView;
    this.scroller = scroller;
    this.sepMid = sepMid;
    this.subTitle = subTitle;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  public abstract void setShowScroller(@Nullable Boolean showScroller);

  @Nullable
  public Boolean getShowScroller() {
    return mShowScroller;
  }

  public abstract void setShowBottomControllers(@Nullable Boolean showBottomControllers);

  @Nullable
  public Boolean getShowBottomControllers() {
    return mShowBottomControllers;
  }

  /**
   * Inflates the layout into root when attachToRoot is true; otherwise root is used only for
   * layout parameters. The default binding component is used.
   */
  @NonNull
  public static ParentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParentDialogLayoutBinding>inflateInternal(inflater, R.layout.parent_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ParentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the returned binding's root is not added to
    // any view group.
    return ViewDataBinding.<ParentDialogLayoutBinding>inflateInternal(inflater, R.layout.parent_dialog_layout, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default binding component.
   */
  public static ParentDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParentDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ParentDialogLayoutBinding)bind(component, view, R.layout.parent_dialog_layout);
  }
}
