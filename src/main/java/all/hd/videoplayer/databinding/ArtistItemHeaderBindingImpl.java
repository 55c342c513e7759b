/*
 * Renders the artist count into the header label. setArtistCount stores the Integer, sets bit 0x1
 * and requests a rebind. executeBindings later takes and clears the flags under the lock, unboxes
 * the count and formats it with the number_of_artists plurals. Only songSize is written; the sort
 * button is mapped but never bound.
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

/**
 * Shows the artist count as a plural-aware label.
 */
public class ArtistItemHeaderBindingImpl extends ArtistItemHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the sort button needs an id lookup; the root and the count label take slots 0 and 1
        // through root status and their expression.
        sViewsWithIds.put(R.id.sort_artist, 2);
    }

    /**
     * 0x1 means artistCount set and 0x2 means full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ArtistItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, count label and sort button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ArtistItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[1]
                , (ImageButton) bindings[2]
        );
        // Removes the tags placed on these views during inflation so they no longer act as binding
        // markers.
        this.linearLayout3.setTag(null);
        this.songSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets rather than adds a bit; because executeBindings tests the 0x3 mask, a pending
            // 0x1 is still covered.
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
        if (BR.artistCount == variableId) {
            setArtistCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setArtistCount(@Nullable Integer ArtistCount) {
        this.mArtistCount = ArtistCount;
        synchronized (this) {
            // The lock keeps this update from racing with executeBindings, which reads the flags
            // and clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.artistCount);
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
            mDirtyFlags = 0;
        }
        Integer artistCount = mArtistCount;
        int androidxDatabindingViewDataBindingSafeUnboxArtistCount = 0;
        String songSizeAndroidStringPluralsNumberOfArtistsArtistCount = null;

        // Example: a null artistCount unboxes to 0, and getQuantityString picks the plural form
        // for 0 and formats 0 into it; a count of 12 gets the form for 12 with 12 substituted.
        if ((dirtyFlags & 0x3L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(artistCount)
            androidxDatabindingViewDataBindingSafeUnboxArtistCount = ViewDataBinding.safeUnbox(artistCount);
            songSizeAndroidStringPluralsNumberOfArtistsArtistCount = songSize.getResources().getQuantityString(R.plurals.number_of_artists, androidxDatabindingViewDataBindingSafeUnboxArtistCount, androidxDatabindingViewDataBindingSafeUnboxArtistCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.songSize, songSizeAndroidStringPluralsNumberOfArtistsArtistCount);
        }
    }
    /* flag mapping
        flag 0 (0x1L): artistCount
        flag 1 (0x2L): null
    flag mapping end*/
}
