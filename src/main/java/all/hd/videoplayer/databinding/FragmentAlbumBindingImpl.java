/*
 * Keeps the album-list layout in step with its AlbumViewModel: the one TextView is shown only
 * while the album list is empty or missing. Setting the view model, a change in the observed
 * albums LiveData, or invalidateAll each sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, calls getAlbums() again and re-registers that
 * LiveData in observer slot 0. It then sets the text's visibility from the list size.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.BR;
import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.models.Album;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.AlbumViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class FragmentAlbumBindingImpl extends FragmentAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array mapBindings fills; the list goes to slot 2, after the
     * root and the TextView in slots 0 and 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 1 view whose visibility tracks whether the album list is empty.
     */
    @NonNull
    private final TextView mboundView1;

    public FragmentAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the slot array: two views found by binding tag plus the list found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, matching the single LiveData registered in
        // slot 0 by executeBindings.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no variable, but it lies in the 0x7 mask of executeBindings, so a
                // full pass runs even when no view model is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the one set only by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false and the value is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((AlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AlbumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model; ORing keeps bits already set by other changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the albums LiveData registered in executeBindings, which is what makes
                // this cast hold.
                return onChangeViewModelGetAlbums((LiveData<List<Album>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetAlbums(LiveData<List<Album>> ViewModelGetAlbums, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; returning true tells the base
        // class a rebind is needed.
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
            // Copying and clearing under the lock means a change during this pass sets fresh bits
            // and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGetAlbumsSizeInt = 0;
        boolean viewModelGetAlbumsSizeInt0 = false;
        int viewModelGetAlbumsSizeInt0ViewGONEViewVISIBLE = 0;
        AlbumViewModel viewModel = mViewModel;
        LiveData<List<Album>> viewModelGetAlbums = null;
        List<Album> viewModelGetAlbumsValue = null;

        // 0x7 covers all three bits, so any change re-reads the list and recomputes visibility.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.getAlbums()
                viewModelGetAlbums = viewModel.getAlbums();
            }
            // Called even with null, so observation moves to the new LiveData or stops when there
            // is no view model.
            updateLiveDataRegistration(0, viewModelGetAlbums);


            if (viewModelGetAlbums != null) {
                // read viewModel.getAlbums().getValue()
                viewModelGetAlbumsValue = viewModelGetAlbums.getValue();
            }


            if (viewModelGetAlbumsValue != null) {
                // read viewModel.getAlbums().getValue().size()
                viewModelGetAlbumsSizeInt = viewModelGetAlbumsValue.size();
            }
            // read viewModel.getAlbums().getValue().size() > 0
            viewModelGetAlbumsSizeInt0 = (viewModelGetAlbumsSizeInt) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetAlbumsSizeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read viewModel.getAlbums().getValue().size() > 0 ? View.GONE : View.VISIBLE
            viewModelGetAlbumsSizeInt0ViewGONEViewVISIBLE = ((viewModelGetAlbumsSizeInt0) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The TextView is visible only for an empty or missing album list.
            this.mboundView1.setVisibility(viewModelGetAlbumsSizeInt0ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getAlbums()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.getAlbums().getValue().size() > 0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.getAlbums().getValue().size() > 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
