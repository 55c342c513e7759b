/*
 * Declares the typed view fields and the two bindable variables of the queue_song_item row. It
 * also gives the static ways to get a binding, either by inflating a new row or by binding one
 * already inflated. The setters are left to the subclass, which stores the value into mSong or
 * mViewModel and schedules a rebind. The getters only read those fields back.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.models.Song;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.SongDetailViewModel;
import all.hd.videoplayer.musicplayer.userinterface.widgets.MusicVisualizer;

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

/**
 * Holds the views of queue_song_item and two variables, a song and a SongDetailViewModel. Each
 * is set on its own and either may be null.
 */
public abstract class QueueSongItemBinding extends ViewDataBinding {

    /**
     * Each view field is final and is set once in the constructor. visualizer is the app's own
     * MusicVisualizer widget.
     */
    public final TextView artist;
    public final RelativeLayout container;
    public final ImageView cover;
    public final LinearLayout textViewContainer;
    public final TextView title;
    public final MusicVisualizer visualizer;
    /**
     * Written only by setSong. getSong returns whatever was last set, null included.
     */
    @Bindable
    protected Song mSong;
    @Bindable
    protected SongDetailViewModel mViewModel;

    /**
     * localFieldCount tells the base how many observable values the subclass tracks. The views
     * arrive already found in the inflated layout.
     */
    protected QueueSongItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView artist
            , RelativeLayout container
            , ImageView cover
            , LinearLayout textViewContainer
            , TextView title
            , MusicVisualizer visualizer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.artist = artist;
        this.container = container;
        this.cover = cover;
        this.textViewContainer = textViewContainer;
        this.title = title;
        this.visualizer = visualizer;
    }

    /**
     * The subclass stores the song, marks it dirty and requests a rebind. The views update on a
     * later pass, not within this call.
     */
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

    /**
     * Inflates queue_song_item with the default binding component. root supplies the layout
     * params, and attachToRoot decides whether the row is added to it.
     */
    @NonNull
    public static QueueSongItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QueueSongItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (QueueSongItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.queue_song_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QueueSongItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the layout attributes on the row's root are not turned into
     * layout params.
     */
    @NonNull
    @Deprecated
    public static QueueSongItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (QueueSongItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.queue_song_item, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from queue_song_item. The cast holds only for that layout.
     */
    public static QueueSongItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QueueSongItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (QueueSongItemBinding) bind(bindingComponent, view, R.layout.queue_song_item);
    }

}
