/*
 * Binds the lyric layout to a SongDetailViewModel through two LiveData. currentData supplies the
 * title and artist text. lyrics supplies the lyric text and the visibility of a progress bar,
 * which shows while the lyrics value is null and hides once any non-null value arrives. Each
 * LiveData has its own local field slot (0 and 1) and its own dirty bit, so a change to one
 * re-reads only its own views. setViewModel sets 0x4, which lies in both masks, so replacing the
 * view model fetches and registers both LiveData again.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.BR;
import all.hd.videoplayer.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLyricBindingImpl extends FragmentLyricBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 7 hold views no expression touches. The bound views are the root (0), title
        // (1), subTitle (2), songLyrics (3) and the progress bar (4).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.info_container, 6);
        sViewsWithIds.put(R.id.editLyrics, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    /**
     * 0x1 marks currentData, 0x2 lyrics, 0x4 the view model and 0x8 a full refresh; 0x10 and 0x20
     * only ever appear on the local copy.
     */
    private long mDirtyFlags = -1L;

    public FragmentLyricBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLyricBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable fields: currentData in slot 0 and lyrics in slot 1, matching the
        // updateLiveDataRegistration indexes.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.songLyrics.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xd and 0xe, so a full refresh re-reads both LiveData.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((all.hd.videoplayer.musicplayer.userinterface.viewmodels.SongDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable all.hd.videoplayer.musicplayer.userinterface.viewmodels.SongDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in 0xd (0x8|0x4|0x1) and in 0xe (0x8|0x4|0x2), so both branches of
            // executeBindings run.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index used in executeBindings; unknown ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentData((androidx.lifecycle.LiveData<all.hd.videoplayer.musicplayer.models.MediaItemData>) object, fieldId);
            case 1 :
                return onChangeViewModelLyrics((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentData(androidx.lifecycle.LiveData<all.hd.videoplayer.musicplayer.models.MediaItemData> ViewModelCurrentData, int fieldId) {
        // fieldId 0 means the LiveData's value changed; returning true lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelLyrics(androidx.lifecycle.LiveData<java.lang.String> ViewModelLyrics, int fieldId) {
        // Same rule as above, but this sets the lyrics bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps changes that arrive mid-pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLyricsNullLyricsFalseLyricsTrue = false;
        all.hd.videoplayer.musicplayer.models.MediaItemData viewModelCurrentDataValue = null;
        androidx.lifecycle.LiveData<all.hd.videoplayer.musicplayer.models.MediaItemData> viewModelCurrentData = null;
        boolean viewModelLyricsNull = false;
        java.lang.String viewModelCurrentDataValueGetArtist = null;
        all.hd.videoplayer.musicplayer.userinterface.viewmodels.SongDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLyrics = null;
        int viewModelLyricsNullLyricsViewGONEViewVISIBLE = 0;
        java.lang.String viewModelLyricsValue = null;
        java.lang.String viewModelCurrentDataValueGetTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // For example, dirtyFlags 0x2 (only lyrics changed) gives 0x2 & 0xd = 0, so title and
            // artist are not re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.currentData
                        viewModelCurrentData = viewModel.getCurrentData();
                    }
                    // Moves the slot-0 observer to this LiveData, or to none when the view model
                    // is null.
                    updateLiveDataRegistration(0, viewModelCurrentData);


                    // read ViewModel.currentData.getValue()
                    viewModelCurrentDataValue = viewModelCurrentData != null ? viewModelCurrentData.getValue() : null;

                if ((dirtyFlags & 0xdL) != 0) {

                        // A null item leaves artist and title null, so both text views are given
                        // null text.
                        if (viewModelCurrentDataValue != null) {
                            // read ViewModel.currentData.getValue().getArtist()
                            viewModelCurrentDataValueGetArtist = viewModelCurrentDataValue.getArtist();
                            // read ViewModel.currentData.getValue().getTitle()
                            viewModelCurrentDataValueGetTitle = viewModelCurrentDataValue.getTitle();
                        }
                }
            }
            // Runs for the lyrics, view-model or full-refresh bits.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.lyrics
                        viewModelLyrics = viewModel.getLyrics();
                    }
                    // Moves the slot-1 observer, so later lyric updates arrive through
                    // onChangeViewModelLyrics.
                    updateLiveDataRegistration(1, viewModelLyrics);


                    // read ViewModel.lyrics.getValue()
                    viewModelLyricsValue = viewModelLyrics != null ? viewModelLyrics.getValue() : null;


                    // read (ViewModel.lyrics.getValue()) == (null)
                    viewModelLyricsNull = (viewModelLyricsValue) == (null);
                // 0x10 and 0x20 mark which branch was taken and stay on the local dirtyFlags only.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelLyricsNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read (ViewModel.lyrics.getValue()) == (null) ? false : true
                viewModelLyricsNullLyricsFalseLyricsTrue = ((viewModelLyricsNull) ? (false) : (true));
                // read (ViewModel.lyrics.getValue()) == (null) ? false : true ? View.GONE : View.VISIBLE
                viewModelLyricsNullLyricsViewGONEViewVISIBLE = ((viewModelLyricsNullLyricsFalseLyricsTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Title and artist are updated together, so both always come from the same currentData
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, viewModelCurrentDataValueGetArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelCurrentDataValueGetTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // While lyrics is null, lyricsNull is true and the inner value false, which gives
            // View.VISIBLE; once text arrives, the bar gets View.GONE.
            this.mboundView4.setVisibility(viewModelLyricsNullLyricsViewGONEViewVISIBLE);
            // Set in the same pass as the visibility, so the bar hides exactly when text appears.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songLyrics, viewModelLyricsValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.currentData
        flag 1 (0x2L): ViewModel.lyrics
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): (ViewModel.lyrics.getValue()) == (null) ? false : true ? View.GONE : View.VISIBLE
        flag 5 (0x20L): (ViewModel.lyrics.getValue()) == (null) ? false : true ? View.GONE : View.VISIBLE
    flag mapping end*/
}
