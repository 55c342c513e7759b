/*
 * Binds an artist detail screen: the artist's name, a subtitle with a pluralised album count, and
 * the favourite button state taken from the main view model. Setting the artist or view model, or
 * a change in the favourite LiveData, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then snapshots the bits and refreshes the texts when the artist changed. On any
 * change it also calls isFav again for the artist id and registers slot 0 on the result.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.BR;
import all.hd.videoplayer.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentArtistDetailBindingImpl extends FragmentArtistDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 4 to 7. Slots 0 to 3 are the root, the favourite button,
        // the name text and the subtitle.
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.menu, 6);
        sViewsWithIds.put(R.id.linearLayout2, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentArtistDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentArtistDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, for the favourite LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.addFavorites.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.subTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of both masks used in executeBindings
                // (0xa and 0xf).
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

    /**
     * Accepts BR.artist and BR.viewModel. Any other id returns false, and a value of the wrong
     * type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.artist == variableId) {
            setArtist((all.hd.videoplayer.musicplayer.models.Artist) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((all.hd.videoplayer.musicplayer.userinterface.viewmodels.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArtist(@Nullable all.hd.videoplayer.musicplayer.models.Artist Artist) {
        this.mArtist = Artist;
        synchronized(this) {
            // 0x2 marks the artist. It refreshes the name and subtitle and, through mask 0xf, also
            // brings a fresh favourite state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.artist);
        super.requestRebind();
    }
    public void setViewModel(@Nullable all.hd.videoplayer.musicplayer.userinterface.viewmodels.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the view model, which only affects the favourite state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData returned by isFav and registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFavArtistId((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFavArtistId(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFavArtistId, int fieldId) {
        // The whole-object change id 0 sets 0x1; any other id is ignored.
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
        // Flags are read and cleared under the lock, so changes made during the pass schedule
        // another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        all.hd.videoplayer.musicplayer.models.Artist artist = mArtist;
        all.hd.videoplayer.musicplayer.userinterface.viewmodels.MainViewModel viewModel = mViewModel;
        java.lang.String artistName = null;
        long artistId = 0L;
        int artistAlbumCount = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFavArtistId = null;
        boolean viewModelIsFavArtistIdGetValue = false;
        java.lang.String subTitleAndroidStringPluralsNumberOfAlbumsArtistAlbumCount = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xa means artist or full invalidation. An artist with 3 albums calls
            // getQuantityString(number_of_albums, 3, 3). A null artist leaves the name null and
            // builds the subtitle with count 0.
            if((dirtyFlags & 0xaL) != 0) {

                    if (artist != null) {
                        // read Artist.getName()
                        artistName = artist.getName();
                        // read Artist.getAlbumCount()
                        artistAlbumCount = artist.getAlbumCount();
                    }

                // The count both picks the plural form and fills the format argument, so 1 and 5
                // can get different wording.
                // read subTitle.getResources().getQuantityString(R.plurals.number_of_albums, albumCount, albumCount)
                subTitleAndroidStringPluralsNumberOfAlbumsArtistAlbumCount = subTitle.getResources().getQuantityString(R.plurals.number_of_albums, artistAlbumCount, artistAlbumCount);
            }

                // read Artist != null ? Artist.id : 0
                artistId = (artist != null) ? (artist.getId()) : (0);


                 // read MainViewModel != null ? MainViewModel.isFav(Artist != null ? Artist.id : 0) : null
                 viewModelIsFavArtistId = ((viewModel != null) ? (viewModel.isFav(artistId)) : (null));

                 // The id falls back to 0 when there is no artist, and isFav is asked again on
                 // every pass. Registering slot 0 on the result sends its later changes to
                 // onFieldChange.
                 updateLiveDataRegistration(0, viewModelIsFavArtistId);

                 // read MainViewModel.isFav(Artist != null ? Artist.id : 0).getValue()
                 viewModelIsFavArtistIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsFavArtistId != null) ? (viewModelIsFavArtistId.getValue()) : (null));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on any dirty bit. A null view model, LiveData or value gives false.
            all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt.isSongFav(this.addFavorites, viewModelIsFavArtistIdGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Name and subtitle are only rewritten when the artist changed or on full
            // invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, artistName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, subTitleAndroidStringPluralsNumberOfAlbumsArtistAlbumCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
