/*
 * Binds one song row without cover art to a Song and a SongDetailViewModel. Album, artist, title
 * and track number come from the song. The highlight colour depends on whether the song's id
 * equals the view model's current id; the visualizer wrapper and the track number's hiding depend
 * on that match and on the playback state. Setters and two LiveData observers only set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears them and updates only the
 * groups whose masks intersect the snapshot.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

public class SongItemNoCoverBindingImpl extends SongItemNoCoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 7 to 10 have no bound expression and are found by id; container is among them, so
        // it is matched by id, not by tag.
        sViewsWithIds.put(R.id.textViewContainer, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.visualizer, 9);
        sViewsWithIds.put(R.id.item_menu, 10);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Slot 6, whose visibility follows the playing state, is held privately because it has no
     * public field.
     */
    @NonNull
    private final LinearLayout mboundView6;

    public SongItemNoCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 6 come from binding tags and 7 to 10 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SongItemNoCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, one per LiveData. Each cast must match its slot: slot 1 is
        // trackNumber and slot 8 is container.
        super(bindingComponent, root, 2
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (View) bindings[8]
                , (ImageButton) bindings[10]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (MusicVisualizer) bindings[9]
        );
        this.album.setTag(null);
        this.artist.setTag(null);
        // The root is slot 0 and is kept here, separate from the container field.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.sep.setTag(null);
        this.title.setTag(null);
        this.trackNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is needed, since every mask tested in executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a requested rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids other than song and viewModel; a wrong type fails the cast.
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
        this.mSong = Song;
        synchronized (this) {
            // Bit 0x4 is in all three masks, so a new song rewrites the texts, the track number
            // and the highlight.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.song);
        super.requestRebind();
    }

    public void setViewModel(@Nullable SongDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 re-reads the LiveData and the highlight but is outside 0x14, so the texts
            // stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the slots registered in executeBindings for currentData and
        // currentState.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCurrentData((LiveData<MediaItemData>) object, fieldId);
            case 1:
                return onChangeViewModelCurrentState((LiveData<PlaybackState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCurrentData(LiveData<MediaItemData> ViewModelCurrentData, int fieldId) {
        // Field id 0 is the all-properties change from a LiveData emission; returning true marks
        // the binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentState(LiveData<PlaybackState> ViewModelCurrentState, int fieldId) {
        // Same rule for the playback state, bit 0x2, which only the 0x1f group reads.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock, so a bit set mid-pass survives for the
            // next pass.
            mDirtyFlags = 0;
        }
        // field song
        Song song = mSong;
        // field viewModel
        SongDetailViewModel viewModel = mViewModel;
        String songAlbum = null;
        String songArtist = null;
        int songTrackNumber = 0;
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
            // The song's texts and track number are read only when song (0x4) or full (0x10) is
            // dirty, the only case where the 0x14 group uses them.
            if (((dirtyFlags & 0x14L) != 0) && song != null) {
                songTrackNumber = song.getTrackNumber();
                songArtist = song.getArtist();
                songTitle = song.getTitle();

                songAlbum = song.getAlbum();
            }
            // The id is read on every pass so a LiveData-only change can still be compared.
            if (song != null) {
                songId = song.getId();
            }
            if (viewModel != null) {
                viewModelCurrentData = viewModel.getCurrentData();
                viewModelCurrentState = viewModel.getCurrentState();
            }

            // Observes each LiveData in slot 0 or 1; a replaced LiveData swaps the registration,
            // and null drops it.
            updateLiveDataRegistration(0, viewModelCurrentData);
            updateLiveDataRegistration(1, viewModelCurrentState);

            if (viewModelCurrentData != null) {
                viewModelCurrentDataValue = viewModelCurrentData.getValue();
            }
            if (viewModelCurrentState != null) {
                viewModelCurrentStateValue = viewModelCurrentState.getValue();
            }

            // Missing data or state leaves the id or state at 0. For example, current id 7 and
            // song id 7 give a match.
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
            // Both adapters take the match and the state, so a state-only change (0x2) updates
            // them too.
            BindingAdapterKt.setVisualizerVisibility(this.mboundView6, currentIdEqSongId, state);
            BindingAdapterKt.setHide(this.trackNumber, currentIdEqSongId, state);
        }
        // 0x1d omits 0x2, so the colours ignore state-only changes; only the title passes true.
        if ((dirtyFlags & 0x1dL) != 0) {
            BindingAdapterKt.setSelectedTextColor(this.album, currentIdEqSongId, false);
            BindingAdapterKt.setSelectedTextColor(this.artist, currentIdEqSongId, false);
            BindingAdapterKt.setSelectedTextColor(this.sep, currentIdEqSongId, false);
            BindingAdapterKt.setSelectedTextColor(this.title, currentIdEqSongId, true);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.album, songAlbum);
            TextViewBindingAdapter.setText(this.artist, songArtist);
            BindingAdapterKt.setTextHtml(this.title, songTitle);
            // The track number is rewritten only for a new song or a full invalidation.
            BindingAdapterKt.setTrackNumber(this.trackNumber, songTrackNumber);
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
