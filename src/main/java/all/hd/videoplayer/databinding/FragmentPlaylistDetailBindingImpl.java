/*
 * Fills the playlist detail screen: one text view shows the playlist name, and a second is shown
 * or hidden depending on whether the view model's songs for that playlist are empty. Setting the
 * playlist or the view model, or a change in the observed songs LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then recomputes only the outputs whose mask
 * overlaps the set bits. On each such pass the songs LiveData is fetched again with the current
 * playlist id, so a new playlist switches which LiveData is observed.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.BR;
import all.hd.videoplayer.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPlaylistDetailBindingImpl extends FragmentPlaylistDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views referenced only by id get slots 3 to 6; slots 0 to 2 are the root and the two text
        // views that carry binding expressions.
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.menu, 5);
        sViewsWithIds.put(R.id.folder_list_container, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentPlaylistDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPlaylistDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order (back, container, menu, search), which
        // is not slot order: the slots are 3, 6, 5 and 4.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside both the 0xa and 0xf masks, so a full invalidation refreshes
                // the name and the empty-list visibility.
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
        // Ids other than BR.playlist and BR.viewModel return false; a value of the wrong type
        // makes the cast throw ClassCastException.
        if (BR.playlist == variableId) {
            setPlaylist((all.hd.videoplayer.musicplayer.models.Playlist) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((all.hd.videoplayer.musicplayer.userinterface.viewmodels.PlaylistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlaylist(@Nullable all.hd.videoplayer.musicplayer.models.Playlist Playlist) {
        this.mPlaylist = Playlist;
        synchronized(this) {
            // Bit 0x2 feeds both masks, because the playlist supplies the name and also the id
            // used to fetch songs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.playlist);
        super.requestRebind();
    }
    public void setViewModel(@Nullable all.hd.videoplayer.musicplayer.userinterface.viewmodels.PlaylistViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears only in the 0xf mask: a new view model affects the songs lookup but
            // not the name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetSongsPlaylistId((androidx.lifecycle.LiveData<java.util.List<all.hd.videoplayer.musicplayer.models.Song>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetSongsPlaylistId(androidx.lifecycle.LiveData<java.util.List<all.hd.videoplayer.musicplayer.models.Song>> ViewModelGetSongsPlaylistId, int fieldId) {
        // Only field id 0 from the songs LiveData counts as a change; it sets bit 0x1 so the list
        // size is read again.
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
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set new bits and schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playlistName = null;
        all.hd.videoplayer.musicplayer.models.Playlist playlist = mPlaylist;
        all.hd.videoplayer.musicplayer.userinterface.viewmodels.PlaylistViewModel viewModel = mViewModel;
        boolean viewModelGetSongsPlaylistIdGetValueSizeInt0Not = false;

        // 0xa is playlist (0x2) plus invalidate (0x8); a null playlist leaves the name null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (playlist != null) {
                    // read playlist.name
                    playlistName = playlist.getName();
                }
        }
        java.util.List<all.hd.videoplayer.musicplayer.models.Song> viewModelGetSongsPlaylistIdGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<all.hd.videoplayer.musicplayer.models.Song>> viewModelGetSongsPlaylistId = null;
        long playlistId = 0;
        int viewModelGetSongsPlaylistIdGetValueSize = 0;
        boolean viewModelGetSongsPlaylistIdGetValueSizeInt0 = false;

        if ((dirtyFlags & 0xfL) != 0) {



                // Without a playlist the id stays 0, so a non-null view model is still asked for
                // getSongs(0).
                if (playlist != null) {
                    // read playlist.id
                    playlistId = playlist.getId();
                }

                if (viewModel != null) {
                    // read viewModel.getSongs(playlist.id)
                    viewModelGetSongsPlaylistId = viewModel.getSongs(playlistId);
                }
                // Slot 0 is re-pointed at whichever LiveData was just fetched, or cleared when
                // that LiveData is null.
                updateLiveDataRegistration(0, viewModelGetSongsPlaylistId);


                if (viewModelGetSongsPlaylistId != null) {
                    // read viewModel.getSongs(playlist.id).getValue()
                    viewModelGetSongsPlaylistIdGetValue = viewModelGetSongsPlaylistId.getValue();
                }


                // read viewModel.getSongs(playlist.id).getValue().size()
                viewModelGetSongsPlaylistIdGetValueSize = viewModelGetSongsPlaylistIdGetValue != null ? viewModelGetSongsPlaylistIdGetValue.size() : 0;


                // read (viewModel.getSongs(playlist.id).getValue().size()) > (0)
                viewModelGetSongsPlaylistIdGetValueSizeInt0 = (viewModelGetSongsPlaylistIdGetValueSize) > (0);


                // read !((viewModel.getSongs(playlist.id).getValue().size()) > (0))
                viewModelGetSongsPlaylistIdGetValueSizeInt0Not = !(viewModelGetSongsPlaylistIdGetValueSizeInt0);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, playlistName);
        }
        // Example: a null or empty songs value gives size 0, the test 0 > 0 is false and its
        // negation is true, so mboundView2 receives true; with 5 songs it receives false.
        if ((dirtyFlags & 0xfL) != 0) {

            // mboundView2 is driven by the empty-list condition; the false argument is passed
            // through to the adapter unchanged.
            all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt.setVisibility(this.mboundView2, viewModelGetSongsPlaylistIdGetValueSizeInt0Not, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getSongs(playlist.id)
        flag 1 (0x2L): playlist
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
