/*
 * Binds an album's detail screen in its landscape layout: title, artist, cover, a
 * year-and-duration line, a favourite button and a text view shown only when the album has no
 * songs. Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, reads the album, the two view models and
 * the duration, and updates only the views whose inputs changed. Two LiveData values are observed,
 * both fetched again by album id on each relevant pass: the song list in slot 0 and the favourite
 * state in slot 1.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.BR;
import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.utils.GeneralUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAlbumDetailBindingLandImpl extends FragmentAlbumDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that have an id but no binding expression to slots 7 to 11 of the
        // bindings array. Slots 0 to 6 hold the root and the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.search, 9);
        sViewsWithIds.put(R.id.menu, 10);
        sViewsWithIds.put(R.id.info, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentAlbumDetailBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array, indices 0 to 11, by walking the view tree from root.
        // The private constructor then passes typed slots to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumDetailBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, matching localFieldId 0 and 1 in
        // onFieldChange. The order of the casts must follow the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Bound views have their tags cleared once they are mapped. setRootTag then ties this
        // binding to the root view.
        this.addFavorites.setTag(null);
        this.cover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.subTitle.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the catch-all bit. Every mask tested in executeBindings (0x48, 0x4e,
                // 0x58, 0x69, 0x7f) includes it, so a full invalidation refreshes all views.
                // Assigning instead of OR-ing drops narrower bits, which 0x40 already covers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one a setter added before the scheduled
            // rebind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the matching typed setter. An id not listed returns false and
     * changes nothing, and a value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mainViewModel == variableId) {
            setMainViewModel((all.hd.videoplayer.musicplayer.userinterface.viewmodels.MainViewModel) variable);
        }
        else if (BR.album == variableId) {
            setAlbum((all.hd.videoplayer.musicplayer.models.Album) variable);
        }
        else if (BR.totalDuration == variableId) {
            setTotalDuration((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((all.hd.videoplayer.musicplayer.userinterface.viewmodels.AlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its field, sets its own dirty bit under the lock, notifies property
     * observers and schedules a rebind. The bits are 0x4 for the main view model, 0x8 for the
     * album, 0x10 for the total duration and 0x20 for the album view model.
     */
    public void setMainViewModel(@Nullable all.hd.videoplayer.musicplayer.userinterface.viewmodels.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }
    public void setAlbum(@Nullable all.hd.videoplayer.musicplayer.models.Album Album) {
        this.mAlbum = Album;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.album);
        super.requestRebind();
    }
    public void setTotalDuration(@Nullable java.lang.Integer TotalDuration) {
        this.mTotalDuration = TotalDuration;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.totalDuration);
        super.requestRebind();
    }
    public void setViewModel(@Nullable all.hd.videoplayer.musicplayer.userinterface.viewmodels.AlbumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // the song list, 1 for the favourite flag. Returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetSongsByAlbumAlbumId((androidx.lifecycle.LiveData<java.util.List<all.hd.videoplayer.musicplayer.models.Song>>) object, fieldId);
            case 1 :
                return onChangeMainViewModelIsAlbumFavAlbumId((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetSongsByAlbumAlbumId(androidx.lifecycle.LiveData<java.util.List<all.hd.videoplayer.musicplayer.models.Song>> ViewModelGetSongsByAlbumAlbumId, int fieldId) {
        // Only the whole-object change id 0 marks the list dirty. Any other fieldId is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 feeds masks 0x69 and 0x6f, so the song count and the empty-state view
                    // are evaluated again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelIsAlbumFavAlbumId(androidx.lifecycle.LiveData<java.lang.Boolean> MainViewModelIsAlbumFavAlbumId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 feeds mask 0x4e, so the favourite value is read again and the button
                    // updated.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while bindings
        // run sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works on the same input references.
        all.hd.videoplayer.musicplayer.userinterface.viewmodels.MainViewModel mainViewModel = mMainViewModel;
        all.hd.videoplayer.musicplayer.models.Album album = mAlbum;
        int albumYear = 0;
        boolean yearUnknown = false;
        java.lang.String albumYearAndSeparator = null;
        java.lang.String albumInfoText = null;
        boolean viewModelGetSongsByAlbumAlbumIdSizeInt0 = false;
        java.lang.Integer totalDuration = mTotalDuration;
        java.lang.String albumYearJavaLangString = null;
        int viewModelGetSongsByAlbumAlbumIdGetValueSize = 0;
        java.lang.String albumTitle = null;
        java.lang.String albumArtist = null;
        all.hd.videoplayer.musicplayer.userinterface.viewmodels.AlbumViewModel viewModel = mViewModel;
        java.util.List<all.hd.videoplayer.musicplayer.models.Song> viewModelGetSongsByAlbumAlbumIdGetValue = null;
        java.lang.String albumYearString = null;
        java.lang.String totalDurationFormatted = null;
        java.lang.String albumYearText = null;
        long albumId = 0L;
        androidx.lifecycle.LiveData<java.util.List<all.hd.videoplayer.musicplayer.models.Song>> viewModelGetSongsByAlbumAlbumId = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> mainViewModelIsAlbumFavAlbumId = null;
        java.lang.Boolean mainViewModelIsAlbumFavAlbumIdGetValue = null;
        boolean mainViewModelIsAlbumFavAlbumIdSafeUnboxMainViewModelIsAlbumFavAlbumIdGetValue = false;
        // The defaults stand in for missing inputs: year 0, id 0, null strings, false flags and a
        // visible empty-state view.
        int textView2Visibility = android.view.View.VISIBLE;

        // 0x7f covers all seven input bits. The bits from 0x80 upward are only set during this
        // pass.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x58 means album, total duration or full invalidation. The year is read even when
            // only the duration changed, because the info line combines both.
            if ((dirtyFlags & 0x58L) != 0) {
                    if (album != null) {
                        // read album.year
                        albumYear = album.getYear();
                    }


                    // read album.year == 0
                    yearUnknown = (albumYear) == (0);
                // Records which side of the year expression is used: 0x100 for an unknown year
                // (0), 0x80 for a known one. String.valueOf therefore runs only when its result is
                // needed. For year 2015, 0x80 is set and the later block yields "2015".
                if((dirtyFlags & 0x58L) != 0) {
                    if(yearUnknown) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // Title and artist depend only on the album (0x8) or full invalidation (0x40).
            if ((dirtyFlags & 0x48L) != 0) {
                if (album != null) {
                    // read album.title
                    albumTitle = album.getTitle();
                    // read album.artist
                    albumArtist = album.getArtist();
                }
            }

        // 0x6f is every input bit except total duration, so the album id is read whenever either
        // LiveData may need fetching again. A null album leaves albumId at 0, and that 0 is passed
        // to both view models.
        if((dirtyFlags & 0x6fL) != 0) {

                    if (album != null) {
                        // read album.id
                        albumId = album.getId();
                    }
                // 0x4e means full invalidation, album, main view model or a favourite-value
                // change. isAlbumFav is called again on each such pass, and its LiveData replaces
                // whatever slot 1 observed before.
                if((dirtyFlags & 0x4eL) != 0) {


                    // read MainViewModel.isAlbumFav(album.id)
                    if (mainViewModel != null) {
                        mainViewModelIsAlbumFavAlbumId = mainViewModel.isAlbumFav(albumId);
                    }

                    // Registering in slot 1 makes later value changes of this LiveData call
                    // onFieldChange with localFieldId 1, which sets 0x2.
                    updateLiveDataRegistration(1, mainViewModelIsAlbumFavAlbumId);


                    // read MainViewModel.isAlbumFav(album.id).getValue()
                    // A null view model, LiveData or value all end up false after safeUnbox.
                    if (mainViewModelIsAlbumFavAlbumId != null) {
                        mainViewModelIsAlbumFavAlbumIdGetValue = mainViewModelIsAlbumFavAlbumId.getValue();
                    }

                    // read safeUnbox(MainViewModel.isAlbumFav(album.id).getValue())
                    mainViewModelIsAlbumFavAlbumIdSafeUnboxMainViewModelIsAlbumFavAlbumIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelIsAlbumFavAlbumIdGetValue);
                }
        }
        }

        // safeUnbox turns a null duration into 0 before formatting, so the info line is still
        // built when no duration was set.
        if((dirtyFlags & 0x58L) != 0) {


                    // read formatMilliseconds(totalDuration)
                    totalDurationFormatted = GeneralUtils.INSTANCE.formatMilliseconds(androidx.databinding.ViewDataBinding.safeUnbox(totalDuration));
        }

                // 0x69 means full invalidation, album, album view model or a song-list change. The
                // duration and main view model bits are left out because they don't affect the
                // song count. For example, 12 songs make the empty-state view GONE, while an empty
                // or missing list makes it VISIBLE.
                if((dirtyFlags & 0x69L) != 0) {


                    // read ViewModel.getSongsByAlbum(album.id)
                    if (viewModel != null) {
                        viewModelGetSongsByAlbumAlbumId = viewModel.getSongsByAlbum(albumId);
                    }

                    // With slot 0 registered, later changes to the song list come back through
                    // onFieldChange as localFieldId 0 and set 0x1.
                    updateLiveDataRegistration(0, viewModelGetSongsByAlbumAlbumId);


                    // read ViewModel.getSongsByAlbum(album.id).getValue()
                    // A null view model, LiveData or list counts as zero songs.
                    if (viewModelGetSongsByAlbumAlbumId != null) {
                        viewModelGetSongsByAlbumAlbumIdGetValue = viewModelGetSongsByAlbumAlbumId.getValue();
                    }

                    // read ViewModel.getSongsByAlbum(album.id).getValue().size()
                    viewModelGetSongsByAlbumAlbumIdGetValueSize = ((viewModelGetSongsByAlbumAlbumIdGetValue != null) ? (viewModelGetSongsByAlbumAlbumIdGetValue.size()) : (0));
                    // read ViewModel.getSongsByAlbum(album.id).getValue().size() > 0
                    viewModelGetSongsByAlbumAlbumIdSizeInt0 = (viewModelGetSongsByAlbumAlbumIdGetValueSize) > (0);
                if((dirtyFlags & 0x69L) != 0) {
                    if(viewModelGetSongsByAlbumAlbumIdSizeInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewModel.getSongsByAlbum(album.id).getValue().size() > 0 ? View.GONE : View.VISIBLE
                    textView2Visibility = ((viewModelGetSongsByAlbumAlbumIdSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

        // Only set when the year is known. For year 0 the unknown-year resource takes the place of
        // this string.
        if((dirtyFlags & 0x80L) != 0) {


                    // read String.valueOf(album.year)
                    albumYearString = java.lang.String.valueOf(albumYear);
        }

        // With year 2015, separator resource S and formatted duration D, the text is "2015 " + S +
        // " " + D. With year 0 the unknown string replaces "2015".
        if ((dirtyFlags & 0x58L) != 0) {

                    // read album.year == 0 ? @string/unknown : String.valueOf(album.year)
                    albumYearText = ((yearUnknown) ? (mboundView5.getResources().getString(R.string.unknown)) : (albumYearString));
                    albumYearJavaLangString = ((albumYearText)) + (" ");
                    albumYearAndSeparator = ((albumYearJavaLangString)) + ((mboundView5.getResources().getString(R.string.separator)));
                    // year + " " + @string/separator + " " + formatted total duration
                    albumInfoText = ((albumYearAndSeparator) + (" ")) + (totalDurationFormatted);
        }

        if ((dirtyFlags & 0x4eL) != 0) {

            // Passes the unboxed favourite state to the favourite-icon adapter. The state is false
            // when the view model, the LiveData or its value is null.
            all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt.isSongFav(this.addFavorites, mainViewModelIsAlbumFavAlbumIdSafeUnboxMainViewModelIsAlbumFavAlbumIdGetValue);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The cover is bound by album id, which is 0 when the album is null. In that case the
            // title and artist texts are set to null.
            all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt.setAlbumId(this.cover, albumId, true, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, albumTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, albumArtist);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, albumInfoText);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            // The empty-state text is hidden when the album has at least one song and shown
            // otherwise.
            this.textView2.setVisibility(textView2Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
