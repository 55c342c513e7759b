/*
 * Declares the typed binding for the artist list header: final references to its container, count
 * label and sort button, plus a bindable artist count that the subclass renders. setArtistCount is
 * abstract so the subclass can mark its dirty bit and request a rebind. Overloads without a
 * component substitute DataBindingUtil's default.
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

/**
 * Base for the artist_item_header layout: a count label and a sort button.
 */
public abstract class ArtistItemHeaderBinding extends ViewDataBinding {

    /**
     * Holds the header's root view; the Impl fills it from binding slot 0.
     */
    public final RelativeLayout linearLayout3;
    public final TextView songSize;
    /**
     * The Impl finds this one by id only, since no binding expression touches it.
     */
    public final ImageButton sortArtist;
    /**
     * A nullable Integer; the Impl reads null as 0.
     */
    @Bindable
    protected Integer mArtistCount;

    /**
     * Subclasses pass the views already cast from their binding array, in this parameter order.
     */
    protected ArtistItemHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout linearLayout3
            , TextView songSize
            , ImageButton sortArtist
    ) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout3 = linearLayout3;
        this.songSize = songSize;
        this.sortArtist = sortArtist;
    }

    public abstract void setArtistCount(@Nullable Integer artistCount);

    @Nullable
    public Integer getArtistCount() {
        // Returns the raw field, so the result may be null even while the label shows 0.
        return mArtistCount;
    }

    /**
     * Every inflate overload ends in inflateInternal with R.layout.artist_item_header.
     */
    @NonNull
    public static ArtistItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ArtistItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ArtistItemHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.artist_item_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ArtistItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ArtistItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (ArtistItemHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.artist_item_header, null, false, bindingComponent);
    }

    public static ArtistItemHeaderBinding bind(@NonNull View view) {
        // Uses the app-wide default component, which is null unless one was installed through
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ArtistItemHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from artist_item_header.
        return (ArtistItemHeaderBinding) bind(bindingComponent, view, R.layout.artist_item_header);
    }

}
