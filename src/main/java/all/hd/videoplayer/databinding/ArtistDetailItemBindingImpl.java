/*
 * Binds an Album to an artist detail row: the cover gets the album id, and three private text
 * views get the title, artist and year. setAlbum sets bit 0x1 and the constructor's invalidateAll
 * sets 0x2; executeBindings refreshes every view on either. Two further bits, 0x4 and 0x8, exist
 * only in the local copy during a pass. They record which branch of the year expression is needed,
 * so the year becomes a string only when it will be shown.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.BR;
import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.models.Album;
import all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ArtistDetailItemBindingImpl extends ArtistDetailItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the info container is reached by id, in slot 5; slots 0 to 4 are the root and the
        // tagged cover and text views.
        sViewsWithIds.put(R.id.info, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ArtistDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ArtistDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields; album changes are picked up only through setAlbum or
        // invalidateAll.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[5]
        );
        this.cover.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.album == variableId) {
            // Other ids return false; the album id accepts an Album or null.
            setAlbum((Album) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAlbum(@Nullable Album Album) {
        this.mAlbum = Album;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.album);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can mark the row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a setAlbum arriving mid-pass triggers another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Album album = mAlbum;
        int albumYear = 0;
        String albumTitle = null;
        String stringValueOfAlbumYear = null;
        long albumId = 0;
        String albumArtist = null;
        boolean albumYearEqual0 = false;
        String mboundView4AndroidStringUnknownStringValueOfAlbumYear = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null album every read keeps its default: year 0, id 0, and a null title and
            // artist.
            if (album != null) {
                // read album.getYear()
                albumYear = album.getYear();
                // read album.getTitle()
                albumTitle = album.getTitle();
                // read album.getId()
                albumId = album.getId();
                // read album.getArtist()
                albumArtist = album.getArtist();
            }

            // read album.getYear() == 0
            albumYearEqual0 = (albumYear) == (0);
            // This mask test repeats the enclosing one, so it always passes here. It records 0x8
            // when the year is 0 and 0x4 otherwise, in the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(albumYearEqual0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Only the non-zero-year branch needs this string; for 1999 it yields "1999".
        if ((dirtyFlags & 0x4L) != 0) {
            // read String.valueOf(album.getYear())
            stringValueOfAlbumYear = String.valueOf(albumYear);
        }
        // Year 0, including the null-album case, shows the unknown string resource instead of
        // digits; any other year shows its String.valueOf text.
        if ((dirtyFlags & 0x3L) != 0) {
            // read (album.getYear()) == (0) ? @string/unknown : String.valueOf(album.getYear())
            mboundView4AndroidStringUnknownStringValueOfAlbumYear = ((albumYearEqual0) ? (mboundView4.getResources().getString(R.string.unknown)) : (stringValueOfAlbumYear));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover adapter gets the id with both flags false, as in the album list item.
            BindingAdapterKt.setAlbumId(this.cover, albumId, false, false);
            // A null title or artist from a null album is passed straight to setText.
            TextViewBindingAdapter.setText(this.mboundView2, albumTitle);
            TextViewBindingAdapter.setText(this.mboundView3, albumArtist);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringUnknownStringValueOfAlbumYear);
        }
    }
}
