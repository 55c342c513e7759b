/*
 * Declares the typed binding for the playlist row: final references to container, cover, info and
 * title, plus a bindable Playlist that the subclass renders. setPlaylist is abstract so the
 * concrete binding can record its dirty bit and request a rebind. Every static factory passes
 * R.layout.playlist_item to ViewDataBinding, using DataBindingUtil's default component when none
 * is given.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.models.Playlist;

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
 * Base for the playlist_item layout. It holds the view references and the bound Playlist;
 * PlaylistItemBindingImpl does the binding.
 */
public abstract class PlaylistItemBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ImageView cover;
    public final TextView info;
    public final TextView title;
    /**
     * Read through getPlaylist, which returns null until a playlist is set.
     */
    @Bindable
    protected Playlist mPlaylist;

    /**
     * Only stores the views the subclass hands in; nothing is bound here.
     */
    protected PlaylistItemBinding(Object bindingComponent, View root, int localFieldCount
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

    public abstract void setPlaylist(@Nullable Playlist playlist);

    @Nullable
    public Playlist getPlaylist() {
        return mPlaylist;
    }

    @NonNull
    public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, LayoutInflater adds the row to root immediately; with false,
        // root only supplies layout parameters.
        return (PlaylistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.playlist_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so layout parameters on the row's XML root are not applied until the
        // caller attaches it.
        return (PlaylistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.playlist_item, null, false, bindingComponent);
    }

    public static PlaylistItemBinding bind(@NonNull View view) {
        // Delegates with the default component so that the deprecated overload holds the only
        // cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaylistItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from playlist_item, since the result is cast to this type.
        return (PlaylistItemBinding) bind(bindingComponent, view, R.layout.playlist_item);
    }

}
