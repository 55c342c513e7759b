/*
 * Declares the typed binding for the album list header: public fields for its RelativeLayout, the
 * count label and the sort button, a bindable album count, and static inflate and bind factories
 * for the album_item_header layout. Callers obtain an instance through these factories and set the
 * count with setAlbumCount, which the implementation turns into label text.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AlbumItemHeaderBinding extends ViewDataBinding {

    public final RelativeLayout linearLayout3;
    public final TextView songSize;
    public final ImageButton sortAlbum;
    /**
     * A nullable Integer: a count that has not been set stays null rather than defaulting to 0.
     */
    @Bindable
    protected Integer mAlbumCount;

    /**
     * Receives the views already found in the inflated layout; localFieldCount sizes the base
     * class's observer slots.
     */
    protected AlbumItemHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout linearLayout3
            , TextView songSize
            , ImageButton sortAlbum
    ) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout3 = linearLayout3;
        this.songSize = songSize;
        this.sortAlbum = sortAlbum;
    }

    public abstract void setAlbumCount(@Nullable Integer albumCount);

    @Nullable
    public Integer getAlbumCount() {
        return mAlbumCount;
    }

    @NonNull
    public static AlbumItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlbumItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid only if album_item_header maps to this binding class.
        return (AlbumItemHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.album_item_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AlbumItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlbumItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Parentless inflation: the caller must add the returned root view to a container.
        return (AlbumItemHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.album_item_header, null, false, bindingComponent);
    }

    public static AlbumItemHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlbumItemHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must already be inflated from album_item_header.
        return (AlbumItemHeaderBinding) bind(bindingComponent, view, R.layout.album_item_header);
    }

}
