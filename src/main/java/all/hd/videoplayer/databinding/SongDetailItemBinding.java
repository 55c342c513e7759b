/*
 * Holds typed view references for the song_detail_item layout, among them a DoubleTapView and the
 * now-playing cover, plus the bound Song. Static inflate and bind methods load that layout or
 * attach to it, and the overloads without a component forward DataBindingUtil's default component.
 * SongDetailItemBindingImpl and SongDetailItemBindingLandImpl extend it. The latter passes null
 * for albumTitle, coverFront, infoContainer and songTitle, so callers must allow for null in those
 * fields with that variant.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.models.Song;
import all.hd.videoplayer.musicplayer.userinterface.widgets.doubletap.DoubleTapView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SongDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView albumTitle;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final LinearLayout coverFront;

    @NonNull
    public final DoubleTapView doubleTapView;

    @NonNull
    public final LinearLayout infoContainer;

    @NonNull
    public final ImageView nowPlayingCover;

    @NonNull
    public final TextView songTitle;

    @Bindable
    protected Song mSong;

    /**
     * Stores each view as given, including null, so a subclass must keep this parameter order; for
     * example the third argument becomes coverFront.
     */
    protected SongDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView albumTitle, RelativeLayout container, LinearLayout coverFront,
        DoubleTapView doubleTapView, LinearLayout infoContainer, ImageView nowPlayingCover,
        TextView songTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumTitle = albumTitle;
        this.container = container;
        this.coverFront = coverFront;
        this.doubleTapView = doubleTapView;
        this.infoContainer = infoContainer;
        this.nowPlayingCover = nowPlayingCover;
        this.songTitle = songTitle;
    }

    public abstract void setSong(@Nullable Song song);

    @Nullable
    public Song getSong() {
        return mSong;
    }

    @NonNull
    public static SongDetailItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SongDetailItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.song_detail_item; which subclass comes back depends on
        // which variant of that layout is inflated.
        return ViewDataBinding.<SongDetailItemBinding>inflateInternal(inflater, R.layout.song_detail_item, root, attachToRoot, component);
    }

    @NonNull
    public static SongDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SongDetailItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean the returned root view is not attached anywhere.
        return ViewDataBinding.<SongDetailItemBinding>inflateInternal(inflater, R.layout.song_detail_item, null, false, component);
    }

    public static SongDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SongDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding is found for the view, so the view must be a song_detail_item
        // root.
        return (SongDetailItemBinding)bind(component, view, R.layout.song_detail_item);
    }
}
