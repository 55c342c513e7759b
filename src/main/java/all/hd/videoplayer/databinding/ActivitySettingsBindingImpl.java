/*
 * Binds the settings screen layout to a SettingsUtility and a SettingsViewModel. The setters and
 * the observed forward/rewind LiveData only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then refreshes only the views
 * each bit affects. The two switches follow settings, a label shows the forward/rewind value as a
 * plural seconds string, and two containers get outline clipping on full passes. Bit 0x1 is the
 * LiveData value, 0x2 settings, 0x4 viewModel and 0x8 a full invalidation.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.BR;
import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.SettingsViewModel;
import all.hd.videoplayer.musicplayer.utils.SettingsUtility;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

/**
 * Views tagged in the layout fill binding slots 0 to 5, and the id-only views listed in
 * sViewsWithIds fill slots 6 to 15. The superclass receives the public ones, while slots 0, 1 and
 * 5 are kept privately here.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to binding slot indexes for views reached by id rather than by a binding
        // tag; mapBindings uses it to place each found view into its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.activity_title, 7);
        sViewsWithIds.put(R.id.scroll, 8);
        sViewsWithIds.put(R.id.appearance, 9);
        sViewsWithIds.put(R.id.theme, 10);
        sViewsWithIds.put(R.id.now_playing, 11);
        sViewsWithIds.put(R.id.animation_container, 12);
        sViewsWithIds.put(R.id.extra_info_container, 13);
        sViewsWithIds.put(R.id.extra_actions_container, 14);
        sViewsWithIds.put(R.id.forward_rewind_time, 15);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final TextView mboundView5;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover the highest index used, 15, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: slot 0, the view model's forward/rewind LiveData, matched
        // by case 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (TextView) bindings[7]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[9]
                , (ImageButton) bindings[6]
                , (SwitchCompat) bindings[4]
                , (LinearLayout) bindings[14]
                , (SwitchCompat) bindings[3]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[11]
                , (RelativeLayout) bindings[2]
                , (ScrollView) bindings[8]
                , (LinearLayout) bindings[10]
        );
        // Removes the binding marker tags the layout put on these views, now that each view sits
        // in its field.
        this.extraActions.setTag(null);
        this.extraInfo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nowPlayingContainer.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views show values even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough for a full refresh because every mask tested in executeBindings
            // includes it; any pending 0x1, 0x2 or 0x4 bits are overwritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that the setters and executeBindings use, so a bit set on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes generic setVariable calls by BR id to the typed setters; the cast throws
        // ClassCastException if the object has the wrong type.
        if (BR.settings == variableId) {
            setSettings((SettingsUtility) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((SettingsViewModel) variable);
        } else {
            // Unknown ids leave the binding unchanged and report false, so callers can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettings(@Nullable SettingsUtility Settings) {
        this.mSettings = Settings;
        synchronized (this) {
            // Marks only the settings-dependent views dirty; the views themselves are updated
            // later in executeBindings, not here.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's settings property, separately from the rebind
        // request below.
        notifyPropertyChanged(BR.settings);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the forward/rewind LiveData registered in executeBindings, and
                // no other slot is registered, so the unchecked cast matches what is stored there.
                return onChangeViewModelForwardRewindTime((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelForwardRewindTime(LiveData<Integer> ViewModelForwardRewindTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field id 0 is the whole-object change a LiveData update reports, so the
                    // label is refreshed on the next pass; other field ids are ignored and return
                    // false.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the shared bits in one locked step means a change arriving
            // during this pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean settingsExtraAction = false;
        boolean settingsExtraInfo = false;
        SettingsUtility settings = mSettings;
        SettingsViewModel viewModel = mViewModel;
        LiveData<Integer> viewModelForwardRewindTime = null;
        Integer viewModelForwardRewindTimeGetValue = null;
        int viewModelForwardRewindTimeGetValueDiv1000 = 0;
        String mboundView5AndroidStringNumberOfSeconds = null;

        // 0xa is settings (0x2) or a full refresh (0x8); with a null settings both switches fall
        // back to unchecked.
        if ((dirtyFlags & 0xaL) != 0) {
            if (settings != null) {
                // read settings.extraAction
                settingsExtraAction = settings.isExtraAction();
                // read settings.extraInfo
                settingsExtraInfo = settings.isExtraInfo();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.forwardRewindTime
                viewModelForwardRewindTime = viewModel.getForwardRewindTime();
            }
            // Called even when the view model or its LiveData is null, so the registered
            // observable follows the current LiveData object; its value changes then reach
            // onFieldChange.
            updateLiveDataRegistration(0, viewModelForwardRewindTime);

            if (viewModelForwardRewindTime != null) {
                // read viewModel.forwardRewindTime.getValue()
                viewModelForwardRewindTimeGetValue = viewModelForwardRewindTime.getValue();
            }

            // safeUnbox turns a missing value into 0, so the label reads 0 seconds. Otherwise the
            // value is divided by 1000 with integer division; for example, 15000 becomes 15 and
            // 1500 becomes 1.
            viewModelForwardRewindTimeGetValueDiv1000 = ViewDataBinding.safeUnbox(viewModelForwardRewindTimeGetValue) / 1000;
            // The same number picks the plural form and fills the format argument, so 1 and 15 can
            // select different wordings.
            mboundView5AndroidStringNumberOfSeconds = mboundView5.getResources().getQuantityString(R.plurals.number_of_seconds, viewModelForwardRewindTimeGetValueDiv1000, viewModelForwardRewindTimeGetValueDiv1000);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Switch states are written only when settings or a full refresh is pending, so a new
            // view model does not reset them.
            CompoundButtonBindingAdapter.setChecked(this.extraActions, settingsExtraAction);
            CompoundButtonBindingAdapter.setChecked(this.extraInfo, settingsExtraInfo);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Outline clipping depends on no variable, so it runs only on a full refresh, such as
            // the one the constructor requests.
            BindingAdapterKt.setClipToOutline(this.mboundView1, true);
            BindingAdapterKt.setClipToOutline(this.nowPlayingContainer, true);
        }
        // Uses the string built above; when the view model is null the label still receives the 0
        // seconds text rather than being left unchanged.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringNumberOfSeconds);
        }
    }
}
