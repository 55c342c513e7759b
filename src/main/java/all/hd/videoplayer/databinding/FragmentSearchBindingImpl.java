/*
 * Drives the search screen. The close button follows the status flag, while a linear layout and a
 * plain view are shown or hidden depending on whether the view model's search LiveData holds a
 * non-empty result. The result list gets outline clipping on full invalidation. Setters and
 * LiveData changes set bits in mDirtyFlags and request a rebind; executeBindings snapshots and
 * clears those bits and updates only the views whose mask overlaps.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.BR;
import all.hd.videoplayer.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 8 hold views found by id; slots 0 to 4 are the root and the four views that
        // have binding expressions.
        sViewsWithIds.put(R.id.linearLayout4, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.search_src_text, 7);
        sViewsWithIds.put(R.id.textView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives back from slot 6, close 1, linearLayout 4, linearLayout4 5,
        // searchList 3, the EditText 7 and textView 8.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.close.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.searchList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only trigger for the plain 0x8 check, so setClipToOutline runs on
                // full invalidation but not on later status or data changes.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a non-Boolean status or a view model that is not a
        // SearchViewModel fails the cast with ClassCastException.
        if (BR.status == variableId) {
            setStatus((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((all.hd.videoplayer.musicplayer.userinterface.viewmodels.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable java.lang.Boolean Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Bit 0x2 belongs only to the 0xa mask, so a status change touches the close button
            // and nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    public void setViewModel(@Nullable all.hd.videoplayer.musicplayer.userinterface.viewmodels.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in the 0xd mask, so the next pass fetches searchLiveData from the new
            // view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchLiveData((androidx.lifecycle.LiveData<all.hd.videoplayer.musicplayer.models.SearchData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchLiveData(androidx.lifecycle.LiveData<all.hd.videoplayer.musicplayer.models.SearchData> ViewModelSearchLiveData, int fieldId) {
        // Field id 0 from the search LiveData sets bit 0x1, which is also inside 0xd, so the
        // emptiness test is run again.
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
            // The flags are copied and cleared under the lock, so updates made during this pass
            // start a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean status = mStatus;
        all.hd.videoplayer.musicplayer.userinterface.viewmodels.SearchViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxStatus = false;
        boolean viewModelSearchLiveDataValueIsNotEmpty = false;
        boolean viewModelSearchLiveDataValueIsNotEmptyNot = false;

        // safeUnbox maps a null status to false, so the close button's visibility argument stays
        // false until a status is set.
        if ((dirtyFlags & 0xaL) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(status)
                androidxDatabindingViewDataBindingSafeUnboxStatus = androidx.databinding.ViewDataBinding.safeUnbox(status);
        }
        androidx.lifecycle.LiveData<all.hd.videoplayer.musicplayer.models.SearchData> viewModelSearchLiveData = null;
        all.hd.videoplayer.musicplayer.models.SearchData viewModelSearchLiveDataValue = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchLiveData
                    viewModelSearchLiveData = viewModel.searchLiveData();
                }
                // Observation slot 0 follows the LiveData just fetched; with no view model it is
                // null, and any earlier LiveData stops being observed.
                updateLiveDataRegistration(0, viewModelSearchLiveData);


                if (viewModelSearchLiveData != null) {
                    // read viewModel.searchLiveData.getValue()
                    viewModelSearchLiveDataValue = viewModelSearchLiveData.getValue();
                }


                if (viewModelSearchLiveDataValue != null) {
                    // read viewModel.searchLiveData.getValue().isNotEmpty()
                    viewModelSearchLiveDataValueIsNotEmpty = viewModelSearchLiveDataValue.isNotEmpty();
                }


                // read !(viewModel.searchLiveData.getValue().isNotEmpty())
                viewModelSearchLiveDataValueIsNotEmptyNot = !(viewModelSearchLiveDataValueIsNotEmpty);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt.setVisibility(this.close, androidxDatabindingViewDataBindingSafeUnboxStatus, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: with a null view model, LiveData or value, isNotEmpty stays false and its
            // negation is true, so both views receive true; once results are non-empty they
            // receive false.
            all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt.setVisibility(this.linearLayout, viewModelSearchLiveDataValueIsNotEmptyNot, false);
            all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt.setVisibility(this.mboundView2, viewModelSearchLiveDataValueIsNotEmptyNot, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt.setClipToOutline(this.searchList, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchLiveData
        flag 1 (0x2L): status
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
