/*
 * Keeps the main activity's mini player in step with two models: the song-detail model's current
 * item and playback state, and the settings model's extra-actions switch. Setters and LiveData
 * callbacks only OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock. It then re-reads only the model parts the bits cover,
 * re-registers the LiveData it read, and pushes values into the views through binding adapters.
 * The LiveData slots 0, 1 and 2 must agree with the local field count of 3 and with the switch in
 * onFieldChange.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.BR;
import all.hd.videoplayer.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of each view that is reached by id, rather than by binding tag, to its fixed
     * slot in the bindings array: slots 7 to 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_fragment, 7);
        sViewsWithIds.put(R.id.create_playList, 8);
        sViewsWithIds.put(R.id.add_song, 9);
        sViewsWithIds.put(R.id.bottom_controls, 10);
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.listViewTextContainer, 12);
        sViewsWithIds.put(R.id.extra_actions, 13);
        sViewsWithIds.put(R.id.play_container, 14);
        sViewsWithIds.put(R.id.progress_circular, 15);
    }

    /**
     * mapBindings walks the tree once and fills 16 slots. Slots 0 to 6 hold views carrying binding
     * tags; slots 7 to 15 hold the ids listed in sViewsWithIds.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots. Each cast takes a fixed slot for its view, so
        // these slot numbers must agree with the layout tags and the id table.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageButton) bindings[4]
            , (com.budiyev.android.circularprogressbar.CircularProgressBar) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings read, so those views' tags are free for other
        // use. setRootTag then ties this binding to root for later lookups.
        this.artist.setTag(null);
        this.btnPlay.setTag(null);
        this.mainContainer.setTag(null);
        this.miniPlayerCover.setTag(null);
        this.nextBtn.setTag(null);
        this.previousBtn.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks the binding dirty before any model is set, so the first pass still runs. It pushes
        // defaults (null text, album id 0, state 0, a false extra-actions flag) and makes the
        // one-time setSelected call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Only bit 0x20 is set, but every mask in
                // executeBindings includes it, so one pass recomputes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true in the gap between a setter or LiveData callback and the pass that
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable was not taken.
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
        // Bit 0x8 lies only in mask 0x2a. A new settings model therefore re-reads isExtraActions
        // and moves the slot-1 observer, but leaves the song views alone.
        this.mSettingsViewModel = SettingsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.settingsViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable all.hd.videoplayer.musicplayer.userinterface.viewmodels.SongDetailViewModel ViewModel) {
        // Bit 0x10 is in masks 0x31 and 0x34. A new song-detail model therefore re-reads both
        // currentData and currentState and re-registers slots 0 and 2.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentData((androidx.lifecycle.LiveData<all.hd.videoplayer.musicplayer.models.MediaItemData>) object, fieldId);
            case 1 :
                return onChangeSettingsViewModelIsExtraActions((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentState((androidx.lifecycle.LiveData<all.hd.videoplayer.musicplayer.models.PlaybackState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentData(androidx.lifecycle.LiveData<all.hd.videoplayer.musicplayer.models.MediaItemData> ViewModelCurrentData, int fieldId) {
        // fieldId 0 stands for the LiveData value itself changing. Any other id leaves the flags
        // untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsViewModelIsExtraActions(androidx.lifecycle.LiveData<java.lang.Boolean> SettingsViewModelIsExtraActions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentState(androidx.lifecycle.LiveData<all.hd.videoplayer.musicplayer.models.PlaybackState> ViewModelCurrentState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that lands during this pass
        // then sets new bits and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        all.hd.videoplayer.musicplayer.userinterface.viewmodels.SettingsViewModel settingsViewModel = mSettingsViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> settingsViewModelIsExtraActions = null;
        androidx.lifecycle.LiveData<all.hd.videoplayer.musicplayer.models.MediaItemData> viewModelCurrentData = null;
        all.hd.videoplayer.musicplayer.userinterface.viewmodels.SongDetailViewModel viewModel = mViewModel;
        java.lang.Boolean settingsViewModelIsExtraActionsGetValue = null;
        boolean settingsViewModelIsExtraActionsSafeUnbox = false;
        androidx.lifecycle.LiveData<all.hd.videoplayer.musicplayer.models.PlaybackState> viewModelCurrentState = null;
        java.lang.String viewModelCurrentDataArtist = null;
        java.lang.String viewModelCurrentDataTitle = null;
        int viewModelCurrentStateGetValueState = 0;
        long viewModelCurrentDataAlbumId = 0;
        all.hd.videoplayer.musicplayer.models.MediaItemData viewModelCurrentDataGetValue = null;
        all.hd.videoplayer.musicplayer.models.PlaybackState viewModelCurrentStateGetValue = null;

        // 0x2a is 0x2 | 0x8 | 0x20, so this branch runs when isExtraActions emitted, the settings
        // model was replaced, or everything was invalidated.
        if ((dirtyFlags & 0x2aL) != 0) {



                if (settingsViewModel != null) {
                    // read SettingsViewModel.isExtraActions
                    settingsViewModelIsExtraActions = settingsViewModel.isExtraActions();
                }
                // Registration runs on every pass, even with null. This moves the slot-1 observer
                // to the current LiveData and drops the observer on a replaced model's LiveData.
                updateLiveDataRegistration(1, settingsViewModelIsExtraActions);


                // A missing model, a missing LiveData or a null value all leave the flag false.
                // That false is what the next and previous buttons receive.
                if (settingsViewModelIsExtraActions != null) {
                    // read SettingsViewModel.isExtraActions.getValue()
                    settingsViewModelIsExtraActionsGetValue = settingsViewModelIsExtraActions.getValue();
                }

                // read safe unbox SettingsViewModel.isExtraActions.getValue()
                settingsViewModelIsExtraActionsSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(settingsViewModelIsExtraActionsGetValue);
        }
        // 0x35 is the union of the two song-detail branches below: 0x31 (currentData, model,
        // invalidate) and 0x34 (currentState, model, invalidate).
        if ((dirtyFlags & 0x35L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentData
                        viewModelCurrentData = viewModel.getCurrentData();
                    }
                    // This re-points slot 0 at the current model's LiveData, so later emissions
                    // arrive through onChangeViewModelCurrentData.
                    updateLiveDataRegistration(0, viewModelCurrentData);


                    if (viewModelCurrentData != null) {
                        // read viewModel.currentData.getValue()
                        viewModelCurrentDataGetValue = viewModelCurrentData.getValue();
                    }


                    // When there is no current item, artist and title stay null and albumId stays
                    // 0. These defaults are still written to the views below.
                    if (viewModelCurrentDataGetValue != null) {
                        // read viewModel.currentData.getValue().artist
                        viewModelCurrentDataArtist = viewModelCurrentDataGetValue.getArtist();
                        // read viewModel.currentData.getValue().albumId
                        viewModelCurrentDataAlbumId = viewModelCurrentDataGetValue.getAlbumId();
                        // read viewModel.currentData.getValue().title
                        viewModelCurrentDataTitle = viewModelCurrentDataGetValue.getTitle();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentState
                        viewModelCurrentState = viewModel.getCurrentState();
                    }
                    updateLiveDataRegistration(2, viewModelCurrentState);


                    if (viewModelCurrentState != null) {
                        // read viewModel.currentState.getValue()
                        viewModelCurrentStateGetValue = viewModelCurrentState.getValue();
                    }


                    // A null state leaves the value at 0, and setPlayState receives that 0 as the
                    // state.
                    if (viewModelCurrentStateGetValue != null) {
                        // read viewModel.currentState.getValue().state
                        viewModelCurrentStateGetValueState = viewModelCurrentStateGetValue.getState();
                    }
            }
        }
        // Example: currentData emits, so the flags become 0x1. 0x1 & 0x31 is non-zero, while 0x1 &
        // 0x34 and 0x1 & 0x2a are zero, so only artist, cover and title are rewritten.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artist, viewModelCurrentDataArtist);
            all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt.setAlbumId(this.miniPlayerCover, viewModelCurrentDataAlbumId, true, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelCurrentDataTitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt.setPlayState(this.btnPlay, viewModelCurrentStateGetValueState);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt.setVisibility(this.nextBtn, settingsViewModelIsExtraActionsSafeUnbox, false);
            all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt.setVisibility(this.previousBtn, settingsViewModelIsExtraActionsSafeUnbox, false);
        }
        // Only invalidateAll sets 0x20, so the title is marked selected once per full refresh, not
        // on each model change.
        if ((dirtyFlags & 0x20L) != 0) {

            all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt.setSelected(this.title, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentData
        flag 1 (0x2L): settingsViewModel.isExtraActions
        flag 2 (0x4L): viewModel.currentState
        flag 3 (0x8L): settingsViewModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
