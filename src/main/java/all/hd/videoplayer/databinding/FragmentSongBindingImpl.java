/*
 * Binds a coordinator layout holding one text view to a SongViewModel, and shows that text view
 * only while the song list is null or empty. Setting the view model, or a change in its song-list
 * LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes those
 * bits, reads the list, registers the observer again and sets the text view's visibility. Bit 0x1
 * stands for the list, 0x2 for the view model and 0x4 for a full invalidation, so the mask 0x7
 * covers every cause.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSongBindingImpl extends FragmentSongBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy and fills an array of 2 slots: slot 0 holds the root
        // CoordinatorLayout and slot 1 the tagged TextView. There are no included layouts and no
        // views found only by id, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the number of LiveData observer slots, and only slot 0 (the song
        // list) is used.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags that mapBindings used to find each view leaves the views free of
        // binding tags once they are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Makes the first pass bind visibility even before any view model is set; with no model
        // the size stays 0 and the text shows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, and 0x4 alone satisfies the 0x7 mask,
                // so every read in executeBindings runs.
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
        // An unknown variable id returns false and changes no state; a value of the wrong type
        // throws ClassCastException at the cast.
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
            // Bit 0x2 makes the next pass call getSongList on the new model, or register null when
            // the model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 matches the slot that executeBindings passes to
                // updateLiveDataRegistration for the song list; any other id returns false.
                return onChangeViewModelGetSongList((androidx.lifecycle.LiveData<java.util.List<all.hd.videoplayer.musicplayer.models.Song>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetSongList(androidx.lifecycle.LiveData<java.util.List<all.hd.videoplayer.musicplayer.models.Song>> ViewModelGetSongList, int fieldId) {
        // Only fieldId 0, a change to the LiveData's value, marks bit 0x1; returning true lets the
        // base class schedule a rebind.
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
            // The flags are copied and cleared together under the lock, so a change that arrives
            // while this pass runs sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        all.hd.videoplayer.musicplayer.userinterface.viewmodels.SongViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<all.hd.videoplayer.musicplayer.models.Song>> viewModelGetSongList = null;
        java.util.List<all.hd.videoplayer.musicplayer.models.Song> viewModelGetSongListGetValue = null;
        int viewModelGetSongListGetValueSize = 0;
        boolean viewModelGetSongListSizeInt0 = false;
        int viewModelGetSongListSizeInt0ViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSongList()
                    viewModelGetSongList = viewModel.getSongList();
                }
                // Registering on every pass makes the observer follow whichever LiveData the
                // current model returns, and a null drops the old observer. LiveData updates reach
                // onFieldChange only while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelGetSongList);

                if (viewModelGetSongList != null) {
                    // read viewModel.getSongList().getValue()
                    viewModelGetSongListGetValue = viewModelGetSongList.getValue();
                }

                // A null model, a null LiveData and a null list all leave the size at 0. For
                // example, 3 songs give 3 > 0 and View.GONE, while 0 songs give View.VISIBLE.
                if (viewModelGetSongListGetValue != null) {
                    // read viewModel.getSongList().getValue().size()
                    viewModelGetSongListGetValueSize = viewModelGetSongListGetValue.size();
                }

                // read viewModel.getSongList().getValue().size() > 0
                viewModelGetSongListSizeInt0 = (viewModelGetSongListGetValueSize) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetSongListSizeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.getSongList().getValue().size() > 0 ? View.GONE : View.VISIBLE
                viewModelGetSongListSizeInt0ViewGONEViewVISIBLE = ((viewModelGetSongListSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This check uses the same 0x7 mask as the reads, so the visibility is written only on
            // a pass that recomputed it.
            this.mboundView1.setVisibility(viewModelGetSongListSizeInt0ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
