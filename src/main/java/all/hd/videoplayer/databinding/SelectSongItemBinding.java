/*
 * Holds typed references to the views of the select_song_item layout together with the bound Song,
 * and offers static factories that inflate that layout or attach to a view already inflated from
 * it. The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which make the actual inflateInternal or bind call. A subclass supplies setSong, so
 * getSong returns whatever was last set, or null before the first set.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.models.Song;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SelectSongItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView album;

    @NonNull
    public final TextView artist;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final LinearLayout listViewTextContainer;

    @NonNull
    public final CheckBox selected;

    @NonNull
    public final TextView title;

    @Bindable
    protected Song mSong;

    /**
     * _localFieldCount sizes ViewDataBinding's table of observed fields. The views are stored as
     * given, so a subclass must pass them in exactly this parameter order.
     */
    protected SelectSongItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView album, TextView artist, RelativeLayout container, ImageView cover,
        LinearLayout listViewTextContainer, CheckBox selected, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.album = album;
        this.artist = artist;
        this.container = container;
        this.cover = cover;
        this.listViewTextContainer = listViewTextContainer;
        this.selected = selected;
        this.title = title;
    }

    public abstract void setSong(@Nullable Song song);

    @Nullable
    public Song getSong() {
        return mSong;
    }

    @NonNull
    public static SelectSongItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectSongItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SelectSongItemBinding>inflateInternal(inflater, R.layout.select_song_item, root, attachToRoot, component);
    }

    @NonNull
    public static SelectSongItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectSongItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean the root view comes back detached, with no layout
        // parameters from a parent.
        return ViewDataBinding.<SelectSongItemBinding>inflateInternal(inflater, R.layout.select_song_item, null, false, component);
    }

    public static SelectSongItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectSongItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout inflated from select_song_item for the cast to
        // this type to hold.
        return (SelectSongItemBinding)bind(component, view, R.layout.select_song_item);
    }
}
