/*
 * Declares the typed binding for the favorite row: final references to its container, cover, info
 * and title views plus the bound Favorite. setFavorite is left to the subclass, which tracks the
 * dirty state. Every factory passes R.layout.favorite_item to ViewDataBinding and casts the
 * result, so it holds only for views from that layout. Overloads without a component use
 * DataBindingUtil's default.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.models.Favorite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the favorite_item layout. It holds the view references and the bound Favorite;
 * FavoriteItemBindingImpl does the binding.
 */
public abstract class FavoriteItemBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ImageView cover;
    public final TextView info;
    public final TextView title;
    /**
     * The subclass writes this in setFavorite and announces the change through BR.favorite;
     * getFavorite returns it as is.
     */
    @Bindable
    protected Favorite mFavorite;

    /**
     * Each view argument arrives already cast by the subclass from its binding array.
     */
    protected FavoriteItemBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout container
            , ImageView cover
            , TextView info
            , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.cover = cover;
        this.info = info;
        this.title = title;
    }

    public abstract void setFavorite(@Nullable Favorite favorite);

    @Nullable
    public Favorite getFavorite() {
        return mFavorite;
    }

    @NonNull
    public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FavoriteItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.favorite_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent given, layout parameters on the row's XML root are not applied until the
        // caller adds it to a parent.
        return (FavoriteItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.favorite_item, null, false, bindingComponent);
    }

    public static FavoriteItemBinding bind(@NonNull View view) {
        // Delegates with the default component so that the deprecated overload holds the only
        // cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FavoriteItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FavoriteItemBinding) bind(bindingComponent, view, R.layout.favorite_item);
    }

}
