/*
 * Binds a song detail layout's views to a SongDetailViewModel. The constructor maps the inflated
 * view tree into a 26-slot array, hands the views to the base class and marks everything dirty.
 * setViewModel and the LiveData callbacks in onFieldChange only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the object lock and
 * re-reads just the view-model values whose bits are set. It re-registers the LiveData observers
 * in slots 0 to 5 and pushes the results into the text views, the buttons, the wave seek bar and
 * the scrolling list. Bit 0x100 stands for a full refresh and is included in every mask, so
 * invalidateAll reaches every branch.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.BR;
import all.hd.videoplayer.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSongDetailBindingLandImpl extends FragmentSongDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Views found only by resource id go to slots 13 to 25 of the bindings array. Slots 0 to
        // 12 hold the views that receive bound values; the constructor reads them by index and
        // clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.sharedSong, 14);
        sViewsWithIds.put(R.id.description_container, 15);
        sViewsWithIds.put(R.id.info_container, 16);
        sViewsWithIds.put(R.id.btn_container, 17);
        sViewsWithIds.put(R.id.previous_btn, 18);
        sViewsWithIds.put(R.id.next_btn, 19);
        sViewsWithIds.put(R.id.play_container, 20);
        sViewsWithIds.put(R.id.lyrics_container, 21);
        sViewsWithIds.put(R.id.lyrics, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.back, 24);
        sViewsWithIds.put(R.id.menu, 25);
    }
    /**
     * The root ConstraintLayout is taken from slot 0 of the bindings array and is not one of the
     * base class's public view fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    public FragmentSongDetailBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count: 13 bound views plus the 13 id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSongDetailBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, one for each LiveData registered in
        // executeBindings (0 currentData, 1 isSongFav, 2 time, 3 raw, 4 queueData, 5
        // currentState). The three null arguments leave those base-class view fields null in this
        // layout, so code that reads them through the base type sees null here.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , null
            , null
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[10]
            , (rm.com.audiowave.AudioWaveView) bindings[6]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[9]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.view.View) bindings[13]
            );
        // mapBindings used these tags to place each bound view in its slot; clearing them
        // afterwards leaves the views' tags unset.
        this.activityTitle.setTag(null);
        this.addFavorites.setTag(null);
        this.albumTitle.setTag(null);
        this.currentTime.setTag(null);
        this.description.setTag(null);
        // rootContainer is assigned only after super returns, because Java allows no use of this
        // before the superclass constructor finishes.
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.playBtn.setTag(null);
        this.repeatBtn.setTag(null);
        this.seekBar.setTag(null);
        this.shuffleBtn.setTag(null);
        this.songList.setTag(null);
        this.songTitle.setTag(null);
        this.timeLeft.setTag(null);
        // Tags the root view with this binding object.
        setRootTag(root);
        // Requests the first full pass. The all-ones value from the mDirtyFlags initializer is
        // replaced here by 0x100.
        invalidateAll();
    }

    /**
     * Replacing any pending bits with just 0x100 is enough, because every mask in executeBindings
     * includes 0x100. The next pass therefore recomputes every value, including the image size and
     * the selection flags that are set only on a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains; executeBindings resets the field to 0 at its
     * start.
     */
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
        // For the two known ids the value goes to its typed setter and true is returned. An object
        // of another type makes the cast throw ClassCastException, while null is passed through.
        boolean variableSet = true;
        // Any other id leaves everything unchanged and returns false.
        if (BR.settingsViewModel == variableId) {
            setSettingsViewModel((all.hd.videoplayer.musicplayer.userinterface.viewmodels.SettingsViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((all.hd.videoplayer.musicplayer.userinterface.viewmodels.SongDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsViewModel(@Nullable all.hd.videoplayer.musicplayer.userinterface.viewmodels.SettingsViewModel SettingsViewModel) {
        this.mSettingsViewModel = SettingsViewModel;
    }
    /**
     * Bit 0x80 is in every read mask. Replacing the view model therefore re-reads all six LiveData
     * values and moves their observers to the new instance's LiveData objects.
     * notifyPropertyChanged tells this binding's listeners that viewModel changed.
     */
    @Override
    public void setViewModel(@Nullable all.hd.videoplayer.musicplayer.userinterface.viewmodels.SongDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was given to updateLiveDataRegistration. Each case sets the
     * dirty bit 1 << slot for that LiveData: slot 0 sets 0x1 and slot 5 sets 0x20. Any unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentData((androidx.lifecycle.LiveData<all.hd.videoplayer.musicplayer.models.MediaItemData>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSongFavViewModelCurrentDataId((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTime((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelRaw((androidx.lifecycle.LiveData<byte[]>) object, fieldId);
            case 4 :
                return onChangeViewModelQueueData((androidx.lifecycle.LiveData<all.hd.videoplayer.musicplayer.models.Queue>) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentState((androidx.lifecycle.LiveData<all.hd.videoplayer.musicplayer.models.PlaybackState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentData(androidx.lifecycle.LiveData<all.hd.videoplayer.musicplayer.models.MediaItemData> ViewModelCurrentData, int fieldId) {
        // Only fieldId 0 marks the change. Returning true signals that a rebind is needed, and the
        // handlers below follow the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSongFavViewModelCurrentDataId(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSongFavViewModelCurrentDataId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRaw(androidx.lifecycle.LiveData<byte[]> ViewModelRaw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueueData(androidx.lifecycle.LiveData<all.hd.videoplayer.musicplayer.models.Queue> ViewModelQueueData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentState(androidx.lifecycle.LiveData<all.hd.videoplayer.musicplayer.models.PlaybackState> ViewModelCurrentState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing mDirtyFlags under the lock keeps the bits set by a change that
        // arrives during this pass, so the next pass still sees them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses the same instance even
        // if setViewModel runs meanwhile.
        all.hd.videoplayer.musicplayer.userinterface.viewmodels.SongDetailViewModel viewModel = mViewModel;
        // Every derived value starts at null, 0 or false. A missing view model or LiveData value
        // therefore reaches the views as one of these defaults.
        androidx.lifecycle.LiveData<all.hd.videoplayer.musicplayer.models.MediaItemData> viewModelCurrentData = null;
        all.hd.videoplayer.musicplayer.models.MediaItemData viewModelCurrentDataValue = null;
        java.lang.String viewModelCurrentDataArtist = null;
        java.lang.String viewModelCurrentDataValueTitle = null;
        java.lang.String viewModelCurrentDataDescription = null;
        int viewModelCurrentDataDuration = 0;
        long viewModelCurrentDataId = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSongFav = null;
        java.lang.Boolean viewModelIsSongFavViewModelCurrentDataIdValue = null;
        boolean safeUnboxViewModelIsSongFavViewModelCurrentDataIdValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTime = null;
        java.lang.Integer viewModelTimeGetValue = null;
        int viewModelTimeValue = 0;
        java.lang.String timeLeftValue = null;
        java.lang.String currentTimeValue = null;
        androidx.lifecycle.LiveData<byte[]> viewModelRaw = null;
        byte[] viewModelRawValue = null;
        androidx.lifecycle.LiveData<all.hd.videoplayer.musicplayer.models.Queue> viewModelQueueData = null;
        all.hd.videoplayer.musicplayer.models.Queue viewModelQueueDataValue = null;
        java.lang.String viewModelQueueDataTitle = null;
        androidx.lifecycle.LiveData<all.hd.videoplayer.musicplayer.models.PlaybackState> viewModelCurrentState = null;
        all.hd.videoplayer.musicplayer.models.PlaybackState viewModelCurrentStateValue = null;
        int viewModelCurrentStateRepeatValue = 0;
        int viewModelCurrentStateShuffleValue = 0;
        int viewModelCurrentStateState = 0;
        int imageWidth = 0;
        int imageHeight = 0;

        // Runs only on a full refresh. Height is the screen height minus a quarter of it by
        // integer division, and width is 35 more. For example, screenHeight 1080 gives a height of
        // 1080 - 270 = 810 and a width of 845.
        if ((dirtyFlags & 0x100L) != 0) {
                // read GeneralUtils.INSTANCE.screenHeight
                int screenHeight = all.hd.videoplayer.musicplayer.utils.GeneralUtils.INSTANCE.getScreenHeight();
                imageHeight = screenHeight - (screenHeight / (4));
                imageWidth = imageHeight + 35;
        }
        // 0x1bf combines every bit that the inner read blocks test; when none of them is set, no
        // view-model value is read.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // The song-text, favourite and time-left blocks all need currentData. It is re-read
            // when any of their inputs (bits 0x1, 0x2, 0x4), the view model or a full refresh is
            // flagged.
            if ((dirtyFlags & 0x187L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.currentData
                        viewModelCurrentData = viewModel.getCurrentData();
                    }
                    // Slot 0 now observes the current LiveData, and a null LiveData drops the old
                    // registration. A later value change returns through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelCurrentData);

                    if (viewModelCurrentData != null) {
                        // read ViewModel.currentData.value
                        viewModelCurrentDataValue = viewModelCurrentData.getValue();
                    }

                    // Artist, title and description depend only on currentData, so a change to
                    // time or to the favourite state alone does not re-read them.
                    if ((dirtyFlags & 0x181L) != 0) {

                            if (viewModelCurrentDataValue != null) {
                                // read ViewModel.currentData.value.artist
                                viewModelCurrentDataArtist = viewModelCurrentDataValue.getArtist();
                                // read ViewModel.currentData.value.title
                                viewModelCurrentDataValueTitle = viewModelCurrentDataValue.getTitle();
                                // read ViewModel.currentData.value.description
                                viewModelCurrentDataDescription = viewModelCurrentDataValue.getDescription();
                            }
                    }
                    // isSongFav is called with the current song id, so each currentData change can
                    // give slot 1 a different LiveData. With no current value the id stays 0, and
                    // isSongFav(0) is still called whenever a view model exists.
                    if ((dirtyFlags & 0x183L) != 0) {

                            if (viewModelCurrentDataValue != null) {
                                // read ViewModel.currentData.value.id
                                viewModelCurrentDataId = viewModelCurrentDataValue.getId();
                            }

                            if (viewModel != null) {
                                // read ViewModel.isSongFav(ViewModel.currentData.value.id)
                                viewModelIsSongFav = viewModel.isSongFav(viewModelCurrentDataId);
                            }
                            updateLiveDataRegistration(1, viewModelIsSongFav);

                            // safeUnbox turns a null LiveData value into false, which is what the
                            // favourite button receives when there is no view model or no value.
                            if (viewModelIsSongFav != null) {
                                // read ViewModel.isSongFav(ViewModel.currentData.value.id).value
                                viewModelIsSongFavViewModelCurrentDataIdValue = viewModelIsSongFav.getValue();
                            }


                            // read safeUnbox(ViewModel.isSongFav(ViewModel.currentData.value.id).value)
                            safeUnboxViewModelIsSongFavViewModelCurrentDataIdValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSongFavViewModelCurrentDataIdValue);
                    }
                    // The time-left text needs both duration and time, so duration is read when
                    // either the time bit (0x4) or the currentData bit is set.
                    if ((dirtyFlags & 0x185L) != 0) {

                            if (viewModelCurrentDataValue != null) {
                                // read ViewModel.currentData.value.duration
                                viewModelCurrentDataDuration = viewModelCurrentDataValue.getDuration();
                            }
                    }
            }
            // Time-left is recomputed on both the time bit and the currentData bit. A null time
            // counts as 0, and with no current song the duration stays 0. Example: duration 200000
            // and time 50000 pass 150000 to formatMilliseconds, and the result gets a leading "-".
            if ((dirtyFlags & 0x185L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.time
                        viewModelTime = viewModel.getTime();
                    }
                    updateLiveDataRegistration(2, viewModelTime);

                    if (viewModelTime != null) {
                        // read ViewModel.time.value
                        viewModelTimeGetValue = viewModelTime.getValue();
                    }


                    // read safeUnbox(ViewModel.time.value)
                    viewModelTimeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimeGetValue);
                    // read "-" + GeneralUtils.INSTANCE.formatMilliseconds(ViewModel.currentData.value.duration - safeUnbox(ViewModel.time.value))
                    timeLeftValue = "-" + all.hd.videoplayer.musicplayer.utils.GeneralUtils.INSTANCE.formatMilliseconds(viewModelCurrentDataDuration - viewModelTimeValue);

                    // Elapsed time depends only on time, so mask 0x184 leaves out the currentData
                    // bit, and a song change alone does not reformat it.
                    if ((dirtyFlags & 0x184L) != 0) {

                            // read GeneralUtils.INSTANCE.formatMilliseconds(safeUnbox(ViewModel.time.value))
                            currentTimeValue = all.hd.videoplayer.musicplayer.utils.GeneralUtils.INSTANCE.formatMilliseconds(viewModelTimeValue);
                    }
            }
            // The raw bytes for the wave view are passed on unchanged; a null LiveData or value
            // reaches updateRawData as null.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.raw
                        viewModelRaw = viewModel.getRaw();
                    }
                    updateLiveDataRegistration(3, viewModelRaw);

                    if (viewModelRaw != null) {
                        // read ViewModel.raw.value
                        viewModelRawValue = viewModelRaw.getValue();
                    }
            }
            // The queue title stays null when either the queueData LiveData or its value is
            // missing.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.queueData
                        viewModelQueueData = viewModel.getQueueData();
                    }
                    updateLiveDataRegistration(4, viewModelQueueData);

                    if (viewModelQueueData != null) {
                        // read ViewModel.queueData.value
                        viewModelQueueDataValue = viewModelQueueData.getValue();
                    }


                    if (viewModelQueueDataValue != null) {
                        // read ViewModel.queueData.value.queueTitle
                        viewModelQueueDataTitle = viewModelQueueDataValue.getQueueTitle();
                    }
            }
            // Repeat mode, shuffle mode and play state all come from one PlaybackState read; when
            // that state is null, all three stay 0.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.currentState
                        viewModelCurrentState = viewModel.getCurrentState();
                    }
                    updateLiveDataRegistration(5, viewModelCurrentState);

                    if (viewModelCurrentState != null) {
                        // read ViewModel.currentState.value
                        viewModelCurrentStateValue = viewModelCurrentState.getValue();
                    }


                    if (viewModelCurrentStateValue != null) {
                        // read ViewModel.currentState.value.repeatMode
                        viewModelCurrentStateRepeatValue = viewModelCurrentStateValue.getRepeatMode();

                        // read ViewModel.currentState.value.shuffleMode
                        viewModelCurrentStateShuffleValue = viewModelCurrentStateValue.getShuffleMode();

                        // read ViewModel.currentState.value.state
                        viewModelCurrentStateState = viewModelCurrentStateValue.getState();
                    }
            }
        }
        // Each view update below uses the same mask as the read block that produced its value, so
        // a view changes only when one of its inputs changed or on a full refresh.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityTitle, viewModelQueueDataTitle);
        }
        if ((dirtyFlags & 0x183L) != 0) {

            all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt.isSongFav(this.addFavorites, safeUnboxViewModelIsSongFavViewModelCurrentDataIdValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.albumTitle, viewModelCurrentDataArtist);
            all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt.setQueuePosition(this.description, viewModelCurrentDataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songTitle, viewModelCurrentDataValueTitle);
        }
        // The selection on the two title views and the list's image size are set only on a full
        // refresh, because their inputs (a constant and the screen height) do not depend on the
        // view model.
        if ((dirtyFlags & 0x100L) != 0) {

            all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt.setSelected(this.albumTitle, true);
            all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt.setImageSize(this.songList, imageWidth, imageHeight, false);
            all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt.setSelected(this.songTitle, true);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentTime, currentTimeValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt.setPlayState(this.playBtn, viewModelCurrentStateState);
            all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt.setRepeatState(this.repeatBtn, viewModelCurrentStateRepeatValue);
            all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt.setShuffleState(this.shuffleBtn, viewModelCurrentStateShuffleValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt.updateRawData(this.seekBar, viewModelRawValue);
        }
        if ((dirtyFlags & 0x185L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeLeft, timeLeftValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.currentData
        flag 1 (0x2L): ViewModel.isSongFav(ViewModel.currentData.value.id)
        flag 2 (0x4L): ViewModel.time
        flag 3 (0x8L): ViewModel.raw
        flag 4 (0x10L): ViewModel.queueData
        flag 5 (0x20L): ViewModel.currentState
        flag 7 (0x80L): ViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
