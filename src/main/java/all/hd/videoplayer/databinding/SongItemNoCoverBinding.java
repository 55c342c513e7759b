/*
 * Declares the views and the two bindable variables, a Song and a SongDetailViewModel, for the
 * song row without a cover image, plus inflate and bind factories for the song_item_no_cover
 * layout. Next to the text views it holds a track number, a visualizer and a plain View named
 * container. The setters are abstract and left to the subclass, which sets dirty flags and
 * schedules a rebind. The getters return the last value set, which is null before any set.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SongItemNoCoverBinding extends ViewDataBinding {
    @NonNull
    public final TextView album;
    @NonNull
    public final TextView artist;
    /**
     * Typed as a plain View, so only View methods are reachable through this field.
     */
    @NonNull
    public final View container;
    @NonNull
    public final ImageButton itemMenu;
    @NonNull
    public final TextView sep;
    @NonNull
    public final LinearLayout textViewContainer;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView trackNumber;
    @NonNull
    public final MusicVisualizer visualizer;
    /**
     * Protected so the subclass setter can write it; it stays null until setSong is called.
     */
    @Bindable
    protected Song mSong;
    @Bindable
    protected SongDetailViewModel mViewModel;

    /**
     * Each view is stored once and never reassigned; the subclass chooses which layout slot feeds
     * each argument.
     */
    protected SongItemNoCoverBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView album, TextView artist, View container, ImageButton itemMenu, TextView sep, LinearLayout textViewContainer, TextView title, TextView trackNumber, MusicVisualizer visualizer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.album = album;
        this.artist = artist;
        this.container = container;
        this.itemMenu = itemMenu;
        this.sep = sep;
        this.textViewContainer = textViewContainer;
        this.title = title;
        this.trackNumber = trackNumber;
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
    public static SongItemNoCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and forwards to the component overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SongItemNoCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates song_item_no_cover into root, attaching only when attachToRoot is true.
        return (SongItemNoCoverBinding) ViewDataBinding.<SongItemNoCoverBinding>inflateInternal(inflater, R.layout.song_item_no_cover, root, attachToRoot, component);
    }

    @NonNull
    public static SongItemNoCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SongItemNoCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return (SongItemNoCoverBinding) ViewDataBinding.<SongItemNoCoverBinding>inflateInternal(inflater, R.layout.song_item_no_cover, null, false, component);
    }

    public static SongItemNoCoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SongItemNoCoverBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view came from song_item_no_cover.
        return (SongItemNoCoverBinding) bind(component, view, R.layout.song_item_no_cover);
    }
}
