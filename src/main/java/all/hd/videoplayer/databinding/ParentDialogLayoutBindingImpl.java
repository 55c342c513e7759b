/*
 * Connects the parent dialog layout's views to a Dialog and two Boolean flags. Each setter stores
 * its value, sets one dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits under the lock and updates only the views whose bits are set. It pushes the dialog's title
 * and message into the two text views, and the flags into the visibility of the bottom container
 * and the scroller view. No observable slots are registered, so values change only through the
 * setters or invalidateAll.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.BR;
import all.hd.videoplayer.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ParentDialogLayoutBindingImpl extends ParentDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The nine id-only views take slots 5 to 13. Slots 0 to 4 are the root, scroller, title,
        // subTitle and bottomContainer, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.title_container, 6);
        sViewsWithIds.put(R.id.itemScroll, 7);
        sViewsWithIds.put(R.id.item_container, 8);
        sViewsWithIds.put(R.id.list_container, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.cancel, 11);
        sViewsWithIds.put(R.id.sepMid, 12);
        sViewsWithIds.put(R.id.ok, 13);
    }
    @NonNull
    private final android.widget.LinearLayout rootContainer;

    public ParentDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 5 bound views plus the 9 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ParentDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable slots, since nothing observable is registered; this is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.bottomContainer.setTag(null);
        // The root LinearLayout is held only in this class and is assigned after super returns.
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.scroller.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first pass with every view marked for update.
        invalidateAll();
    }

    /**
     * Bit 0x8 is included in all three masks (0x9, 0xa, 0xc), so it refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // An object of the wrong type makes the cast throw ClassCastException; null is accepted
        // and stored.
        boolean variableSet = true;
        // Other ids return false and change nothing.
        if (BR.dialog == variableId) {
            setDialog((all.hd.videoplayer.musicplayer.mainthing.models.Dialog) variable);
        }
        else if (BR.showBottomControllers == variableId) {
            setShowBottomControllers((java.lang.Boolean) variable);
        }
        else if (BR.showScroller == variableId) {
            setShowScroller((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 selects the title and message block through mask 0x9.
     */
    @Override
    public void setDialog(@Nullable all.hd.videoplayer.musicplayer.mainthing.models.Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }
    /**
     * Bit 0x2 selects the bottom container's visibility through mask 0xa.
     */
    @Override
    public void setShowBottomControllers(@Nullable java.lang.Boolean ShowBottomControllers) {
        this.mShowBottomControllers = ShowBottomControllers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showBottomControllers);
        super.requestRebind();
    }
    /**
     * Bit 0x4 selects the scroller's visibility through mask 0xc.
     */
    @Override
    public void setShowScroller(@Nullable java.lang.Boolean ShowScroller) {
        this.mShowScroller = ShowScroller;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showScroller);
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
        // The variables are read once into locals, so a setter call during the pass cannot mix old
        // and new values.
        all.hd.videoplayer.musicplayer.mainthing.models.Dialog dialog = mDialog;
        java.lang.String dialogMessage = null;
        java.lang.String dialogTitle = null;
        java.lang.Boolean showBottomControllers = mShowBottomControllers;
        java.lang.Boolean showScroller = mShowScroller;
        boolean safeUnboxShowBottomControllers = false;
        boolean safeUnboxShowScroller = false;

        // Title and message are read together; a null dialog leaves both null, and they are still
        // passed to setText.
        if ((dirtyFlags & 0x9L) != 0) {



                if (dialog != null) {
                    // read dialog.message
                    dialogMessage = dialog.getMessage();
                    // read dialog.title
                    dialogTitle = dialog.getTitle();
                }
        }
        // safeUnbox turns a null Boolean into false, so an unset flag reaches setVisibility as
        // false.
        if ((dirtyFlags & 0xaL) != 0) {



                // read safeUnbox(showBottomControllers)
                safeUnboxShowBottomControllers = androidx.databinding.ViewDataBinding.safeUnbox(showBottomControllers);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // read safeUnbox(showScroller)
                safeUnboxShowScroller = androidx.databinding.ViewDataBinding.safeUnbox(showScroller);
        }
        // Each view update uses the same mask as its read block, so a change to one flag leaves
        // the other views untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt.setVisibility(this.bottomContainer, safeUnboxShowBottomControllers, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt.setVisibility(this.scroller, safeUnboxShowScroller, false);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            all.hd.videoplayer.musicplayer.mainthing.bindings.ViewBindigKt.setText(this.subTitle, dialogMessage);
            all.hd.videoplayer.musicplayer.mainthing.bindings.ViewBindigKt.setText(this.title, dialogTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): showBottomControllers
        flag 2 (0x4L): showScroller
        flag 3 (0x8L): null
    flag mapping end*/
}
