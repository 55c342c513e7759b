/*
 * Declares the search_item row's four views and its five bindable inputs, with static ways to
 * inflate a row or bind one already inflated. Each input has a getter here and an abstract setter.
 * The implementing class stores the value, schedules a rebind, and uses type to decide which of
 * the three models it reads. Song, album and artist may all be set at once, but only the model
 * that type selects is shown.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.models.Album;
import all.hd.videoplayer.musicplayer.models.Artist;
import all.hd.videoplayer.musicplayer.models.Song;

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
 * Base for the search_item layout: one search result, a song, an album or an artist as type
 * says ("song", "album" or "artist", the values of Favorite's TYPE_ constants), its row as wide
 * as width (left as laid out when null).
 */
public abstract class SearchItemBinding extends ViewDataBinding {

    public final ImageView cover;
    public final TextView subTitle;
    public final LinearLayout textViewContainer;
    public final TextView title;
    /**
     * The three models are independent fields, so setting one does not clear the others.
     */
    @Bindable
    protected Song mSong;
    @Bindable
    protected Album mAlbum;
    @Bindable
    protected Artist mArtist;
    /**
     * Compared with equals against literal strings in the binding, so case and spelling must
     * match. A null type selects the artist display.
     */
    @Bindable
    protected String mType;
    /**
     * Boxed so it can be null. It is passed on to setImageSize as the row width.
     */
    @Bindable
    protected Integer mWidth;

    /**
     * The views arrive already found in the inflated layout. localFieldCount is how many observed
     * values the subclass tracks.
     */
    protected SearchItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView cover
            , TextView subTitle
            , LinearLayout textViewContainer
            , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cover = cover;
        this.subTitle = subTitle;
        this.textViewContainer = textViewContainer;
        this.title = title;
    }

    public abstract void setSong(@Nullable Song song);

    @Nullable
    public Song getSong() {
        return mSong;
    }

    public abstract void setAlbum(@Nullable Album album);

    @Nullable
    public Album getAlbum() {
        return mAlbum;
    }

    public abstract void setArtist(@Nullable Artist artist);

    @Nullable
    public Artist getArtist() {
        return mArtist;
    }

    public abstract void setType(@Nullable String type);

    @Nullable
    public String getType() {
        return mType;
    }

    public abstract void setWidth(@Nullable Integer width);

    @Nullable
    public Integer getWidth() {
        return mWidth;
    }

    /**
     * Inflates search_item with the default binding component. root supplies the layout params,
     * and attachToRoot decides whether the row joins it.
     */
    @NonNull
    public static SearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SearchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent, the layout attributes on the row's root are not turned into layout params.
     */
    @NonNull
    @Deprecated
    public static SearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SearchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_item, null, false, bindingComponent);
    }

    public static SearchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from search_item with the given component. The cast holds only
     * for that layout.
     */
    @Deprecated
    public static SearchItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SearchItemBinding) bind(bindingComponent, view, R.layout.search_item);
    }

}
