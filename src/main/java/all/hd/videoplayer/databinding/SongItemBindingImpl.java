/*
 * Binds one song row to a Song and a SongDetailViewModel. The row shows album, artist, title and
 * cover art, and it is marked when the song's id equals the id the view model reports as current.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and rewrites only the view groups whose
 * masks match them. Bit 0x10, set by invalidateAll, is part of every mask and forces a full pass.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.BR;
import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.models.MediaItemData;
import all.hd.videoplayer.musicplayer.models.PlaybackState;
import all.hd.videoplayer.musicplayer.models.Song;
import all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.SongDetailViewModel;
import all.hd.videoplayer.musicplayer.userinterface.widgets.MusicVisualizer;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

/**
 * Fills the view fields declared in SongItemBinding for the row layout that has a cover image.
 */
public class SongItemBindingImpl extends SongItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no bound expression to slots 7 to 9 of the bindings array; slots
     * 0 to 6 are located through the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textViewContainer, 7);
        sViewsWithIds.put(R.id.visualizer, 8);
        sViewsWithIds.put(R.id.item_menu, 9);
    }

    // views
    @NonNull
    private final LinearLayout mboundView6;

    public SongItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, one per view this binding references, filled by mapBindings by walking the
        // root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SongItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per LiveData watched below. Each cast
        // must match its slot: slot 5 becomes album and slot 9 becomes itemMenu.
        super(bindingComponent, root, 2
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[1]
                , (ImageButton) bindings[9]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[2]
                , (MusicVisualizer) bindings[8]
        );
        // mapBindings used the binding tags to place these views in slots, so the tags are cleared
        // once the views are held in fields.
        this.album.setTag(null);
        this.artist.setTag(null);
        this.container.setTag(null);
        this.cover.setTag(null);
        // Slot 6 has no public field and is kept here because its visibility follows the playback
        // state.
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.sep.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone satisfies every mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids other than song and viewModel; a value of the wrong type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.song == variableId) {
            setSong((Song) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((SongDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSong(@Nullable Song Song) {
        // The field is written before the bit is set, so a pass that sees 0x4 also reads the new
        // song.
        this.mSong = Song;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.song);
        super.requestRebind();
    }

    public void setViewModel(@Nullable SongDetailViewModel ViewModel) {
        // Bit 0x8 re-reads the LiveData and the highlight, but it is outside mask 0x14, so the
        // song texts are left as they are.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the slots given to updateLiveDataRegistration: 0 is currentData, 1 is
        // currentState, and any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCurrentData((LiveData<MediaItemData>) object, fieldId);
            case 1:
                return onChangeViewModelCurrentState((LiveData<PlaybackState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCurrentData(LiveData<MediaItemData> ViewModelCurrentData, int fieldId) {
        // Field id 0 is the all-properties change a LiveData emission reports; returning true
        // tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentState(LiveData<PlaybackState> ViewModelCurrentState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets a fresh bit for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field song
        Song song = mSong;
        // field viewModel
        SongDetailViewModel viewModel = mViewModel;
        String songAlbum = null;
        String songArtist = null;
        long songAlbumId = 0;
        long songId = 0;
        int state = 0;
        String songTitle = null;
        PlaybackState viewModelCurrentStateValue = null;
        LiveData<MediaItemData> viewModelCurrentData = null;
        LiveData<PlaybackState> viewModelCurrentState = null;
        MediaItemData viewModelCurrentDataValue = null;
        long viewModelCurrentDataValueId = 0;
        boolean currentIdEqSongId = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Song details feed only the 0x14 group, so they are read only when the song changed
            // or everything is invalid.
            if (((dirtyFlags & 0x14L) != 0) && song != null) {
                songAlbumId = song.getAlbumId();
                songArtist = song.getArtist();
                songTitle = song.getTitle();

                songAlbum = song.getAlbum();
            }
            // The id is read outside that guard because the comparison needs it even when only a
            // LiveData changed.
            if (song != null) {
                songId = song.getId();
            }
            if (viewModel != null) {
                viewModelCurrentData = viewModel.getCurrentData();
                viewModelCurrentState = viewModel.getCurrentState();
            }

            // Observes each LiveData under slot 0 or 1; a new LiveData replaces the old
            // registration, and null drops it.
            updateLiveDataRegistration(0, viewModelCurrentData);
            updateLiveDataRegistration(1, viewModelCurrentState);

            if (viewModelCurrentData != null) {
                viewModelCurrentDataValue = viewModelCurrentData.getValue();
            }
            if (viewModelCurrentState != null) {
                viewModelCurrentStateValue = viewModelCurrentState.getValue();
            }

            // A missing value leaves its id at 0. For example, current id 42 and song id 42 give a
            // match.
            if (viewModelCurrentDataValue != null) {
                viewModelCurrentDataValueId = viewModelCurrentDataValue.getId();
            }
            if (viewModelCurrentStateValue != null) {
                state = viewModelCurrentStateValue.getState();
            }
            // the item is the one currently playing
            currentIdEqSongId = viewModelCurrentDataValueId == songId;
        }

        if ((dirtyFlags & 0x1fL) != 0) {
            BindingAdapterKt.setVisualizerVisibility(this.mboundView6, currentIdEqSongId, state);
        }
        // 0x1d leaves out 0x2: the colour depends only on the match, so a state-only change skips
        // it. Only the title passes true.
        if ((dirtyFlags & 0x1dL) != 0) {
            BindingAdapterKt.setSelectedTextColor(this.album, currentIdEqSongId, false);
            BindingAdapterKt.setSelectedTextColor(this.artist, currentIdEqSongId, false);
            BindingAdapterKt.setSelectedTextColor(this.sep, currentIdEqSongId, false);
            BindingAdapterKt.setSelectedTextColor(this.title, currentIdEqSongId, true);
        }
        // Runs only for a new song (0x4) or a full invalidation (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.album, songAlbum);
            TextViewBindingAdapter.setText(this.artist, songArtist);
            BindingAdapterKt.setAlbumId(this.cover, songAlbumId, false, false);
            BindingAdapterKt.setTextHtml(this.title, songTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentData
        flag 1 (0x2L): viewModel.currentState
        flag 2 (0x4L): song
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
