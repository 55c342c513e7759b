/*
 * Binds one Favorite to its row. setFavorite stores it and sets bit 0x1, invalidateAll sets 0x2,
 * and either one asks the library to schedule executeBindings. That pass takes and clears the
 * flags under the lock and reads the song count and album id. It then writes the cover through
 * setAlbumId, the pluralised count into info and the title through setTextTitle.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.BR;
import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.models.Favorite;
import all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt;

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
 * Fills cover, title and info (the song count through the plurals) from one Favorite.
 */
public class FavoriteItemBindingImpl extends FavoriteItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only container needs an id lookup; slots 0 to 3 go to the root and the three views the
        // layout's expressions bind.
        sViewsWithIds.put(R.id.container, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts fully set so the binding counts as pending before invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FavoriteItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root, cover, title, info and container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FavoriteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // The cover's tag is cleared here too because, unlike in the folder and artist rows, it
        // carries a binding expression.
        this.cover.setTag(null);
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
        if (BR.favorite == variableId) {
            setFavorite((Favorite) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFavorite(@Nullable Favorite Favorite) {
        this.mFavorite = Favorite;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.favorite);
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
        Favorite favorite = mFavorite;
        int favoriteGetSongCount = 0;
        long favoriteGetAlbumId = 0;
        String infoAndroidStringPluralsNumberOfSongsFavoriteSongCount = null;

        // Both bits lead to the same work. With a null favorite the defaults stand: the cover gets
        // album id 0, info gets the plural form for 0 songs, and setTextTitle receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (favorite != null) {
                // read favorite.getSongCount()
                favoriteGetSongCount = favorite.getSongCount();
                // read favorite.getAlbumId()
                favoriteGetAlbumId = favorite.getAlbumId();
            }
            // Example: 3 songs selects the number_of_songs form for 3 in the current locale and
            // formats 3 into it.
            infoAndroidStringPluralsNumberOfSongsFavoriteSongCount = info.getResources().getQuantityString(R.plurals.number_of_songs, favoriteGetSongCount, favoriteGetSongCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both false flags go to the adapters unchanged; setAlbumId receives only the album
            // id, while setTextTitle gets the whole Favorite.
            BindingAdapterKt.setAlbumId(this.cover, favoriteGetAlbumId, false, false);
            TextViewBindingAdapter.setText(this.info, infoAndroidStringPluralsNumberOfSongsFavoriteSongCount);
            BindingAdapterKt.setTextTitle(this.title, favorite, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): favorite
        flag 1 (0x2L): null
    flag mapping end*/
}
