/*
 * Declares the typed binding for the artist row: final references to its five views plus the bound
 * Artist, with setArtist and the rebinding left to the concrete subclass. Every static factory
 * passes R.layout.artist_item to ViewDataBinding and casts what comes back. The overloads without
 * a component use DataBindingUtil's default one.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.models.Artist;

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
 * Base for the artist_item layout. It holds the view references and the bound Artist;
 * ArtistItemBindingImpl does the binding.
 */
public abstract class ArtistItemBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ImageView cover;
    public final TextView info;
    public final LinearLayout showDetails;
    public final TextView title;
    @Bindable
    protected Artist mArtist;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0
     * because it observes none.
     */
    protected ArtistItemBinding(Object bindingComponent, View root, int localFieldCount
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

    public abstract void setArtist(@Nullable Artist artist);

    @Nullable
    public Artist getArtist() {
        return mArtist;
    }

    @NonNull
    public static ArtistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ArtistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, LayoutInflater adds the row to root at once; with false, root
        // only supplies layout parameters.
        return (ArtistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.artist_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ArtistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ArtistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ArtistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.artist_item, null, false, bindingComponent);
    }

    public static ArtistItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ArtistItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated artist_item view; the cast relies on the library returning the
        // binding registered for that layout.
        return (ArtistItemBinding) bind(bindingComponent, view, R.layout.artist_item);
    }

}
