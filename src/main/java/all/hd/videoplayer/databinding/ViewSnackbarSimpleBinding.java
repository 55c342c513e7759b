/*
 * Declares the one message view of view_snackbar_simple and the static ways to inflate or bind it.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the view_snackbar_simple layout, a merge of one message text that a snackbar shows.
 */
public abstract class ViewSnackbarSimpleBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, before any text is written to it.
     */
    public final TextView message;

    /**
     * localFieldCount is how many observed values the subclass tracks. The message view is found
     * beforehand in the inflated layout.
     */
    protected ViewSnackbarSimpleBinding(Object bindingComponent, View root, int localFieldCount
            , TextView message
    ) {
        super(bindingComponent, root, localFieldCount);
        this.message = message;
    }

    /**
     * The layout's root is a merge, so it is always inflated into root and attached to it.
     */
    @NonNull
    public static ViewSnackbarSimpleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        return inflate(inflater, root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSnackbarSimpleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, @Nullable Object bindingComponent) {
        // attachToRoot is always true because a merge root has no view of its own to return
        // unattached.
        return (ViewSnackbarSimpleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_snackbar_simple, root, true, bindingComponent);
    }

    /**
     * Binds views already inflated from view_snackbar_simple, using the default binding component.
     */
    public static ViewSnackbarSimpleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSnackbarSimpleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewSnackbarSimpleBinding) bind(bindingComponent, view, R.layout.view_snackbar_simple);
    }

}
