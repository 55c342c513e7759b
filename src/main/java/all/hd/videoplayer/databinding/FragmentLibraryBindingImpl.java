/*
 * Binds the library layout so that only didPermissionsGrant drives a view: when it is true
 * noResult is hidden, and when it is false or null noResult is shown. pagerSortMode is clipped to
 * its outline, but only on a full refresh. setViewModel stores its argument without marking
 * anything dirty, and no expression here reads the view model. With a local field count of 0 and
 * onFieldChange always returning false, no LiveData is observed.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.BR;
import all.hd.videoplayer.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLibraryBindingImpl extends FragmentLibraryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 9 hold views that no expression touches; the bound views are the root (0),
        // pagerSortMode (1) and noResult (2).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.option_selected, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.menu, 8);
        sViewsWithIds.put(R.id.tabs_container, 9);
    }
    /**
     * Starts with all bits set. 0x1 marks the permission flag and 0x4 a full refresh, while 0x8
     * and 0x10 are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because this layout observes no LiveData.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.widget.ImageButton) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            );
        // Clears the lookup tags on the three views that expressions write to.
        this.mainContent.setTag(null);
        this.noResult.setTag(null);
        this.pagerSortMode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both 0x5 and 0x7, so a full refresh updates noResult and
                // reapplies the clip setting.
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
        // Unknown ids leave variableSet false, telling the caller the variable was not taken.
        if (BR.didPermissionsGrant == variableId) {
            setDidPermissionsGrant((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((all.hd.videoplayer.musicplayer.userinterface.viewmodels.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDidPermissionsGrant(@Nullable java.lang.Boolean DidPermissionsGrant) {
        this.mDidPermissionsGrant = DidPermissionsGrant;
        synchronized(this) {
            // 0x1 lies inside 0x5 but not 0x4, so a new flag updates only noResult's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.didPermissionsGrant);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable all.hd.videoplayer.musicplayer.userinterface.viewmodels.MainViewModel ViewModel) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, so getViewModel
        // returns it while executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so every change reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps changes made during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean didPermissionsGrant = mDidPermissionsGrant;
        boolean androidxDatabindingViewDataBindingSafeUnboxDidPermissionsGrant = false;
        int didPermissionsGrantBooleanViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // safeUnbox maps null to false: true hides noResult, while false or null shows it.
            if ((dirtyFlags & 0x5L) != 0) {
                // read safeUnbox(DidPermissionsGrant)
                androidxDatabindingViewDataBindingSafeUnboxDidPermissionsGrant = androidx.databinding.ViewDataBinding.safeUnbox(didPermissionsGrant);
                // 0x10 or 0x8 records which branch the flag took; it is written only to the local
                // dirtyFlags and never back to mDirtyFlags.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDidPermissionsGrant) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read DidPermissionsGrant ? View.GONE : View.VISIBLE
                didPermissionsGrantBooleanViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxDidPermissionsGrant) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // For example, after setDidPermissionsGrant(true), dirtyFlags is 0x1, which passes 0x5 and
        // fails 0x4, so noResult becomes GONE and the clip step is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            this.noResult.setVisibility(didPermissionsGrantBooleanViewGONEViewVISIBLE);
        }
        // Only a full refresh sets 0x4, that is the constructor's invalidateAll or a later call to
        // it.
        if ((dirtyFlags & 0x4L) != 0) {

            all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt.setClipToOutline(this.pagerSortMode, true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): DidPermissionsGrant
        flag 2 (0x4L): null
        flag 3 (0x8L): DidPermissionsGrant ? View.GONE : View.VISIBLE
        flag 4 (0x10L): DidPermissionsGrant ? View.GONE : View.VISIBLE
    flag mapping end*/
}
