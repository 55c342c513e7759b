/*
 * Binds the folder list screen. It reads the view model's folders LiveData, works out whether the
 * list is empty and passes that to a visibility binding adapter for the single text view. Setters
 * and LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock before updating the view. The folders LiveData is observed in
 * local field slot 0, so its changes come back through onFieldChange.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.BR;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.FolderViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFolderBindingImpl extends FragmentFolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, mapBindings fills just the slots for the root and the text view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag: 0x1 folders, 0x2 viewModel, 0x4 initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 slots: 0 is the root FrameLayout and 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is used for the folders LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the initial-binding bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because the update mask 0x7 includes it.
                mDirtyFlags = 0x4L;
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
        // Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((FolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FolderViewModel ViewModel) {
        // Stored before the dirty bit is set, so the next pass reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFolders((androidx.lifecycle.LiveData<java.util.List<all.hd.videoplayer.musicplayer.models.Folder>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFolders(androidx.lifecycle.LiveData<java.util.List<all.hd.videoplayer.musicplayer.models.Folder>> ViewModelFolders, int fieldId) {
        // Only fieldId 0, a change of the list value itself, marks folders dirty; other ids return
        // false.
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
            // Reading and clearing in one locked step keeps any bit set during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        all.hd.videoplayer.musicplayer.userinterface.viewmodels.FolderViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<all.hd.videoplayer.musicplayer.models.Folder>> viewModelFolders = null;
        int viewModelFoldersGetValueSize = 0;
        boolean viewModelFoldersEmpty = false;
        java.util.List<all.hd.videoplayer.musicplayer.models.Folder> viewModelFoldersGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getFolders()
                    viewModelFolders = viewModel.getFolders();
                }
            // Runs even when the LiveData is null, so replacing or clearing the view model moves
            // or drops the observation.
            updateLiveDataRegistration(0, viewModelFolders);


                if (viewModelFolders != null) {
                    // read viewModel.getFolders().getValue()
                    viewModelFoldersGetValue = viewModelFolders.getValue();
                }


                // The variable first holds size > 0 and is negated afterwards, so it ends true
                // when the list is empty or null. Example: 5 folders give true, which becomes
                // false; a missing view model leaves false, which becomes true.
                if (viewModelFoldersGetValue != null) {
                    // read viewModel.getFolders().getValue().size()
                    viewModelFoldersGetValueSize = viewModelFoldersGetValue.size();
                    // read viewModel.getFolders().getValue().size() > 0
                    viewModelFoldersEmpty = (viewModelFoldersGetValueSize) > (0);
                }
                // read !(viewModel.getFolders().getValue().size() > 0)
                viewModelFoldersEmpty = !viewModelFoldersEmpty;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The empty flag and a fixed false go to setVisibility, which decides how they map
            // onto the text view's visibility.
            all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt.setVisibility(this.mboundView1, viewModelFoldersEmpty, false);
        }
    }
}
