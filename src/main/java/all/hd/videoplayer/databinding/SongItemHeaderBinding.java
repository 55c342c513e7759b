/*
 * Declares the views and the nullable song count of the song list header, plus inflate and bind
 * factories for the song_item_header layout. The overloads without a component pass
 * DataBindingUtil's default component to the component overloads, which do the work. Writing the
 * count and rebinding are left to the subclass.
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

public abstract class SongItemHeaderBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout linearLayout3;
    @NonNull
    public final ImageButton playAllSong;
    @NonNull
    public final ImageButton shuffleSong;
    @NonNull
    public final TextView songSize;
    @NonNull
    public final ImageButton sortSong;
    /**
     * Null until a count is set; the subclass setter writes it and schedules a rebind.
     */
    @Bindable
    protected Integer mSongCount;

    /**
     * The local field count is handed to ViewDataBinding, which sizes its observer slots with it.
     */
    protected SongItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout linearLayout3, ImageButton playAllSong, ImageButton shuffleSong, TextView songSize, ImageButton sortSong) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout3 = linearLayout3;
        this.playAllSong = playAllSong;
        this.shuffleSong = shuffleSong;
        this.songSize = songSize;
        this.sortSong = sortSong;
    }

    public abstract void setSongCount(@Nullable Integer songCount);

    @Nullable
    public Integer getSongCount() {
        return mSongCount;
    }

    @NonNull
    public static SongItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SongItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates song_item_header into root, attaching it only when attachToRoot
        // is true, and returns the binding created for it.
        return (SongItemHeaderBinding) ViewDataBinding.<SongItemHeaderBinding>inflateInternal(inflater, R.layout.song_item_header, root, attachToRoot, component);
    }

    @NonNull
    public static SongItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SongItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is returned detached.
        return (SongItemHeaderBinding) ViewDataBinding.<SongItemHeaderBinding>inflateInternal(inflater, R.layout.song_item_header, null, false, component);
    }

    public static SongItemHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SongItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // song_item_header.
        return (SongItemHeaderBinding)bind(component, view, R.layout.song_item_header);
    }
}
