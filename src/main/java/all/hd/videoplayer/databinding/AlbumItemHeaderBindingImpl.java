/*
 * Renders an album count as plural text in the header's songSize label. setAlbumCount stores the
 * value, sets bit 0x1 and requests a rebind. The constructor's invalidateAll sets bit 0x2, and
 * executeBindings reacts to either bit by building and setting the string. The sort button is only
 * located by id; nothing here binds data to it.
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

public class AlbumItemHeaderBindingImpl extends AlbumItemHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the sort button is found by id; the root and the count label are tagged views in
        // slots 0 and 1.
        sViewsWithIds.put(R.id.sort_album, 2);
    }

    /**
     * Starts fully set; invalidateAll in the constructor resets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AlbumItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AlbumItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields; the count is a plain value set from outside.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[1]
                , (ImageButton) bindings[2]
        );
        // Clears the binding marker tags on the two bound views.
        this.linearLayout3.setTag(null);
        this.songSize.setTag(null);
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
        if (BR.albumCount == variableId) {
            // The cast needs an Integer or null; any other id returns false.
            setAlbumCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAlbumCount(@Nullable Integer AlbumCount) {
        this.mAlbumCount = AlbumCount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.albumCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a count set during this pass schedules another
            // one.
            mDirtyFlags = 0;
        }
        Integer albumCount = mAlbumCount;
        int albumCountIntValue = 0;
        String songSizeAndroidStringPluralsNumberOfAlbumsAlbumCountIntValueMAlbumCount = null;

        // albumCount is null until it is set, e.g. in the first pass requested by the constructor;
        // the quantity is then 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (albumCount != null) {
                // read albumCount.intValue()
                albumCountIntValue = albumCount.intValue();
            }

            // The plural form is chosen from the unboxed int, while the original Integer is passed
            // as the format argument; for a count of 12, both are 12 and the matching form of
            // number_of_albums is filled with 12.
            songSizeAndroidStringPluralsNumberOfAlbumsAlbumCountIntValueMAlbumCount = songSize.getResources().getQuantityString(R.plurals.number_of_albums, albumCountIntValue, albumCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text is applied only when the count changed or a full refresh is pending.
            TextViewBindingAdapter.setText(this.songSize, songSizeAndroidStringPluralsNumberOfAlbumsAlbumCountIntValueMAlbumCount);
        }
    }
}
