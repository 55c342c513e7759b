/*
 * Turns a type string plus one of three models into the cover, title and subtitle of a search row,
 * and sizes the row from width. Each setter ORs its own bit into mDirtyFlags and asks for a
 * rebind. executeBindings takes the bits under the lock, picks the branch from type, and writes
 * only the views whose inputs changed. Nothing is observed, so edits inside a model show only
 * after that model or another input is set again.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.BR;
import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.models.Album;
import all.hd.videoplayer.musicplayer.models.Artist;
import all.hd.videoplayer.musicplayer.models.Song;
import all.hd.videoplayer.musicplayer.userinterface.binding.BindingAdapterKt;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Fills one search result: for type "song" the song's title, artist and cover, for "album" the
 * album's, otherwise the artist's name and album count. width sizes the row.
 */
public class SearchItemBindingImpl extends SearchItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only textViewContainer is found by id, in slot 4. Slots 0 to 3 are the tagged views,
        // which makes 5 slots in all for mapBindings.
        sViewsWithIds.put(R.id.textViewContainer, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public SearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[2]
        );
        this.cover.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 is in both masks of executeBindings, so every view is
            // rewritten.
            mDirtyFlags = 0x20L;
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
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was not applied.
        if (BR.song == variableId) {
            setSong((Song) variable);
        } else if (BR.album == variableId) {
            setAlbum((Album) variable);
        } else if (BR.artist == variableId) {
            setArtist((Artist) variable);
        } else if (BR.type == variableId) {
            setType((String) variable);
        } else if (BR.width == variableId) {
            setWidth((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSong(@Nullable Song Song) {
        this.mSong = Song;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.song);
        super.requestRebind();
    }

    @Override
    public void setAlbum(@Nullable Album Album) {
        this.mAlbum = Album;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.album);
        super.requestRebind();
    }

    @Override
    public void setArtist(@Nullable Artist Artist) {
        this.mArtist = Artist;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.artist);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable String Type) {
        this.mType = Type;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public void setWidth(@Nullable Integer Width) {
        this.mWidth = Width;
        synchronized (this) {
            // Width has its own bit, so resizing the row skips the text and cover work.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.width);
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
        Song song = mSong;
        Album album = mAlbum;
        Artist artist = mArtist;
        String type = mType;
        Integer width = mWidth;
        // These defaults are what reach the views when a model or the type is missing.
        boolean typeEqualsSong = false;
        boolean typeEqualsAlbum = false;
        long coverAlbumId = 0;
        String titleText = null;
        String subTitleText = null;
        int artistGetAlbumCount = 0;

        // Any model or the type changes the texts and the cover; 0x20 is the full invalidate.
        if ((dirtyFlags & 0x2fL) != 0) {
            // read "song".equals(type)
            typeEqualsSong = "song".equals(type);
            // read "album".equals(type)
            typeEqualsAlbum = "album".equals(type);
            // A null type matches neither literal and falls to the artist branch. A song or album
            // left null keeps album id 0 and null texts. For type "album" and an album with id 7,
            // the cover gets 7 and the title and subtitle come from that album.
            if (typeEqualsSong) {
                if (song != null) {
                    coverAlbumId = song.getAlbumId();
                    titleText = song.getTitle();
                    subTitleText = song.getArtist();
                }
            } else if (typeEqualsAlbum) {
                if (album != null) {
                    coverAlbumId = album.getId();
                    titleText = album.getTitle();
                    subTitleText = album.getArtist();
                }
            } else {
                if (artist != null) {
                    titleText = artist.getName();
                    artistGetAlbumCount = artist.getAlbumCount();
                }
                // Runs even when artist is null, in which case the subtitle shows the plural form
                // for 0. A count of 2 is passed once to choose the form and once to fill it.
                subTitleText = subTitle.getResources().getQuantityString(R.plurals.number_of_albums, artistGetAlbumCount, artistGetAlbumCount);
            }
        }
        if ((dirtyFlags & 0x2fL) != 0) {
            // The artist branch never sets coverAlbumId, so in that case the cover is bound with
            // 0.
            BindingAdapterKt.setAlbumId(this.cover, coverAlbumId, false, false);
            TextViewBindingAdapter.setText(this.subTitle, subTitleText);
            TextViewBindingAdapter.setText(this.title, titleText);
        }
        // Mask 0x30 is width or a full invalidate. A null width is handed on unchanged, with the
        // height fixed to WRAP_CONTENT.
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapterKt.setImageSize(this.mboundView0, width, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): song
        flag 1 (0x2L): album
        flag 2 (0x4L): artist
        flag 3 (0x8L): type
        flag 4 (0x10L): width
        flag 5 (0x20L): null
    flag mapping end*/
}
