/*
 * Holds typed view references for the song_item row, including an item menu button, a separator
 * text and a MusicVisualizer, plus two bindable variables: the Song and a SongDetailViewModel. The
 * static inflate and bind methods work as in the other item bindings, forwarding DataBindingUtil's
 * default component to the deprecated overloads. A subclass must implement both setSong and
 * setViewModel, and the getters return what was last stored, or null.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.models.Song;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.SongDetailViewModel;
import all.hd.videoplayer.musicplayer.userinterface.widgets.MusicVisualizer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because the rebinding logic and the two setters come from a subclass.
 */
public abstract class SongItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView album;

    @NonNull
    public final TextView artist;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final ImageButton itemMenu;

    @NonNull
    public final TextView sep;

    @NonNull
    public final LinearLayout textViewContainer;

    @NonNull
    public final TextView title;

    @NonNull
    public final MusicVisualizer visualizer;

    @Bindable
    protected Song mSong;

    @Bindable
    protected SongDetailViewModel mViewModel;

    /**
     * Nine views are stored as given, so the subclass must pass them in this exact order, from
     * album through visualizer.
     */
    protected SongItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView album, TextView artist, RelativeLayout container, ImageView cover,
        ImageButton itemMenu, TextView sep, LinearLayout textViewContainer, TextView title,
        MusicVisualizer visualizer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.album = album;
        this.artist = artist;
        this.container = container;
        this.cover = cover;
        this.itemMenu = itemMenu;
        this.sep = sep;
        this.textViewContainer = textViewContainer;
        this.title = title;
        this.visualizer = visualizer;
    }

    public abstract void setSong(@Nullable Song song);

    @Nullable
    public Song getSong() {
        return mSong;
    }

    public abstract void setViewModel(@Nullable SongDetailViewModel viewModel);

    @Nullable
    public SongDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SongItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SongItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal loads R.layout.song_item; root and attachToRoot keep their
        // LayoutInflater meaning.
        return ViewDataBinding.<SongItemBinding>inflateInternal(inflater, R.layout.song_item, root, attachToRoot, component);
    }

    @NonNull
    public static SongItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SongItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and false, the root view comes back unattached.
        return ViewDataBinding.<SongItemBinding>inflateInternal(inflater, R.layout.song_item, null, false, component);
    }

    public static SongItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SongItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be a song_item root for the cast to this type to hold.
        return (SongItemBinding)bind(component, view, R.layout.song_item);
    }
}
