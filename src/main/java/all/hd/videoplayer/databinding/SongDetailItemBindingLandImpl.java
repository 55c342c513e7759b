/*
 * Binds a Song to another variant of song_detail_item that maps only four views: the container, an
 * unnamed RelativeLayout, the now-playing cover and the DoubleTapView. The song supplies only its
 * album id, and the parent's albumTitle, coverFront, infoContainer and songTitle stay null. The
 * same dirty-bit scheme applies: setSong sets 0x1 and invalidateAll sets 0x2. executeBindings
 * sizes the cover from the screen height only on 0x2 and reloads the album art on either bit.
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

public class SongDetailItemBindingLandImpl extends SongDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only double_tap_view is found by id, into slot 3 of four.
        sViewsWithIds.put(R.id.double_tap_view, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public SongDetailItemBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SongDetailItemBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nulls fill the four views missing from this layout, so the constructor clears tags only
        // on the views that exist and executeBindings never touches the nulls.
        super(bindingComponent, root, 0
            , null
            , (android.widget.RelativeLayout) bindings[0]
            , null
            , (all.hd.videoplayer.musicplayer.userinterface.widgets.doubletap.DoubleTapView) bindings[3]
            , null
            , (android.widget.ImageView) bindings[2]
            , null
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nowPlayingCover.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only the song id; any other id returns false.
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
        long songAlbumId = 0L;
        int coverSize = 0;

        Song song = mSong;
        boolean songNotNull = false;
        int screenHeight = 0;
        // Screen height is read only on a full refresh, not for each song.
        if ((dirtyFlags & 0x2L) != 0) {

            screenHeight = GeneralUtils.INSTANCE.getScreenHeight();
        }
        if ((dirtyFlags & 0x3L) != 0) {



                songNotNull = (song) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                if (songNotNull) {
                    // read song.albumId
                    songAlbumId = song.getAlbumId();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Three quarters of the height, with integer division: 1080 gives 1080 - 270 = 810,
            // and 1081 gives 1081 - 270 = 811.
            coverSize = screenHeight - (screenHeight / 4);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapterKt.setClipToOutline(this.mboundView1, true);
            BindingAdapterKt.setImageSize(this.mboundView1, coverSize, coverSize, false);
            BindingAdapterKt.setImageSize(this.nowPlayingCover, coverSize, coverSize, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs after the sizing calls on a full refresh; with a null song, album id 0 is
            // passed.
            BindingAdapterKt.setAlbumId(this.nowPlayingCover, songAlbumId, true, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): song
        flag 1 (0x2L): null
    flag mapping end*/
}
