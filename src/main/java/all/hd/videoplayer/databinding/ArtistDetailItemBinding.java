/*
 * Declares the typed binding for an album row on the artist detail screen, exposing its cover
 * image and info container, holding a bindable album, and offering static inflate and bind
 * factories for the artist_detail_item layout. The implementation supplies setAlbum and fills the
 * title, artist and year texts, which are not exposed here.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.models.Album;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ArtistDetailItemBinding extends ViewDataBinding {

    public final ImageView cover;
    public final LinearLayout info;
    /**
     * Set through the implementation's setAlbum, which also schedules the view update.
     */
    @Bindable
    protected Album mAlbum;

    /**
     * The views come already located from the inflated layout; localFieldCount reserves observer
     * slots in the base class.
     */
    protected ArtistDetailItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView cover
            , LinearLayout info
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cover = cover;
        this.info = info;
    }

    public abstract void setAlbum(@Nullable Album album);

    @Nullable
    public Album getAlbum() {
        return mAlbum;
    }

    @NonNull
    public static ArtistDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ArtistDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on artist_detail_item mapping to this binding type.
        return (ArtistDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.artist_detail_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ArtistDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ArtistDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent; the caller attaches the returned root.
        return (ArtistDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.artist_detail_item, null, false, bindingComponent);
    }

    public static ArtistDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ArtistDetailItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from artist_detail_item.
        return (ArtistDetailItemBinding) bind(bindingComponent, view, R.layout.artist_detail_item);
    }

}
