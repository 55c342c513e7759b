/*
 * Declares the typed binding for the album list item layout: public fields for its cover, title,
 * info and two containers, a bindable album held in mAlbum, and static factories. The inflate
 * overloads inflate the album_item layout, and the bind overloads attach to an already inflated
 * view; each returns the concrete binding for that layout, cast to this type, whose setAlbum
 * pushes album values into the views.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.models.Album;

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

public abstract class AlbumItemBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ImageView cover;
    public final TextView info;
    public final LinearLayout showDetails;
    public final TextView title;
    /**
     * Written by the implementation's setAlbum; getAlbum reads it back without triggering any
     * binding work.
     */
    @Bindable
    protected Album mAlbum;

    /**
     * localFieldCount tells the base class how many observable slots to reserve; the views arrive
     * already found in the inflated hierarchy.
     */
    protected AlbumItemBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout container
            , ImageView cover
            , TextView info
            , LinearLayout showDetails
            , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.cover = cover;
        this.info = info;
        this.showDetails = showDetails;
        this.title = title;
    }

    public abstract void setAlbum(@Nullable Album album);

    @Nullable
    public Album getAlbum() {
        return mAlbum;
    }

    /**
     * Uses the default binding component; with attachToRoot true, the inflated view is added to
     * root.
     */
    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes album_item maps to this binding type; a mismatched layout would throw
        // ClassCastException.
        return (AlbumItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.album_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root view itself.
        return (AlbumItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.album_item, null, false, bindingComponent);
    }

    public static AlbumItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlbumItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view, which must have been inflated from album_item for the cast to
        // succeed.
        return (AlbumItemBinding) bind(bindingComponent, view, R.layout.album_item);
    }

}
