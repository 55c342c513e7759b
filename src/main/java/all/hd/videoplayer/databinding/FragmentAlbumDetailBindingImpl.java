/*
 * Fills the album-detail screen from an Album, a MainViewModel, an AlbumViewModel and a total
 * duration. Title, artist and cover come from the album, a subtitle joins year and formatted
 * duration, the favourite button reflects mainViewModel.isAlbumFav, and a TextView shows only when
 * the album has no songs. Each setter and each of the two observed LiveData sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings takes those bits and uses masks to recompute
 * only the values that depend on a changed input. Both LiveData are fetched with album.id, so a
 * new album fetches and registers them again.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.BR;
import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.models.Album;
import all.hd.videoplayer.musicplayer.models.Song;
import all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.AlbumViewModel;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.MainViewModel;
import all.hd.videoplayer.musicplayer.utils.GeneralUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

public class FragmentAlbumDetailBindingImpl extends FragmentAlbumDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to slots 7 to 11; slots 0 to 6 hold the views found by their
        // binding tags.
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.search, 9);
        sViewsWithIds.put(R.id.menu, 10);
        sViewsWithIds.put(R.id.info, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * mboundView3 shows the album title and mboundView5 the year-and-duration subtitle.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;

    public FragmentAlbumDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: tagged views 0 to 6 plus the five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 for the album's songs LiveData and slot 1 for its
        // favourite LiveData.
        super(bindingComponent, root, 2
            , (ImageButton) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (ImageButton) bindings[8]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[11]
            , (ImageButton) bindings[10]
            , (ImageButton) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // Tags are cleared only on views that receive values; the five id-only views are never
        // written by executeBindings.
        this.addFavorites.setTag(null);
        this.cover.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.subTitle.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 owns no variable and falls in every mask of executeBindings, so the first
                // pass sets all bound views.
                mDirtyFlags = 0x40L;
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
        // Four variable ids are handled; any other id returns false and the value is ignored.
        if (BR.mainViewModel == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else if (BR.album == variableId) {
            setAlbum((Album) variable);
        }
        else if (BR.totalDuration == variableId) {
            setTotalDuration((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Setter bits: 0x4 main view model, 0x8 album, 0x10 total duration, 0x20 album view
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }
    @Override
    public void setAlbum(@Nullable Album Album) {
        this.mAlbum = Album;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.album);
        super.requestRebind();
    }
    @Override
    public void setTotalDuration(@Nullable Integer TotalDuration) {
        this.mTotalDuration = TotalDuration;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.totalDuration);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AlbumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateLiveDataRegistration calls in executeBindings,
                // which makes these casts hold.
                return onChangeViewModelGetSongsByAlbumAlbumId((LiveData<List<Song>>) object, fieldId);
            case 1 :
                return onChangeMainViewModelIsAlbumFavAlbumId((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetSongsByAlbumAlbumId(LiveData<List<Song>> ViewModelGetSongsByAlbumAlbumId, int fieldId) {
        // A songs change sets 0x1, which reaches only the album-id read and the songs block, so
        // only textView2's visibility is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelIsAlbumFavAlbumId(LiveData<Boolean> MainViewModelIsAlbumFavAlbumId, int fieldId) {
        // A favourite change sets 0x2, which lies in the 0x4e mask, so only the favourite button
        // is refreshed.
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
        synchronized(this) {
            // Copying and clearing under the lock means changes during this pass set fresh bits
            // for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every value in this pass comes from the same
        // inputs.
        MainViewModel mainViewModel = mMainViewModel;
        Album album = mAlbum;
        Integer totalDuration = mTotalDuration;
        AlbumViewModel viewModel = mViewModel;
        int albumYear = 0;
        boolean albumYearInt0 = false;
        String albumTitle = null;
        String albumArtist = null;
        long albumId = 0;
        LiveData<Boolean> mainViewModelIsAlbumFavAlbumId = null;
        boolean mainViewModelIsAlbumFavAlbumIdGetValue = false;
        String formattedTotalDuration = null;
        LiveData<List<Song>> viewModelGetSongsByAlbumAlbumId = null;
        List<Song> viewModelGetSongsByAlbumAlbumIdGetValue = null;
        boolean viewModelGetSongsByAlbumAlbumIdSizeInt0 = false;
        int viewModelGetSongsByAlbumAlbumIdSizeInt0ViewGONEViewVISIBLE = 0;
        String albumYearString = null;
        String albumSubtitleText = null;

        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x58 means album, total duration or invalidate, the inputs of the subtitle.
            if ((dirtyFlags & 0x58L) != 0) {

                if (album != null) {
                    // read album.year
                    albumYear = album.getYear();
                }
                // read album.year == 0
                albumYearInt0 = (albumYear) == (0);
                // Bit 0x80 marks a nonzero year, so its String.valueOf is computed further down.
                if((dirtyFlags & 0x58L) != 0) {
                    if(albumYearInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x48 means album or invalidate; title, artist and cover depend on nothing else.
            if ((dirtyFlags & 0x48L) != 0) {

                if (album != null) {
                    // read album.title
                    albumTitle = album.getTitle();
                    // read album.artist
                    albumArtist = album.getArtist();
                }
            }
            // 0x6f is every input except total duration; album.id feeds both LiveData lookups and
            // the cover, and a null album leaves it at 0.
            if ((dirtyFlags & 0x6fL) != 0) {

                if (album != null) {
                    // read album.id
                    albumId = album.getId();
                }
                // 0x4e means album, main view model, favourite LiveData or invalidate.
                if ((dirtyFlags & 0x4eL) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.isAlbumFav(album.id)
                        mainViewModelIsAlbumFavAlbumId = mainViewModel.isAlbumFav(albumId);
                    }
                    // Registering even null moves or stops the slot 1 observer when the album or
                    // main view model changes.
                    updateLiveDataRegistration(1, mainViewModelIsAlbumFavAlbumId);

                    // read mainViewModel.isAlbumFav(album.id).getValue()
                    mainViewModelIsAlbumFavAlbumIdGetValue = ViewDataBinding.safeUnbox(mainViewModelIsAlbumFavAlbumId != null ? mainViewModelIsAlbumFavAlbumId.getValue() : null);
                }
            }
        }
        // safeUnbox makes a null total duration format as 0 milliseconds.
        if ((dirtyFlags & 0x58L) != 0) {

            // read GeneralUtils.INSTANCE.formatMilliseconds(totalDuration)
            formattedTotalDuration = GeneralUtils.INSTANCE.formatMilliseconds(ViewDataBinding.safeUnbox(totalDuration));
        }
        // 0x69 means album, album view model, songs LiveData or invalidate; albumId is already set
        // because 0x69 lies within 0x6f.
        if ((dirtyFlags & 0x69L) != 0) {

            if (viewModel != null) {
                // read viewModel.getSongsByAlbum(album.id)
                viewModelGetSongsByAlbumAlbumId = viewModel.getSongsByAlbum(albumId);
            }
            // Registering even null moves or stops the slot 0 observer when the album or view
            // model changes.
            updateLiveDataRegistration(0, viewModelGetSongsByAlbumAlbumId);

            // Example: 12 songs give true and GONE; a null model, LiveData or list counts as 0 and
            // gives VISIBLE.
            if (viewModelGetSongsByAlbumAlbumId != null) {
                // read viewModel.getSongsByAlbum(album.id).getValue()
                viewModelGetSongsByAlbumAlbumIdGetValue = viewModelGetSongsByAlbumAlbumId.getValue();
            }
            // read viewModel.getSongsByAlbum(album.id).getValue().size() > 0
            viewModelGetSongsByAlbumAlbumIdSizeInt0 = (viewModelGetSongsByAlbumAlbumIdGetValue != null ? viewModelGetSongsByAlbumAlbumIdGetValue.size() : 0) > (0);
            if((dirtyFlags & 0x69L) != 0) {
                if(viewModelGetSongsByAlbumAlbumIdSizeInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read viewModel.getSongsByAlbum(album.id).getValue().size() > 0 ? View.GONE : View.VISIBLE
            viewModelGetSongsByAlbumAlbumIdSizeInt0ViewGONEViewVISIBLE = ((viewModelGetSongsByAlbumAlbumIdSizeInt0) ? (View.GONE) : (View.VISIBLE));
        }
        // Only reached for a nonzero year, so albumYearString stays null for year 0, where the
        // unknown string is used instead.
        if ((dirtyFlags & 0x80L) != 0) {

                // read String.valueOf(album.year)
                albumYearString = String.valueOf(albumYear);
        }
        // Example: year 2015 gives "2015 " + separator + " " + the formatted duration, while year
        // 0 puts the unknown string first; both strings come from the subtitle view's resources.
        if ((dirtyFlags & 0x58L) != 0) {

            // read (album.year == 0 ? @string/unknown : String.valueOf(album.year)) + " " + @string/separator + " " + formatted totalDuration
            albumSubtitleText = ((albumYearInt0) ? (this.mboundView5.getResources().getString(R.string.unknown)) : (albumYearString)) + " "
                + this.mboundView5.getResources().getString(R.string.separator) + " " + formattedTotalDuration;
        }
        if ((dirtyFlags & 0x4eL) != 0) {

            // False while no favourite value is loaded.
            BindingAdapterKt.isSongFav(this.addFavorites, mainViewModelIsAlbumFavAlbumIdGetValue);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // A null album gives id 0 and null title and artist texts.
            BindingAdapterKt.setAlbumId(this.cover, albumId, true, false);
            TextViewBindingAdapter.setText(this.mboundView3, albumTitle);
            TextViewBindingAdapter.setText(this.subTitle, albumArtist);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Rewritten whenever the album or duration changes, even if only one of them did.
            TextViewBindingAdapter.setText(this.mboundView5, albumSubtitleText);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            // GONE when the album has songs; VISIBLE when it has none or they are not loaded.
            this.textView2.setVisibility(viewModelGetSongsByAlbumAlbumIdSizeInt0ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getSongsByAlbum(album.id)
        flag 1 (0x2L): mainViewModel.isAlbumFav(album.id)
        flag 2 (0x4L): mainViewModel
        flag 3 (0x8L): album
        flag 4 (0x10L): totalDuration
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): album.year == 0 ? @string/unknown : String.valueOf(album.year)
        flag 8 (0x100L): album.year == 0 ? @string/unknown : String.valueOf(album.year)
        flag 9 (0x200L): viewModel.getSongsByAlbum(album.id).getValue().size() > 0 ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.getSongsByAlbum(album.id).getValue().size() > 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
