/*
 * Connects a Song to the select_song_item row: mapBindings finds the row's views, setSong records
 * the song and marks it dirty, and executeBindings later copies its title, artist, album, album id
 * and selected flag into those views. The long mDirtyFlags, guarded by synchronizing on this,
 * tracks pending work: bit 0x1 means the song changed and bit 0x2 means every binding must be
 * redone. Setters only set bits and call requestRebind. executeBindings snapshots and clears the
 * bits before reading the song, so a set that arrives during a refresh leaves a bit behind for the
 * next pass.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.BR;
import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.models.Song;
import all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SelectSongItemBindingImpl extends SelectSongItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only listViewTextContainer is looked up by id, into slot 6; it shows no data, while the
        // views in slots 0 to 5 carry bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listViewTextContainer, 6);
    }

    public SelectSongItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SelectSongItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable inside the song is watched. Slot order must
        // match the parent constructor, so slot 4 is album, slot 3 artist and slot 0 the
        // container.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.album.setTag(null);
        this.artist.setTag(null);
        this.container.setTag(null);
        this.cover.setTag(null);
        this.selected.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR'ed: bit 0x2 alone passes the 0x3 masks in executeBindings and
                // redoes every view.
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
        // Only the song id belongs to this layout. Any other id returns false, so the caller can
        // tell the variable was not taken.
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
        // notifyPropertyChanged informs listeners on this binding; requestRebind then schedules
        // executeBindings instead of updating the views right here.
        notifyPropertyChanged(BR.song);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a field change to handle, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit set by another thread after this point
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long songAlbumId = 0L;
        java.lang.String songTitle = null;
        boolean songSelected = false;
        java.lang.String songArtist = null;
        java.lang.String songAlbum = null;

        Song song = mSong;

        // Either bit 0x1 or 0x2 triggers the read. A null song leaves the defaults: null texts,
        // album id 0 and an unchecked box.
        if ((dirtyFlags & 0x3L) != 0) {


                if (song != null) {
                    // read song.title
                    songTitle = song.getTitle();
                    // read song.albumId
                    songAlbumId = song.getAlbumId();
                    // read song.isSelected
                    songSelected = song.isSelected();
                    // read song.artist
                    songArtist = song.getArtist();
                    // read song.album
                    songAlbum = song.getAlbum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.album, songAlbum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artist, songArtist);
            BindingAdapterKt.setAlbumId(this.cover, songAlbumId, false, false);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selected, songSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, songTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): song
        flag 1 (0x2L): null
    flag mapping end*/
}
