/*
 * Gives typed access to the album-detail layout, R.layout.fragment_album_detail: nine views found
 * in it plus four bindable variables, an Album, a MainViewModel, an AlbumViewModel and a total
 * duration. The inflate overloads end in the base class's inflateInternal and the bind overloads
 * in its bind, both with this layout id. FragmentAlbumDetailBindingImpl implements each abstract
 * setter. Each setter stores its value, marks it dirty and requests a rebind.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.models.Album;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.AlbumViewModel;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.MainViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAlbumDetailBinding extends ViewDataBinding {
    /**
     * Each public view field is assigned once in the constructor from the slot array the subclass
     * builds; app bar, back, search, menu and info come from id slots 7 to 11.
     */
    @NonNull
    public final ImageButton addFavorites;
    @NonNull
    public final ConstraintLayout appBar;
    @NonNull
    public final ImageButton back;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final LinearLayout info;
    @NonNull
    public final ImageButton menu;
    @NonNull
    public final ImageButton search;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView textView2;
    /**
     * The four variables are only read here, through the getters; the subclass setters write them
     * and set their own dirty bits.
     */
    @Bindable
    protected Album mAlbum;
    @Bindable
    protected MainViewModel mMainViewModel;
    /**
     * Boxed so it can be null; the subclass unboxes null as 0 before formatting.
     */
    @Bindable
    protected Integer mTotalDuration;
    @Bindable
    protected AlbumViewModel mViewModel;

    protected FragmentAlbumDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton addFavorites
            , ConstraintLayout appBar
            , ImageButton back
            , ImageView cover
            , LinearLayout info
            , ImageButton menu
            , ImageButton search
            , TextView subTitle
            , TextView textView2) {
        // _localFieldCount is the number of LiveData the subclass observes, 2 for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.addFavorites = addFavorites;
        this.appBar = appBar;
        this.back = back;
        this.cover = cover;
        this.info = info;
        this.menu = menu;
        this.search = search;
        this.subTitle = subTitle;
        this.textView2 = textView2;
    }

    /**
     * Setting a new album makes the subclass refetch both LiveData keyed by its id.
     */
    public abstract void setAlbum(@Nullable Album album);

    @Nullable
    public Album getAlbum() {
        return mAlbum;
    }
    public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

    @Nullable
    public MainViewModel getMainViewModel() {
        return mMainViewModel;
    }
    public abstract void setTotalDuration(@Nullable Integer totalDuration);

    @Nullable
    public Integer getTotalDuration() {
        return mTotalDuration;
    }
    public abstract void setViewModel(@Nullable AlbumViewModel viewModel);

    @Nullable
    public AlbumViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false root only
        // supplies layout params.
        return ViewDataBinding.<FragmentAlbumDetailBinding>inflateInternal(inflater, R.layout.fragment_album_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so a parent's layout params are not applied.
        return ViewDataBinding.<FragmentAlbumDetailBinding>inflateInternal(inflater, R.layout.fragment_album_detail, null, false, component);
    }

    public static FragmentAlbumDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAlbumDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an R.layout.fragment_album_detail layout, since the cast
        // relies on that layout id.
        return (FragmentAlbumDetailBinding)bind(component, view, R.layout.fragment_album_detail);
    }
}
