/*
 * Keeps the song-selection screen's title and menu button in step with the song model's
 * selected-songs LiveData. Setting the model, or a new list value arriving, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then clears the bits, re-reads
 * selectedSongs(), re-registers it in slot 0, and feeds the list and its size to binding adapters.
 * The single LiveData slot matches the local field count of 1 passed to the super constructor.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.BR;
import all.hd.videoplayer.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySelectSongBindingImpl extends ActivitySelectSongBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the check box is reached by id, in slot 4; slots 0 to 3 come from binding tags.
        sViewsWithIds.put(R.id.selected, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySelectSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots, one for each view the binding touches, including the root
        // layout in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySelectSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.activityTitle.setTag(null);
        // The base class exposes no field for the root layout, so it is kept here privately. Its
        // binding tag is cleared like those of the other tagged views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.menu.setTag(null);
        this.songList.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass runs even with no model. In that pass the title gets a
        // null list, the menu's flag is false, and clipping is turned on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this binding did not take the
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((all.hd.videoplayer.musicplayer.userinterface.viewmodels.SongViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable all.hd.videoplayer.musicplayer.userinterface.viewmodels.SongViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x7. Replacing the model therefore re-reads selectedSongs()
            // from the new model and moves the slot-0 observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedSongs((androidx.lifecycle.LiveData<java.util.List<all.hd.videoplayer.musicplayer.models.Song>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedSongs(androidx.lifecycle.LiveData<java.util.List<all.hd.videoplayer.musicplayer.models.Song>> ViewModelSelectedSongs, int fieldId) {
        // Only fieldId 0, meaning the LiveData value itself changed, marks the list dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        all.hd.videoplayer.musicplayer.userinterface.viewmodels.SongViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<all.hd.videoplayer.musicplayer.models.Song>> viewModelSelectedSongs = null;
        java.util.List<all.hd.videoplayer.musicplayer.models.Song> viewModelSelectedSongsGetValue = null;
        int viewModelSelectedSongsGetValueSize = 0;
        boolean viewModelSelectedSongsSizeGreaterThan0 = false;

        // 0x7 covers every bit, so any change recomputes both derived values; there is no narrower
        // branch to skip to.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selectedSongs()
                        viewModelSelectedSongs = viewModel.selectedSongs();
                    }
                    // Registering even a null LiveData drops the observer left on a replaced
                    // model's list.
                    updateLiveDataRegistration(0, viewModelSelectedSongs);


                    if (viewModelSelectedSongs != null) {
                        // read viewModel.selectedSongs().getValue()
                        viewModelSelectedSongsGetValue = viewModelSelectedSongs.getValue();
                    }


                    if (viewModelSelectedSongsGetValue != null) {
                        // read viewModel.selectedSongs().getValue().size()
                        viewModelSelectedSongsGetValueSize = viewModelSelectedSongsGetValue.size();
                    }


                // read viewModel.selectedSongs().getValue().size() > 0
                viewModelSelectedSongsSizeGreaterThan0 = (viewModelSelectedSongsGetValueSize) > (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The raw list is passed on, so setTextTitle can receive null.
            all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt.setTextTitle(this.activityTitle, viewModelSelectedSongsGetValue);
            all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt.setVisibility(this.menu, viewModelSelectedSongsSizeGreaterThan0, true);
        }
        // Only invalidateAll sets 0x4, so clipping is applied once per full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt.setClipToOutline(this.songList, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedSongs()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
