/*
 * Binds the favorite detail screen. From the bound Favorite and FavoriteViewModel it asks the view
 * model for that favorite's song list, shows or hides an empty-state text, sets the title text and
 * turns on clip-to-outline for the list. Setters and LiveData callbacks record work as bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits under the
 * lock, then updates only the views whose mask matches. The song list LiveData sits in local field
 * slot 0, and its changes return through onFieldChange.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.BR;
import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.models.Favorite;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.FavoriteViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFavoriteDetailBindingImpl extends FragmentFavoriteDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are the id-only views and their slots: back 4, search 5, menu 6 and
        // folder_list_container 7, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.menu, 6);
        sViewsWithIds.put(R.id.folder_list_container, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flag: 0x1 song list, 0x2 favorite, 0x4 viewModel, 0x8 initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFavoriteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: 0 is the root, 1 the list, 2 and 3 the two text views, and 4 to 7 the
        // id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field, slot 0, holds the song list LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            );
        // Clearing the tags after mapping removes the markers the layout used to locate the bound
        // views.
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets only the initial-binding bit, so the first pass computes every derived value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because each update mask below (0xf, 0xa and 0x8) contains
                // it.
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
        // Unknown ids fall through to the else branch and return false without changing any state.
        if (BR.favorite == variableId) {
            setFavorite((Favorite) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((FavoriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavorite(@Nullable Favorite Favorite) {
        // Stored before the dirty bit is set, so the next executeBindings sees the new favorite.
        this.mFavorite = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.favorite);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FavoriteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSongListFavoriteFavoriteId((androidx.lifecycle.LiveData<java.util.List<all.hd.videoplayer.musicplayer.models.Song>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSongListFavoriteFavoriteId(androidx.lifecycle.LiveData<java.util.List<all.hd.videoplayer.musicplayer.models.Song>> ViewModelSongListFavoriteFavoriteId, int fieldId) {
        // Only fieldId 0, a change of the list value itself, marks the song list dirty; other ids
        // return false.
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
            // The snapshot and reset happen together under the lock, so a bit set by a setter
            // meanwhile is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        all.hd.videoplayer.musicplayer.models.Favorite favorite = mFavorite;
        long favoriteId = 0;
        all.hd.videoplayer.musicplayer.userinterface.viewmodels.FavoriteViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<all.hd.videoplayer.musicplayer.models.Song>> viewModelSongListFavoriteFavoriteId = null;
        java.util.List<all.hd.videoplayer.musicplayer.models.Song> viewModelSongListFavoriteFavoriteIdGetValue = null;
        int viewModelSongListFavoriteFavoriteIdGetValueSize = 0;
        boolean viewModelSongListFavoriteFavoriteIdGetValueSizeGreaterThan0 = false;
        int viewModelSongListFavoriteFavoriteIdGetValueSizeInt0ViewGONEViewVISIBLE = 0;

        // 0xf means any of the song list, favorite, viewModel or initial bits recomputes the list
        // lookup and the empty-state visibility.
        if ((dirtyFlags & 0xfL) != 0) {
            // A null favorite leaves favoriteId at 0, and that 0 is still passed to
            // songListFavorite.
            if (favorite != null) {
                // read favorite.getId()
                favoriteId = favorite.getId();
            }


                if (viewModel != null) {
                    // read viewModel.songListFavorite(favorite.getId())
                    viewModelSongListFavoriteFavoriteId = viewModel.songListFavorite(favoriteId);
                }
            // Runs even with a null LiveData, so the slot 0 observer follows whatever list
            // songListFavorite returned for the current favorite id.
            updateLiveDataRegistration(0, viewModelSongListFavoriteFavoriteId);


                if (viewModelSongListFavoriteFavoriteId != null) {
                    // read viewModel.songListFavorite(favorite.getId()).getValue()
                    viewModelSongListFavoriteFavoriteIdGetValue = viewModelSongListFavoriteFavoriteId.getValue();
                }


                // A null at any step of the chain leaves the size at 0 and the flag false.
                if (viewModelSongListFavoriteFavoriteIdGetValue != null) {
                    // read viewModel.songListFavorite(favorite.getId()).getValue().size()
                    viewModelSongListFavoriteFavoriteIdGetValueSize = viewModelSongListFavoriteFavoriteIdGetValue.size();
                    // read viewModel.songListFavorite(favorite.getId()).getValue().size() > 0
                    viewModelSongListFavoriteFavoriteIdGetValueSizeGreaterThan0 = (viewModelSongListFavoriteFavoriteIdGetValueSize) > (0);
                }
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelSongListFavoriteFavoriteIdGetValueSizeGreaterThan0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.songListFavorite(favorite.getId()).getValue().size() > 0 ? View.GONE : View.VISIBLE
                viewModelSongListFavoriteFavoriteIdGetValueSizeInt0ViewGONEViewVISIBLE = ((viewModelSongListFavoriteFavoriteIdGetValueSizeGreaterThan0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Clip-to-outline on the list is set only on the initial pass.
        if ((dirtyFlags & 0x8L) != 0) {

            all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt.setClipToOutline(this.list, true);
        }
        // 0xa is favorite (0x2) plus initial (0x8), so the title is rebuilt when the favorite
        // changes or on the first pass, not when the song list updates.
        if ((dirtyFlags & 0xaL) != 0) {

            all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt.setTextTitle(this.mboundView2, favorite, true);
        }
        // Example: 12 songs set the flag true and hide mboundView3. Zero songs, a null list or a
        // missing view model show it.
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView3.setVisibility(viewModelSongListFavoriteFavoriteIdGetValueSizeInt0ViewGONEViewVISIBLE);
        }
    }
}
