/*
 * Binds the artist list screen. It watches the view model's artist LiveData and shows a text view
 * only when the list is empty, leaving the RecyclerView's contents to other code. Setting the view
 * model, or a change in the list, sets a dirty bit and requests a rebind. executeBindings then
 * snapshots the bits, calls getArtists() again, registers slot 0 on the result and sets the text
 * view's visibility.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.BR;
import all.hd.videoplayer.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentArtistBindingImpl extends FragmentArtistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is found by id, at slot 2. Slot 0 is the root layout and slot 1 the
        // empty-state text view.
        sViewsWithIds.put(R.id.list, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentArtistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentArtistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData slot (0), used for the artist list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces a full pass; the mask 0x7 tested in executeBindings includes it.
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

    /**
     * Only BR.viewModel is accepted; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((all.hd.videoplayer.musicplayer.userinterface.viewmodels.ArtistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable all.hd.videoplayer.musicplayer.userinterface.viewmodels.ArtistViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model as replaced, so getArtists() is called again on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the artist LiveData registered in executeBindings. Any other slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelArtists((androidx.lifecycle.LiveData<java.util.List<all.hd.videoplayer.musicplayer.models.Artist>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelArtists(androidx.lifecycle.LiveData<java.util.List<all.hd.videoplayer.musicplayer.models.Artist>> ViewModelArtists, int fieldId) {
        // Only the whole-object change id 0 sets 0x1 and asks for a rebind.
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
        // Flags are taken and cleared under the lock, so changes made during binding schedule a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        all.hd.videoplayer.musicplayer.userinterface.viewmodels.ArtistViewModel viewModel = mViewModel;
        java.util.List<all.hd.videoplayer.musicplayer.models.Artist> viewModelArtistsGetValue = null;
        java.lang.Integer viewModelArtistsSize = null;
        int safeUnboxViewModelArtistsSize = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelArtistsSizeViewGONEViewVISIBLE = 0;
        boolean viewModelArtistsSizeGreaterThan0 = false;
        androidx.lifecycle.LiveData<java.util.List<all.hd.videoplayer.musicplayer.models.Artist>> viewModelArtists = null;

        // Any of the three bits reruns the whole chain, because both the view model and its list
        // can change the visibility.
        if ((dirtyFlags & 0x7L) != 0) {


                    // read ViewModel.getArtists()
                    if (viewModel != null) {
                        viewModelArtists = viewModel.getArtists();
                    }

                    // Registering on each pass moves the slot 0 observer to whatever LiveData
                    // getArtists() now returns.
                    updateLiveDataRegistration(0, viewModelArtists);


                    // read ViewModel.getArtists().getValue()
                    // A missing list gives a null size, and safeUnbox turns that into 0.
                    if (viewModelArtists != null) {
                        viewModelArtistsGetValue = viewModelArtists.getValue();
                    }

                    // read ViewModel.getArtists().getValue().size()
                    viewModelArtistsSize = ((viewModelArtistsGetValue != null) ? (viewModelArtistsGetValue.size()) : (null));
                    // read safeUnbox(ViewModel.getArtists().getValue().size())
                    safeUnboxViewModelArtistsSize = androidx.databinding.ViewDataBinding.safeUnbox(viewModelArtistsSize);
                    // read ViewModel.getArtists().getValue().size() > 0
                    viewModelArtistsSizeGreaterThan0 = (safeUnboxViewModelArtistsSize) > (0);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelArtistsSizeGreaterThan0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read ViewModel.getArtists().getValue().size() > 0 ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelArtistsSizeViewGONEViewVISIBLE = ((viewModelArtistsSizeGreaterThan0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A list of 4 artists gives size 4, which is above 0, so the view is GONE. A null view
        // model, LiveData or list gives 0, so the view is VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelArtistsSizeViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
