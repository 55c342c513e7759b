/*
 * Binds the song-detail layout to a SettingsViewModel and a SongDetailViewModel, pushing LiveData
 * values into its views through binding adapters. Setting either model, or a change in one of
 * eight observed LiveData, sets a bit in mDirtyFlags and requests a rebind. Bits 0x1 to 0x80 stand
 * for LiveData slots 0 to 7, 0x100 for the settings model, 0x200 for the main model and 0x400 for
 * a full invalidation. executeBindings takes the bits, reads only the sources whose bits are set,
 * registers their observers again and updates only the views whose inputs changed.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.BR;
import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.models.MediaItemData;
import all.hd.videoplayer.musicplayer.models.PlaybackState;
import all.hd.videoplayer.musicplayer.models.Queue;
import all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.SettingsViewModel;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.SongDetailViewModel;
import all.hd.videoplayer.musicplayer.utils.GeneralUtils;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import rm.com.audiowave.AudioWaveView;

public class FragmentSongDetailBindingImpl extends FragmentSongDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no bound expression are found by id. Each value is the slot mapBindings fills
        // for that view; for example, R.id.song_list lands in slot 13, which the constructor casts
        // to the DiscreteScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.song_list, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.back, 15);
        sViewsWithIds.put(R.id.menu, 16);
        sViewsWithIds.put(R.id.info_container, 17);
        sViewsWithIds.put(R.id.constraintLayout, 18);
        sViewsWithIds.put(R.id.previous_btn, 19);
        sViewsWithIds.put(R.id.play_container, 20);
        sViewsWithIds.put(R.id.next_btn, 21);
        sViewsWithIds.put(R.id.lyrics_container, 22);
        sViewsWithIds.put(R.id.lyrics, 23);
        sViewsWithIds.put(R.id.btn_container, 24);
        sViewsWithIds.put(R.id.description_container, 25);
        sViewsWithIds.put(R.id.sharedSong, 26);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentSongDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 27 slots: slot 0 is the root, slots 1 to 12 are the tagged views with bound
        // expressions, and slots 13 to 26 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentSongDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData observer slots, 0 to 7, shared by
        // updateLiveDataRegistration and onFieldChange. The arguments follow the base
        // constructor's parameter order, and the two nulls fill albumTitle and songTitle.
        super(bindingComponent, root, 8
            , (TextView) bindings[1]
            , (ImageButton) bindings[9]
            , null
            , (ImageButton) bindings[15]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[25]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[4]
            , (View) bindings[17]
            , (TextView) bindings[23]
            , (LinearLayout) bindings[22]
            , (ImageButton) bindings[16]
            , (ImageButton) bindings[21]
            , (ImageButton) bindings[8]
            , (LinearLayout) bindings[20]
            , (ImageButton) bindings[19]
            , (ImageButton) bindings[12]
            , (AudioWaveView) bindings[7]
            , (ImageButton) bindings[26]
            , (ImageButton) bindings[10]
            , (DiscreteScrollView) bindings[13]
            , null
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[14]
            , (View) bindings[2]
            );
        // Only the views in slots 0 to 12, the ones carrying bound expressions, have their binding
        // tags cleared.
        this.activityTitle.setTag(null);
        this.addFavorites.setTag(null);
        this.currentTime.setTag(null);
        this.description.setTag(null);
        this.extraInfo.setTag(null);
        this.extraInfoContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playBtn.setTag(null);
        this.repeatBtn.setTag(null);
        this.seekBar.setTag(null);
        this.shuffleBtn.setTag(null);
        this.timeLeft.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask that executeBindings tests, so this single bit makes
                // the first pass run every read and every view update.
                mDirtyFlags = 0x400L;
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
        // An unknown variable id returns false and changes nothing; a value of the wrong type
        // fails at the cast.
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
        synchronized(this) {
            // Bit 0x100 appears only in mask 0x508, so a new settings model causes isExtraInfo to
            // be read again and the extra-info container to be rebound, and nothing else.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.settingsViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable all.hd.videoplayer.musicplayer.userinterface.viewmodels.SongDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every mask except 0x508, so a new main model causes all of its
            // LiveData to be read again and every view except the extra-info container to be
            // rebound.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot that executeBindings registers for that LiveData, and slot
        // n sets bit 1 << n. For example, slot 5 (raw) sets 0x20. Slot numbers and bits must stay
        // in step with the masks in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentData((androidx.lifecycle.LiveData<all.hd.videoplayer.musicplayer.models.MediaItemData>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNavBarShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSongFavViewModelCurrentDataId((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSettingsViewModelIsExtraInfo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTime((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelRaw((androidx.lifecycle.LiveData<byte[]>) object, fieldId);
            case 6 :
                return onChangeViewModelQueueData((androidx.lifecycle.LiveData<all.hd.videoplayer.musicplayer.models.Queue>) object, fieldId);
            case 7 :
                return onChangeViewModelCurrentState((androidx.lifecycle.LiveData<all.hd.videoplayer.musicplayer.models.PlaybackState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentData(androidx.lifecycle.LiveData<all.hd.videoplayer.musicplayer.models.MediaItemData> ViewModelCurrentData, int fieldId) {
        // Only fieldId 0, a change of the LiveData's own value, marks the bit; returning true
        // makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNavBarShown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsNavBarShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSongFavViewModelCurrentDataId(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSongFavViewModelCurrentDataId, int fieldId) {
        // Slot 2 observes the LiveData that isSongFav returned for the current item's id. Because
        // that id comes from slot 0, mask 0x605 also holds bit 0x1, so a new item fetches a fresh
        // LiveData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsViewModelIsExtraInfo(androidx.lifecycle.LiveData<java.lang.Boolean> SettingsViewModelIsExtraInfo, int fieldId) {
        // Bit 0x8 belongs only to mask 0x508, the extra-info container.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 feeds both time texts, through masks 0x610 and 0x611.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRaw(androidx.lifecycle.LiveData<byte[]> ViewModelRaw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 is tested only by mask 0x620, which covers the wave view's raw
                    // data.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueueData(androidx.lifecycle.LiveData<all.hd.videoplayer.musicplayer.models.Queue> ViewModelQueueData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 is tested only by mask 0x640, which covers the title text.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentState(androidx.lifecycle.LiveData<all.hd.videoplayer.musicplayer.models.PlaybackState> ViewModelCurrentState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 drives the play, repeat and shuffle buttons together, through mask
                    // 0x680.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshot and cleared under the lock, so changes that arrive during
            // this pass set bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsViewModel settingsViewModel = mSettingsViewModel;
        SongDetailViewModel viewModel = mViewModel;
        LiveData<Boolean> settingsViewModelIsExtraInfo = null;
        boolean settingsViewModelIsExtraInfoValue = false;
        int imageHeight = 0;
        LiveData<MediaItemData> viewModelCurrentData = null;
        MediaItemData viewModelCurrentDataValue = null;
        long viewModelCurrentDataValueId = 0L;
        int viewModelCurrentDataValueDuration = 0;
        String viewModelCurrentDataValueDescription = null;
        LiveData<Boolean> viewModelIsSongFav = null;
        boolean viewModelIsSongFavValue = false;
        LiveData<Boolean> viewModelIsNavBarShown = null;
        boolean viewModelIsNavBarShownValue = false;
        LiveData<Integer> viewModelTime = null;
        int viewModelTimeValue = 0;
        String currentTimeValue = null;
        String timeLeftValue = null;
        LiveData<byte[]> viewModelRaw = null;
        byte[] viewModelRawValue = null;
        LiveData<Queue> viewModelQueueData = null;
        Queue viewModelQueueDataValue = null;
        String viewModelQueueDataValueQueueTitle = null;
        LiveData<PlaybackState> viewModelCurrentState = null;
        PlaybackState viewModelCurrentStateValue = null;
        int viewModelCurrentStateValueRepeatMode = 0;
        int viewModelCurrentStateValueShuffleMode = 0;
        int viewModelCurrentStateValueState = 0;

        // This block runs on bit 0x8, 0x100 or 0x400.
        if ((dirtyFlags & 0x508L) != 0) {

                if (settingsViewModel != null) {
                    // read settingsViewModel.isExtraInfo()
                    settingsViewModelIsExtraInfo = settingsViewModel.isExtraInfo();
                }
                updateLiveDataRegistration(3, settingsViewModelIsExtraInfo);

                // read settingsViewModel.isExtraInfo().getValue()
                settingsViewModelIsExtraInfoValue = ViewDataBinding.safeUnbox(settingsViewModelIsExtraInfo != null ? settingsViewModelIsExtraInfo.getValue() : null);
        }
        // This block runs on bit 0x2, 0x200 or 0x400, and the screen width is read again on each
        // such pass.
        if ((dirtyFlags & 0x602L) != 0) {
                // height of the artwork: the screen width less a fifth, plus 80
                int screenWidth = GeneralUtils.INSTANCE.getScreenWidth();
                // For a width of 1080, 1080 / 5 is 216, so the height is 1080 - 216 + 80 = 944.
                // Integer division drops the remainder, so a width of 1084 also subtracts only
                // 216.
                imageHeight = screenWidth - screenWidth / 5 + 80;
        }
        // 0x6f7 is every LiveData bit except 0x8, plus 0x200 and 0x400: each read below depends on
        // the main model, not the settings model.
        if ((dirtyFlags & 0x6f7L) != 0) {

            // 0x615 joins the three users of the current item: the item itself (0x1), the
            // favourite state (0x4) and the time left (0x10).
            if ((dirtyFlags & 0x615L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCurrentData()
                    viewModelCurrentData = viewModel.getCurrentData();
                }
                // Registering slot 0 again makes the observer follow whichever LiveData the
                // current model returns; a null drops the old one.
                updateLiveDataRegistration(0, viewModelCurrentData);

                if (viewModelCurrentData != null) {
                    // read viewModel.getCurrentData().getValue()
                    viewModelCurrentDataValue = viewModelCurrentData.getValue();
                }

                // With no current item the id stays 0L, and isSongFav is still called with 0.
                if ((dirtyFlags & 0x605L) != 0) {

                    if (viewModelCurrentDataValue != null) {
                        // read viewModel.currentData.value.id
                        viewModelCurrentDataValueId = viewModelCurrentDataValue.getId();
                    }

                    if (viewModel != null) {
                        // read viewModel.isSongFav(viewModel.currentData.value.id)
                        viewModelIsSongFav = viewModel.isSongFav(viewModelCurrentDataValueId);
                    }
                    // Slot 2 is registered again so that the LiveData for a new id replaces the
                    // observer on the previous one.
                    updateLiveDataRegistration(2, viewModelIsSongFav);

                    // read viewModel.isSongFav(viewModel.currentData.value.id).getValue()
                    viewModelIsSongFavValue = ViewDataBinding.safeUnbox(viewModelIsSongFav != null ? viewModelIsSongFav.getValue() : null);
                }
                // The duration is needed only for the time-left text; with no current item it
                // stays 0.
                if ((dirtyFlags & 0x611L) != 0 && viewModelCurrentDataValue != null) {
                    // read viewModel.currentData.value.duration
                    viewModelCurrentDataValueDuration = viewModelCurrentDataValue.getDuration();
                }
                // The description reaches two adapters below, so a null item passes null to both.
                if ((dirtyFlags & 0x601L) != 0 && viewModelCurrentDataValue != null) {
                    // read viewModel.currentData.value.description
                    viewModelCurrentDataValueDescription = viewModelCurrentDataValue.getDescription();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNavBarShown
                    viewModelIsNavBarShown = viewModel.isNavBarShown();
                }
                // The value read here and imageHeight both go to setImageSize, which is why they
                // share mask 0x602.
                updateLiveDataRegistration(1, viewModelIsNavBarShown);

                // read viewModel.isNavBarShown.getValue()
                viewModelIsNavBarShownValue = ViewDataBinding.safeUnbox(viewModelIsNavBarShown != null ? viewModelIsNavBarShown.getValue() : null);
            }
            // This block runs on a time change (0x10) or an item change (0x1), because the time
            // left needs both values. For example, a duration of 240000 and a time of 60000 format
            // 180000 with a leading "-". With no item the duration is 0, so the difference is 0
            // minus the elapsed time.
            if ((dirtyFlags & 0x611L) != 0) {

                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                }
                updateLiveDataRegistration(4, viewModelTime);

                // read viewModel.time.getValue()
                viewModelTimeValue = ViewDataBinding.safeUnbox(viewModelTime != null ? viewModelTime.getValue() : null);
                // read "-" + GeneralUtils.INSTANCE.formatMilliseconds(viewModel.currentData.value.duration - viewModel.time.getValue())
                timeLeftValue = "-" + GeneralUtils.INSTANCE.formatMilliseconds(viewModelCurrentDataValueDuration - viewModelTimeValue);
                // 0x610 is narrower than 0x611, so an item change alone leaves the current-time
                // text as it is.
                if ((dirtyFlags & 0x610L) != 0) {
                    // read GeneralUtils.INSTANCE.formatMilliseconds(viewModel.time.getValue())
                    currentTimeValue = GeneralUtils.INSTANCE.formatMilliseconds(viewModelTimeValue);
                }
            }
            // The byte array is read only when bit 0x20, 0x200 or 0x400 is set, and it is passed
            // on unchanged.
            if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    // read viewModel.raw
                    viewModelRaw = viewModel.getRaw();
                }
                updateLiveDataRegistration(5, viewModelRaw);

                if (viewModelRaw != null) {
                    // read viewModel.raw.getValue()
                    viewModelRawValue = viewModelRaw.getValue();
                }
            }
            // A null model, LiveData or queue leaves the title null, which setText receives as it
            // stands.
            if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getQueueData()
                    viewModelQueueData = viewModel.getQueueData();
                }
                updateLiveDataRegistration(6, viewModelQueueData);

                if (viewModelQueueData != null) {
                    // read viewModel.getQueueData().getValue()
                    viewModelQueueDataValue = viewModelQueueData.getValue();
                }

                if (viewModelQueueDataValue != null) {
                    // read viewModel.getQueueData().getValue().queueTitle
                    viewModelQueueDataValueQueueTitle = viewModelQueueDataValue.getQueueTitle();
                }
            }
            // One PlaybackState supplies all three button values; when it is null, each of them
            // stays 0.
            if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentState
                    viewModelCurrentState = viewModel.getCurrentState();
                }
                updateLiveDataRegistration(7, viewModelCurrentState);

                if (viewModelCurrentState != null) {
                    // read viewModel.currentState.getValue()
                    viewModelCurrentStateValue = viewModelCurrentState.getValue();
                }

                if (viewModelCurrentStateValue != null) {
                    // read viewModel.currentState.getValue().repeatMode, shuffleMode and state
                    viewModelCurrentStateValueRepeatMode = viewModelCurrentStateValue.getRepeatMode();
                    viewModelCurrentStateValueShuffleMode = viewModelCurrentStateValue.getShuffleMode();
                    viewModelCurrentStateValueState = viewModelCurrentStateValue.getState();
                }
            }
        }
        // Each view update tests the same mask as the read that produced its value, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.activityTitle, viewModelQueueDataValueQueueTitle);
        }
        if ((dirtyFlags & 0x605L) != 0) {
            // Uses mask 0x605, so the favourite button follows both the item change and the
            // favourite value.
            BindingAdapterKt.isSongFav(this.addFavorites, viewModelIsSongFavValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.currentTime, currentTimeValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // Both the description view and the extra-info view receive the same description
            // string.
            BindingAdapterKt.setExtraInfo(this.description, viewModelCurrentDataValueDescription);
            BindingAdapterKt.setQueuePosition(this.extraInfo, viewModelCurrentDataValueDescription);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            // The visibility comes only from the settings model; the false after it is a fixed
            // second argument.
            BindingAdapterKt.setVisibility(this.extraInfoContainer, settingsViewModelIsExtraInfoValue, false);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // Uses mask 0x680, so one state change updates the play, repeat and shuffle buttons
            // together.
            BindingAdapterKt.setPlayState(this.playBtn, viewModelCurrentStateValueState);
            BindingAdapterKt.setRepeatState(this.repeatBtn, viewModelCurrentStateValueRepeatMode);
            BindingAdapterKt.setShuffleState(this.shuffleBtn, viewModelCurrentStateValueShuffleMode);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // The wave view is updated only on bit 0x20, 0x200 or 0x400.
            BindingAdapterKt.updateRawData(this.seekBar, viewModelRawValue);
        }
        if ((dirtyFlags & 0x611L) != 0) {
            // Uses mask 0x611, matching the block that built timeLeftValue.
            TextViewBindingAdapter.setText(this.timeLeft, timeLeftValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // imageHeight is recomputed on any 0x602 change, so the size follows the screen width
            // read during that pass.
            BindingAdapterKt.setImageSize(this.view, null, imageHeight, viewModelIsNavBarShownValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
