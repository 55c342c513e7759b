/*
 * Declares the typed binding for the folder row: final references to container, cover, info and
 * title plus the bound Folder. setFolder is left to the subclass, which tracks dirty state and
 * requests rebinds. Each factory passes R.layout.folder_item to ViewDataBinding and casts the
 * result, and the overloads without a component fall back to DataBindingUtil's default.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.models.Folder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the folder_item layout. It holds the view references and the bound Folder;
 * FolderItemBindingImpl does the binding.
 */
public abstract class FolderItemBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ImageView cover;
    public final TextView info;
    public final TextView title;
    /**
     * Null until setFolder runs; getFolder hands back this same reference.
     */
    @Bindable
    protected Folder mFolder;

    /**
     * The Impl passes 0 for localFieldCount because it observes no fields, then each view in this
     * order.
     */
    protected FolderItemBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout container
            , ImageView cover
            , TextView info
            , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.cover = cover;
        this.info = info;
        this.title = title;
    }

    public abstract void setFolder(@Nullable Folder folder);

    @Nullable
    public Folder getFolder() {
        return mFolder;
    }

    @NonNull
    public static FolderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FolderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Routes through the library so that the binding registered for folder_item is created;
        // the cast relies on that.
        return (FolderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.folder_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FolderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FolderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FolderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.folder_item, null, false, bindingComponent);
    }

    public static FolderItemBinding bind(@NonNull View view) {
        // Delegates with the default component so that the deprecated overload holds the only
        // cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FolderItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated folder_item view; a view from another layout does not fit the
        // cast.
        return (FolderItemBinding) bind(bindingComponent, view, R.layout.folder_item);
    }

}
