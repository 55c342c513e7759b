/*
 * Keeps a queue row in step with a Song and a SongDetailViewModel, redrawing only what the changed
 * inputs feed. Setters and LiveData callbacks OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings takes the bits under the lock, reads the song, and re-registers on the view
 * model's currentData and currentState, so later values come back through onFieldChange. The row
 * counts as current when the current item's id equals the song's id. That test drives the text
 * colour, and together with the playback state it drives the visualizer.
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
 * Binds one row of the play queue: text and cover come from the song, while highlight and
 * visualizer come from the view model's current item and playback state.
 */
public class QueueSongItemBindingImpl extends QueueSongItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 and 6 hold the two id-only views, after slots 0 to 4 for the tagged views.
        // mapBindings is told 7 slots to cover them all.
        sViewsWithIds.put(R.id.textViewContainer, 5);
        sViewsWithIds.put(R.id.visualizer, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView4;

    public QueueSongItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private QueueSongItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // currentData is local field 0 and currentState local field 1.
        super(bindingComponent, root, 2
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[2]
                , (MusicVisualizer) bindings[6]
        );
        this.artist.setTag(null);
        this.container.setTag(null);
        this.cover.setTag(null);
        // Slot 4 is a tagged view with no public field. executeBindings passes it to
        // setVisualizerVisibility.
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10 instead of ORing, since the full-invalidate bit already forces every
            // binding in executeBindings.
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.song);
        super.requestRebind();
    }

    public void setViewModel(@Nullable SongDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots given to updateLiveDataRegistration in executeBindings: 0
        // for currentData and 1 for currentState. Any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCurrentData((LiveData<MediaItemData>) object, fieldId);
            case 1:
                return onChangeViewModelCurrentState((LiveData<PlaybackState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCurrentData(LiveData<MediaItemData> ViewModelCurrentData, int fieldId) {
        // fieldId 0 is the whole-value change that LiveData reports. Returning true lets the base
        // request a rebind; returning false leaves the row as it is.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field song
        Song song = mSong;
        // field viewModel
        SongDetailViewModel viewModel = mViewModel;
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

        // Mask 0x1f is any input. The song's text fields are read only on bits 0x14, the song or a
        // full invalidate, because nothing else writes them. The song id is read on every pass
        // because the current-item test needs it.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (((dirtyFlags & 0x14L) != 0) && song != null) {
                songAlbumId = song.getAlbumId();
                songArtist = song.getArtist();
                songTitle = song.getTitle();
            }
            if (song != null) {
                songId = song.getId();
            }
            if (viewModel != null) {
                viewModelCurrentData = viewModel.getCurrentData();
                viewModelCurrentState = viewModel.getCurrentState();
            }

            // Re-registering on each pass moves the observer when the view model or its LiveData
            // objects change, and passing null clears the slot. LiveData values reach
            // onFieldChange only while the binding has a lifecycle owner.
            updateLiveDataRegistration(0, viewModelCurrentData);
            updateLiveDataRegistration(1, viewModelCurrentState);

            if (viewModelCurrentData != null) {
                viewModelCurrentDataValue = viewModelCurrentData.getValue();
            }
            if (viewModelCurrentState != null) {
                viewModelCurrentStateValue = viewModelCurrentState.getValue();
            }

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
            BindingAdapterKt.setVisualizerVisibility(this.mboundView4, currentIdEqSongId, state);
        }
        // Mask 0x1d leaves out 0x2, so a playback-state change alone affects only the visualizer,
        // not the text colours.
        if ((dirtyFlags & 0x1dL) != 0) {
            BindingAdapterKt.setSelectedTextColor(this.artist, currentIdEqSongId, false);
            BindingAdapterKt.setSelectedTextColor(this.title, currentIdEqSongId, true);
        }
        // Bits 0x14 only, so a view model or LiveData change leaves the text and the cover alone.
        if ((dirtyFlags & 0x14L) != 0) {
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
