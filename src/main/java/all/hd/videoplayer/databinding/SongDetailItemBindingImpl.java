/*
 * Binds a Song to the song_detail_item layout. The song supplies the title, the artist and the
 * album id for the now-playing cover, while cover size, outline clipping and the selected state of
 * both texts depend only on the screen. mDirtyFlags, guarded by synchronizing on this, holds bit
 * 0x1 for a new song and bit 0x2 for a full refresh; setSong and invalidateAll only set bits and
 * call requestRebind. executeBindings clears the bits and updates the song views on either bit. It
 * sets the size and the screen-dependent state only on bit 0x2.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.BR;
import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.models.Song;
import all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt;
import all.hd.videoplayer.musicplayer.utils.GeneralUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SongDetailItemBindingImpl extends SongDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cover_front, double_tap_view and info_container are looked up by id into slots 5 to 7;
        // slots 0 to 4 hold the views with bound values.
        sViewsWithIds.put(R.id.cover_front, 5);
        sViewsWithIds.put(R.id.double_tap_view, 6);
        sViewsWithIds.put(R.id.info_container, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public SongDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SongDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor: slot 4 is albumTitle, slot 2
        // nowPlayingCover and slot 3 songTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (all.hd.videoplayer.musicplayer.userinterface.widgets.doubletap.DoubleTapView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.albumTitle.setTag(null);
        this.container.setTag(null);
        // Slot 1 has no id and is not a parent field, so it is kept here; executeBindings clips
        // and sizes it together with the cover.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nowPlayingCover.setTag(null);
        this.songTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which both masks in executeBindings accept.
                mDirtyFlags = 0x2L;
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
        // Only the song id is accepted. Any other id returns false.
        if (BR.song == variableId) {
            setSong((Song) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSong(@Nullable Song Song) {
        this.mSong = Song;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.song);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int coverSize = 0;
        long songAlbumId = 0L;
        java.lang.String songArtist = null;
        java.lang.String songGetTitle = null;

        Song song = mSong;
        boolean songNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // The null check is done once; a null song leaves null texts and album id 0.
                songNotNull = (song) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                if (songNotNull) {
                    // read song.title
                    songGetTitle = song.getTitle();
                    // read song.albumId
                    songAlbumId = song.getAlbumId();
                    // read song.artist
                    songArtist = song.getArtist();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Computed only on a full refresh because it ignores the song. Example: a screen width
            // of 1080 gives 1045, used for both width and height, so the cover is square.
            coverSize = GeneralUtils.INSTANCE.getScreenWidth() - 35;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // albumTitle is filled with the artist, not the album.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.albumTitle, songArtist);
            BindingAdapterKt.setAlbumId(this.nowPlayingCover, songAlbumId, true, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songTitle, songGetTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on bit 0x2, so a later setSong does not repeat these calls.
            BindingAdapterKt.setSelected(this.albumTitle, true);
            BindingAdapterKt.setClipToOutline(this.mboundView1, true);
            BindingAdapterKt.setImageSize(this.mboundView1, coverSize, coverSize, false);
            BindingAdapterKt.setImageSize(this.nowPlayingCover, coverSize, coverSize, false);
            BindingAdapterKt.setSelected(this.songTitle, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): song
        flag 1 (0x2L): null
    flag mapping end*/
}
