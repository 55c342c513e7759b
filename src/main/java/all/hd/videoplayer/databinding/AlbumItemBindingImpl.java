/*
 * Connects an Album to the album list item. setAlbum stores it, sets dirty bit 0x1 and requests a
 * rebind; executeBindings later reads the id and title and updates the cover, info and title
 * views. Bit 0x2 marks a full refresh, set by invalidateAll from the constructor. Both bits lead
 * to the same single update step, so any change rewrites all three views. Nothing inside an Album
 * is observed, so changes to an album already set only show after setAlbum or invalidateAll.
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

public class AlbumItemBindingImpl extends AlbumItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // container and show_details are reached by id, taking slots 4 and 5 after the tagged
        // views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.show_details, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public AlbumItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AlbumItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is tracked for this row.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[2]
        );
        this.cover.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2, which the 0x3 mask in executeBindings still matches.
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
        // Any other id is rejected with false; a non-Album object under the album id fails the
        // cast.
        if (BR.album == variableId) {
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
        // Always false, because no observable is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock makes a later setAlbum call schedule a fresh pass
            // instead of being lost in this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Album album = mAlbum;
        long albumGetId = 0;
        String albumGetTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null album leaves the id at 0 and the title null, so the cover adapter receives id
            // 0 and the title text is set to null.
            if (album != null) {
                // read album.getId()
                albumGetId = album.getId();
                // read album.getTitle()
                albumGetTitle = album.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The id is passed with two false flags to the project adapter, the same call shape
            // the artist detail row uses.
            BindingAdapterKt.setAlbumId(this.cover, albumGetId, false, false);
            // Receives the whole album, possibly null, rather than a single field, so the adapter
            // decides what info text to show.
            BindingAdapterKt.fixArtistLength(this.info, album);
            TextViewBindingAdapter.setText(this.title, albumGetTitle);
        }
    }
}
