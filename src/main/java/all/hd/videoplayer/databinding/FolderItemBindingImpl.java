/*
 * Binds one Folder to the folder row. setFolder stores it, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2 for a full pass. executeBindings resets the flags to zero under the lock,
 * reads the folder's name and song count, and writes the name to title and the pluralised count to
 * info. Cover and container are only referenced here, never bound.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.BR;
import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.models.Folder;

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

/**
 * Fills title and info (the song count through the plurals) from one Folder.
 */
public class FolderItemBindingImpl extends FolderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Container and cover get slots 3 and 4 by id; slots 1 and 2 are title and info, claimed
        // by their expressions, and 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.cover, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a new folder and 0x2 a full invalidate; -1 keeps the binding pending until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FolderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FolderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Drops the inflation tags on the bound views; setRootTag then points the root's tag at
        // this binding.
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
        // Any other id leaves the binding untouched and returns false, so callers can tell that
        // the variable is not part of this layout.
        if (BR.folder == variableId) {
            setFolder((Folder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFolder(@Nullable Folder Folder) {
        this.mFolder = Folder;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.folder);
        // Runs after the flag update so that the scheduled pass sees bit 0x1.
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
        Folder folder = mFolder;
        int folderGetSongCount = 0;
        String folderGetName = null;
        String infoAndroidStringPluralsNumberOfSongsFolderSongCount = null;

        // With a null folder, title receives null and info gets the number_of_songs form for 0;
        // with 7 songs, info gets the form for 7 with 7 formatted in.
        if ((dirtyFlags & 0x3L) != 0) {
            if (folder != null) {
                // read folder.getSongCount()
                folderGetSongCount = folder.getSongCount();
                // read folder.getName()
                folderGetName = folder.getName();
            }
            infoAndroidStringPluralsNumberOfSongsFolderSongCount = info.getResources().getQuantityString(R.plurals.number_of_songs, folderGetSongCount, folderGetSongCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.info, infoAndroidStringPluralsNumberOfSongsFolderSongCount);
            TextViewBindingAdapter.setText(this.title, folderGetName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): folder
        flag 1 (0x2L): null
    flag mapping end*/
}
