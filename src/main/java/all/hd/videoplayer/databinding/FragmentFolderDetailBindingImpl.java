/*
 * Binds a folder-detail layout to a MainViewModel and a Folder, showing the folder's name in a
 * text view and driving the addFavorites button from a LiveData<Boolean> that the view model
 * returns for the folder's id. Setters and the LiveData callback each OR a bit into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views whose inputs changed. The favorite LiveData is fetched again and
 * registered as local field 0 on every pass, so a new folder or view model switches which LiveData
 * is observed.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.BR;
import all.hd.videoplayer.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFolderDetailBindingImpl extends FragmentFolderDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views that no expression touches to their slot in the array that mapBindings
        // fills; slots 0 to 2 hold the root, addFavorites and the name text, as the constructor's
        // casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.menu, 5);
        sViewsWithIds.put(R.id.folder_list_container, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Starts at -1, with all bits set, until invalidateAll narrows it. 0x1 marks the favorite
     * LiveData, 0x2 the view model, 0x4 the folder and 0x8 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentFolderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, slots 0 to 6, matching the highest slot (6) in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFolderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, the single favorite LiveData kept in
        // slot 0; the casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.addFavorites.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own is enough, because both masks tested in executeBindings (0xf and
                // 0xc) include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        if (BR.mainViewModel == variableId) {
            setMainViewModel((all.hd.videoplayer.musicplayer.userinterface.viewmodels.MainViewModel) variable);
        }
        else if (BR.folder == variableId) {
            setFolder((all.hd.videoplayer.musicplayer.models.Folder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable all.hd.videoplayer.musicplayer.userinterface.viewmodels.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // 0x2 falls only inside mask 0xf, so a new view model refreshes the favorite state but
            // not the folder name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }
    @Override
    public void setFolder(@Nullable all.hd.videoplayer.musicplayer.models.Folder Folder) {
        this.mFolder = Folder;
        synchronized(this) {
            // 0x4 falls inside both 0xc and 0xf, so a new folder refreshes the name and, through
            // its id, the favorite state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.folder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the favorite LiveData registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelIsFavFolderId((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelIsFavFolderId(androidx.lifecycle.LiveData<java.lang.Boolean> MainViewModelIsFavFolderId, int fieldId) {
        // fieldId 0 is the LiveData's own value change. Returning true lets the base class
        // schedule a rebind with bit 0x1 set.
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
        // Copying and zeroing the flags under the lock means a change that arrives mid-pass sets
        // bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        all.hd.videoplayer.musicplayer.userinterface.viewmodels.MainViewModel mainViewModel = mMainViewModel;
        java.lang.String folderName = null;
        // Stays 0 when folder is null, so isFav is then asked about id 0.
        long folderId = 0L;
        boolean mainViewModelIsFavFolderIdGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> mainViewModelIsFavFolderId = null;
        all.hd.videoplayer.musicplayer.models.Folder folder = mFolder;

        if ((dirtyFlags & 0xfL) != 0) {


            if (folder != null) {
                // read folder.id
                folderId = folder.getId();
            }
            if (mainViewModel != null) {
                // read mainViewModel.isFav(folder.id)
                mainViewModelIsFavFolderId = mainViewModel.isFav(folderId);
            }
            // Moves the slot-0 observer to the LiveData fetched just now, or to none when it is
            // null.
            updateLiveDataRegistration(0, mainViewModelIsFavFolderId);


            // read safeUnbox(mainViewModel.isFav(folder.id).getValue())
            mainViewModelIsFavFolderIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelIsFavFolderId != null ? mainViewModelIsFavFolderId.getValue() : null);
            // The name is read only for the folder or full-refresh bits. For example, dirtyFlags
            // 0x1 (favorite changed) gives 0x1 & 0xc = 0, so the name is skipped.
            if ((dirtyFlags & 0xcL) != 0) {
                if (folder != null) {
                    // read folder.name
                    folderName = folder.getName();
                }
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs for any dirty bit, since every input (LiveData, view model, folder) can change
            // the favorite state.
            all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt.isSongFav(this.addFavorites, mainViewModelIsFavFolderIdGetValue);
        }
        // Same 0xc test as above, so folderName is set whenever this runs; a null folder passes
        // null text.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, folderName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mainViewModel.isFav(folder.id)
        flag 1 (0x2L): mainViewModel
        flag 2 (0x4L): folder
        flag 3 (0x8L): null
    flag mapping end*/
}
