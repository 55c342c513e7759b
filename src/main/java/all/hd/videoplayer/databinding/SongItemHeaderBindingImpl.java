/*
 * Writes the header's song count text from a nullable Integer using the number_of_songs plural
 * resource. setSongCount stores the value, sets bit 0x1 and requests a rebind. executeBindings
 * then takes and clears the flags and rewrites the text when bit 0x1 or the full-invalidation bit
 * 0x2 is set. No observable field is watched, so field changes never mark it dirty.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.BR;
import all.hd.videoplayer.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SongItemHeaderBindingImpl extends SongItemHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The three buttons carry no bound expression and are found by id as slots 2 to 4; slots 0
        // and 1, the root and songSize, come from binding tags.
        sViewsWithIds.put(R.id.sort_song, 2);
        sViewsWithIds.put(R.id.shuffle_song, 3);
        sViewsWithIds.put(R.id.play_all_song, 4);
    }

    public SongItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SongItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The casts follow slot order, so slot 4 is playAllSong and slot 2
        // is sortSong.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (ImageButton) bindings[4]
                , (ImageButton) bindings[3]
                , (TextView) bindings[1]
                , (ImageButton) bindings[2]
        );
        this.linearLayout3.setTag(null);
        this.songSize.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass write the text even before setSongCount is called.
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
        // Any other id returns false, and a non-Integer value fails the cast.
        if (BR.songCount == variableId) {
            setSongCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSongCount(@Nullable Integer songCount) {
        // Stored before the bit is set, so the pass that sees 0x1 reads the new count.
        this.mSongCount = songCount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.songCount);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a count set during the pass triggers another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field songCount
        Integer songCount = mSongCount;
        String songSizeAndroidStringPluralsNumberOfSongsSongCount = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into 0 for the quantity, but the format argument is still the
            // Integer itself. For example, a count of 3 selects the resource's form for 3 and
            // formats 3 into it.
            songSizeAndroidStringPluralsNumberOfSongsSongCount = this.songSize.getResources().getQuantityString(
                    R.plurals.number_of_songs, androidx.databinding.ViewDataBinding.safeUnbox(songCount), songCount);
            TextViewBindingAdapter.setText(this.songSize, songSizeAndroidStringPluralsNumberOfSongsSongCount);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is relevant.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): songCount
        flag 1 (0x2L): null
    flag mapping end*/
}
