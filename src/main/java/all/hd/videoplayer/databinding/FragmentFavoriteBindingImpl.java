/*
 * Binds the favorites screen. It looks up the layout's views once, turns the view model's
 * favorites LiveData into the visibility of linearLayout, and sets clip-to-outline on the list.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates just the views they
 * touch. The favorites LiveData is watched through local field slot 0, so its changes come back
 * through onFieldChange.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.BR;
import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.FavoriteViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFavoriteBindingImpl extends FragmentFavoriteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A view reached only through its id gets a fixed slot: the text view lands in slot 3, the
        // one the constructor casts to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag: 0x1 favorites, 0x2 viewModel, 0x4 initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slot 0 is the root, 1 the list, 2 linearLayout and
        // 3 textView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observation slot, used for the favorites LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags once the views are mapped removes the markers the layout used to
        // locate bound views.
        this.linearLayout.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with just the initial-binding bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits; 0x4 alone is enough because
                // each update branch below tests a mask that includes it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((FavoriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FavoriteViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the next pass reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetFavorites((androidx.lifecycle.LiveData<java.util.List<all.hd.videoplayer.musicplayer.models.Favorite>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetFavorites(androidx.lifecycle.LiveData<java.util.List<all.hd.videoplayer.musicplayer.models.Favorite>> ViewModelGetFavorites, int fieldId) {
        // Only fieldId 0, a change of the list value itself, marks favorites dirty; other ids
        // return false and schedule nothing.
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
            // Copying and clearing the flags in one locked step keeps any bit a setter sets while
            // this method runs for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<all.hd.videoplayer.musicplayer.models.Favorite>> viewModelGetFavorites = null;
        java.util.List<all.hd.videoplayer.musicplayer.models.Favorite> viewModelGetFavoritesGetValue = null;
        boolean viewModelGetFavoritesGetValueSizeGreaterThan0 = false;
        all.hd.videoplayer.musicplayer.userinterface.viewmodels.FavoriteViewModel viewModel = mViewModel;
        int viewModelGetFavoritesGetValueSizeInt0ViewGONEViewVISIBLE = 0;
        int viewModelGetFavoritesGetValueSize = 0;

        // Any of the three bits (favorites, viewModel, initial) recomputes the visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getFavorites()
                    viewModelGetFavorites = viewModel.getFavorites();
                }
                // Runs even when the LiveData is null, so swapping or clearing the view model
                // stops the observation of the old list.
                updateLiveDataRegistration(0, viewModelGetFavorites);


                if (viewModelGetFavorites != null) {
                    // read viewModel.getFavorites().getValue()
                    viewModelGetFavoritesGetValue = viewModelGetFavorites.getValue();
                }


                // A null view model, a null LiveData or a null value all leave the size at 0 and
                // the flag false.
                if (viewModelGetFavoritesGetValue != null) {
                    // read viewModel.getFavorites().getValue().size()
                    viewModelGetFavoritesGetValueSize = viewModelGetFavoritesGetValue.size();
                    // read viewModel.getFavorites().getValue().size() > 0
                    viewModelGetFavoritesGetValueSizeGreaterThan0 = (viewModelGetFavoritesGetValueSize) > (0);
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetFavoritesGetValueSizeGreaterThan0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.getFavorites().getValue().size() > 0 ? View.GONE : View.VISIBLE
                viewModelGetFavoritesGetValueSizeInt0ViewGONEViewVISIBLE = ((viewModelGetFavoritesGetValueSizeGreaterThan0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a list of 3 favorites gives size 3, the flag true and GONE. An empty or missing
        // list gives VISIBLE, so linearLayout shows only when there is nothing to list.
        if ((dirtyFlags & 0x7L) != 0) {

            this.linearLayout.setVisibility(viewModelGetFavoritesGetValueSizeInt0ViewGONEViewVISIBLE);
        }
        // Only the initial-binding bit reaches this, so clip-to-outline is applied after
        // construction or invalidateAll, not on data changes.
        if ((dirtyFlags & 0x4L) != 0) {

            all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt.setClipToOutline(this.list, true);
        }
    }
}
