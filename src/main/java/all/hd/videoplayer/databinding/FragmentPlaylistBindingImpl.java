/*
 * Keeps an empty-state LinearLayout in the playlist fragment in step with the view model's
 * playlist LiveData. The layout is shown while the list is missing or empty and hidden once the
 * list has at least one entry. Setting the view model, or a change in the LiveData, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later snapshots and clears those bits,
 * re-reads the LiveData, re-registers it as observed slot 0 and applies the visibility.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.BR;
import all.hd.videoplayer.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPlaylistBindingImpl extends FragmentPlaylistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that carry no binding expression to their slot in the array
     * that mapBindings fills; the text view lands in slot 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentPlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 3 slots: 0 is the root coordinator,
        // 1 is the tagged linear layout and 2 is the text view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches, matching the single
        // LiveData registered under id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate bit 0x4 instead of ORing it in; since 0x4
                // lies inside the 0x7 mask, the next pass recomputes the visibility.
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
     * Only BR.viewModel is accepted; a value that is not a PlaylistViewModel makes the cast throw
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((all.hd.videoplayer.musicplayer.userinterface.viewmodels.PlaylistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable all.hd.videoplayer.musicplayer.userinterface.viewmodels.PlaylistViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch playLists again from the new view model;
            // notifyPropertyChanged tells listeners of the bindable property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local id 0 is the playLists LiveData registered in executeBindings; returning true tells the
     * framework to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlayLists((androidx.lifecycle.LiveData<java.util.List<all.hd.videoplayer.musicplayer.models.Playlist>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlayLists(androidx.lifecycle.LiveData<java.util.List<all.hd.videoplayer.musicplayer.models.Playlist>> ViewModelPlayLists, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives while
            // bindings run sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        all.hd.videoplayer.musicplayer.userinterface.viewmodels.PlaylistViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<all.hd.videoplayer.musicplayer.models.Playlist>> viewModelPlayLists = null;
        java.util.List<all.hd.videoplayer.musicplayer.models.Playlist> viewModelPlayListsGetValue = null;
        int viewModelPlayListsGetValueSize = 0;
        int viewModelPlayListsGetValueSizeInt0ViewGONEViewVISIBLE = 0;
        boolean viewModelPlayListsGetValueSizeInt0 = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.playLists
                    viewModelPlayLists = viewModel.playLists();
                }
                updateLiveDataRegistration(0, viewModelPlayLists);


                if (viewModelPlayLists != null) {
                    // read viewModel.playLists.getValue()
                    viewModelPlayListsGetValue = viewModelPlayLists.getValue();
                }


                // read viewModel.playLists.getValue().size()
                viewModelPlayListsGetValueSize = viewModelPlayListsGetValue != null ? viewModelPlayListsGetValue.size() : 0;


                // read (viewModel.playLists.getValue().size()) > (0)
                viewModelPlayListsGetValueSizeInt0 = (viewModelPlayListsGetValueSize) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelPlayListsGetValueSizeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (viewModel.playLists.getValue().size()) > (0) ? View.GONE : View.VISIBLE
                viewModelPlayListsGetValueSizeInt0ViewGONEViewVISIBLE = ((viewModelPlayListsGetValueSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: with no view model, the LiveData and its value stay null, the size falls back
        // to 0, and 0 > 0 is false, so the layout becomes VISIBLE; with 3 playlists it becomes
        // GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.linearLayout.setVisibility(viewModelPlayListsGetValueSizeInt0ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.playLists
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.playLists.getValue().size() > 0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.playLists.getValue().size() > 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
