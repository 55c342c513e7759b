/*
 * Maps layout resource ids and root-view tags to concrete binding classes for the app's data-bound
 * layouts. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local
 * number. The switch in getDataBinder then checks the root view's tag string against the tag or
 * tags expected for that layout, and either constructs the matching binding or throws if the tag
 * does not match. getLayoutId works the other way, from a tag string back to a layout id, and
 * convertBrIdToString turns a numeric binding-variable id into its name. All three tables are
 * static, filled once in static initializers, and only read afterwards.
 */
package all.hd.videoplayer;

import all.hd.videoplayer.databinding.ActivityMainBindingImpl;
import all.hd.videoplayer.databinding.ActivitySelectSongBindingImpl;
import all.hd.videoplayer.databinding.ActivitySettingsBindingImpl;
import all.hd.videoplayer.databinding.AlbumItemBindingImpl;
import all.hd.videoplayer.databinding.AlbumItemHeaderBindingImpl;
import all.hd.videoplayer.databinding.ArtistDetailItemBindingImpl;
import all.hd.videoplayer.databinding.ArtistItemBindingImpl;
import all.hd.videoplayer.databinding.ArtistItemHeaderBindingImpl;
import all.hd.videoplayer.databinding.FavoriteItemBindingImpl;
import all.hd.videoplayer.databinding.FolderItemBindingImpl;
import all.hd.videoplayer.databinding.FragmentAlbumBindingImpl;
import all.hd.videoplayer.databinding.FragmentAlbumDetailBindingImpl;
import all.hd.videoplayer.databinding.FragmentAlbumDetailBindingLandImpl;
import all.hd.videoplayer.databinding.FragmentArtistBindingImpl;
import all.hd.videoplayer.databinding.FragmentArtistDetailBindingImpl;
import all.hd.videoplayer.databinding.FragmentFavoriteBindingImpl;
import all.hd.videoplayer.databinding.FragmentFavoriteDetailBindingImpl;
import all.hd.videoplayer.databinding.FragmentFolderBindingImpl;
import all.hd.videoplayer.databinding.FragmentFolderDetailBindingImpl;
import all.hd.videoplayer.databinding.FragmentLibraryBindingImpl;
import all.hd.videoplayer.databinding.FragmentLyricBindingImpl;
import all.hd.videoplayer.databinding.FragmentPlaylistBindingImpl;
import all.hd.videoplayer.databinding.FragmentPlaylistDetailBindingImpl;
import all.hd.videoplayer.databinding.FragmentSearchBindingImpl;
import all.hd.videoplayer.databinding.FragmentSongBindingImpl;
import all.hd.videoplayer.databinding.FragmentSongDetailBindingImpl;
import all.hd.videoplayer.databinding.FragmentSongDetailBindingLandImpl;
import all.hd.videoplayer.databinding.ParentDialogLayoutBindingImpl;
import all.hd.videoplayer.databinding.PlaylistItemBindingImpl;
import all.hd.videoplayer.databinding.QueueSongItemBindingImpl;
import all.hd.videoplayer.databinding.SearchItemBindingImpl;
import all.hd.videoplayer.databinding.SelectSongItemBindingImpl;
import all.hd.videoplayer.databinding.SongDetailItemBindingImpl;
import all.hd.videoplayer.databinding.SongDetailItemBindingLandImpl;
import all.hd.videoplayer.databinding.SongItemBindingImpl;
import all.hd.videoplayer.databinding.SongItemHeaderBindingImpl;
import all.hd.videoplayer.databinding.SongItemNoCoverBindingImpl;
import all.hd.videoplayer.databinding.ViewSnackbarSimpleBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the data-binding mapper contract. For layouts it does not know, each lookup returns
 * null or 0 instead of throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 35 with no gaps, and 0 is left unused. Adding a layout needs a new
   * unique positive constant, an entry in the static block below and a case in the getDataBinder
   * switch, or the layout is silently treated as unknown.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSELECTSONG = 2;

  private static final int LAYOUT_ACTIVITYSETTINGS = 3;

  private static final int LAYOUT_ALBUMITEM = 4;

  private static final int LAYOUT_ALBUMITEMHEADER = 5;

  private static final int LAYOUT_ARTISTDETAILITEM = 6;

  private static final int LAYOUT_ARTISTITEM = 7;

  private static final int LAYOUT_ARTISTITEMHEADER = 8;

  private static final int LAYOUT_FAVORITEITEM = 9;

  private static final int LAYOUT_FOLDERITEM = 10;

  private static final int LAYOUT_FRAGMENTALBUM = 11;

  /**
   * Like LAYOUT_FRAGMENTSONGDETAIL and LAYOUT_SONGDETAILITEM, this one number stands for a layout
   * that has both a portrait and a landscape variant. The root view's tag picks which binding
   * class is built.
   */
  private static final int LAYOUT_FRAGMENTALBUMDETAIL = 12;

  private static final int LAYOUT_FRAGMENTARTIST = 13;

  private static final int LAYOUT_FRAGMENTARTISTDETAIL = 14;

  private static final int LAYOUT_FRAGMENTFAVORITE = 15;

  private static final int LAYOUT_FRAGMENTFAVORITEDETAIL = 16;

  private static final int LAYOUT_FRAGMENTFOLDER = 17;

  private static final int LAYOUT_FRAGMENTFOLDERDETAIL = 18;

  private static final int LAYOUT_FRAGMENTLIBRARY = 19;

  private static final int LAYOUT_FRAGMENTLYRIC = 20;

  private static final int LAYOUT_FRAGMENTPLAYLIST = 21;

  private static final int LAYOUT_FRAGMENTPLAYLISTDETAIL = 22;

  private static final int LAYOUT_FRAGMENTSEARCH = 23;

  private static final int LAYOUT_FRAGMENTSONG = 24;

  private static final int LAYOUT_FRAGMENTSONGDETAIL = 25;

  private static final int LAYOUT_PARENTDIALOGLAYOUT = 26;

  private static final int LAYOUT_PLAYLISTITEM = 27;

  private static final int LAYOUT_QUEUESONGITEM = 28;

  private static final int LAYOUT_SEARCHITEM = 29;

  private static final int LAYOUT_SELECTSONGITEM = 30;

  private static final int LAYOUT_SONGDETAILITEM = 31;

  private static final int LAYOUT_SONGITEM = 32;

  private static final int LAYOUT_SONGITEMHEADER = 33;

  private static final int LAYOUT_SONGITEMNOCOVER = 34;

  /**
   * This is the only layout whose binding is built from a View array. It is also the only case the
   * array overload of getDataBinder recognizes.
   */
  private static final int LAYOUT_VIEWSNACKBARSIMPLE = 35;

  /**
   * Keyed by the resource id from R.layout and valued by the local constants above. It is sized
   * for the 35 entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Each layout resource is registered once, even when it has a landscape variant, because
    // InnerLayoutIdLookup maps both variant tags to the same R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.activity_select_song, LAYOUT_ACTIVITYSELECTSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.album_item, LAYOUT_ALBUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.album_item_header, LAYOUT_ALBUMITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.artist_detail_item, LAYOUT_ARTISTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.artist_item, LAYOUT_ARTISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.artist_item_header, LAYOUT_ARTISTITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.favorite_item, LAYOUT_FAVORITEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.folder_item, LAYOUT_FOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.fragment_album, LAYOUT_FRAGMENTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.fragment_album_detail, LAYOUT_FRAGMENTALBUMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.fragment_artist, LAYOUT_FRAGMENTARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.fragment_artist_detail, LAYOUT_FRAGMENTARTISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.fragment_favorite, LAYOUT_FRAGMENTFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.fragment_favorite_detail, LAYOUT_FRAGMENTFAVORITEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.fragment_folder, LAYOUT_FRAGMENTFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.fragment_folder_detail, LAYOUT_FRAGMENTFOLDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.fragment_library, LAYOUT_FRAGMENTLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.fragment_lyric, LAYOUT_FRAGMENTLYRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.fragment_playlist, LAYOUT_FRAGMENTPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.fragment_playlist_detail, LAYOUT_FRAGMENTPLAYLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.fragment_song, LAYOUT_FRAGMENTSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.fragment_song_detail, LAYOUT_FRAGMENTSONGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.parent_dialog_layout, LAYOUT_PARENTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.playlist_item, LAYOUT_PLAYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.queue_song_item, LAYOUT_QUEUESONGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.search_item, LAYOUT_SEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.select_song_item, LAYOUT_SELECTSONGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.song_detail_item, LAYOUT_SONGDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.song_item, LAYOUT_SONGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.song_item_header, LAYOUT_SONGITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.song_item_no_cover, LAYOUT_SONGITEMNOCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(all.hd.videoplayer.R.layout.view_snackbar_simple, LAYOUT_VIEWSNACKBARSIMPLE);
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.fragment_song_detail
   * gives local number 25. A tag of "layout-land/fragment_song_detail_0" then yields
   * FragmentSongDetailBindingLandImpl, "layout/fragment_song_detail_0" yields
   * FragmentSongDetailBindingImpl, and any other tag throws IllegalArgumentException. A layoutId
   * missing from the table returns null without the view being touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. Since every local constant is at least 1, a
    // 0 here reliably means the layout is not handled by this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Each of the 35 local numbers has a case below, and each case either returns or throws. So
    // the final return null is reached only for layout ids missing from the table.
    if(localizedLayoutId > 0) {
      // The tag is what tells layout variants apart. A known layout whose view has no tag is
      // rejected with RuntimeException rather than answered with null, so callers must pass the
      // root view of a layout that carries its tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Tags have the form folder/name_0 and are compared with String.equals on the tag
          // object. A tag of any other type therefore never matches and falls through to the
          // exception.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // A known layout whose tag names a different file or folder is treated as an error, not
          // as unknown. The message carries the tag actually received, which helps find the
          // mismatch.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSONG: {
          if ("layout/activity_select_song_0".equals(tag)) {
            return new ActivitySelectSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMITEM: {
          if ("layout/album_item_0".equals(tag)) {
            return new AlbumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for album_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMITEMHEADER: {
          if ("layout/album_item_header_0".equals(tag)) {
            return new AlbumItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for album_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTISTDETAILITEM: {
          if ("layout/artist_detail_item_0".equals(tag)) {
            return new ArtistDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for artist_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTISTITEM: {
          if ("layout/artist_item_0".equals(tag)) {
            return new ArtistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for artist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTISTITEMHEADER: {
          if ("layout/artist_item_header_0".equals(tag)) {
            return new ArtistItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for artist_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITEITEM: {
          if ("layout/favorite_item_0".equals(tag)) {
            return new FavoriteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorite_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLDERITEM: {
          if ("layout/folder_item_0".equals(tag)) {
            return new FolderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for folder_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUM: {
          if ("layout/fragment_album_0".equals(tag)) {
            return new FragmentAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUMDETAIL: {
          // The landscape tag is tested first here. The two tags are distinct strings, so the
          // order does not change which binding is built.
          if ("layout-land/fragment_album_detail_0".equals(tag)) {
            return new FragmentAlbumDetailBindingLandImpl(component, view);
          }
          if ("layout/fragment_album_detail_0".equals(tag)) {
            return new FragmentAlbumDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTIST: {
          if ("layout/fragment_artist_0".equals(tag)) {
            return new FragmentArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTISTDETAIL: {
          if ("layout/fragment_artist_detail_0".equals(tag)) {
            return new FragmentArtistDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_artist_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITE: {
          if ("layout/fragment_favorite_0".equals(tag)) {
            return new FragmentFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITEDETAIL: {
          if ("layout/fragment_favorite_detail_0".equals(tag)) {
            return new FragmentFavoriteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLDER: {
          if ("layout/fragment_folder_0".equals(tag)) {
            return new FragmentFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLDERDETAIL: {
          if ("layout/fragment_folder_detail_0".equals(tag)) {
            return new FragmentFolderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_folder_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIBRARY: {
          if ("layout/fragment_library_0".equals(tag)) {
            return new FragmentLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_library is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLYRIC: {
          if ("layout/fragment_lyric_0".equals(tag)) {
            return new FragmentLyricBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lyric is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLIST: {
          if ("layout/fragment_playlist_0".equals(tag)) {
            return new FragmentPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTDETAIL: {
          if ("layout/fragment_playlist_detail_0".equals(tag)) {
            return new FragmentPlaylistDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSONG: {
          if ("layout/fragment_song_0".equals(tag)) {
            return new FragmentSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_song is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSONGDETAIL: {
          if ("layout-land/fragment_song_detail_0".equals(tag)) {
            return new FragmentSongDetailBindingLandImpl(component, view);
          }
          if ("layout/fragment_song_detail_0".equals(tag)) {
            return new FragmentSongDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_song_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_PARENTDIALOGLAYOUT: {
          if ("layout/parent_dialog_layout_0".equals(tag)) {
            return new ParentDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for parent_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYLISTITEM: {
          if ("layout/playlist_item_0".equals(tag)) {
            return new PlaylistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for playlist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QUEUESONGITEM: {
          if ("layout/queue_song_item_0".equals(tag)) {
            return new QueueSongItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for queue_song_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEM: {
          if ("layout/search_item_0".equals(tag)) {
            return new SearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTSONGITEM: {
          if ("layout/select_song_item_0".equals(tag)) {
            return new SelectSongItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_song_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SONGDETAILITEM: {
          // Here the portrait tag is tested before the landscape one, the reverse of the two
          // detail fragments. Because the strings differ, either order gives the same result.
          if ("layout/song_detail_item_0".equals(tag)) {
            return new SongDetailItemBindingImpl(component, view);
          }
          if ("layout-land/song_detail_item_0".equals(tag)) {
            return new SongDetailItemBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for song_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SONGITEM: {
          if ("layout/song_item_0".equals(tag)) {
            return new SongItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for song_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SONGITEMHEADER: {
          if ("layout/song_item_header_0".equals(tag)) {
            return new SongItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for song_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SONGITEMNOCOVER: {
          if ("layout/song_item_no_cover_0".equals(tag)) {
            return new SongItemNoCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for song_item_no_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSNACKBARSIMPLE: {
          if ("layout/view_snackbar_simple_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single root is wrapped in a
            // one-element array. The array overload below passes its views through unchanged.
            return new ViewSnackbarSimpleBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_snackbar_simple is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Handles layouts whose binding is built from several root views. A null or empty array returns
   * null before any lookup. Only view_snackbar_simple is recognized. Any other known layout id
   * passes the tag check, finds no case and falls through to return null, while a missing tag on
   * views[0] still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first view's tag speaks for the whole array; tags on the remaining views are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWSNACKBARSIMPLE: {
          if ("layout/view_snackbar_simple_0".equals(tag)) {
            return new ViewSnackbarSimpleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_snackbar_simple is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag back to its R.layout id, returning 0 for a null tag or one not in
   * InnerLayoutIdLookup. Both "layout/fragment_album_detail_0" and
   * "layout-land/fragment_album_detail_0" give R.layout.fragment_album_detail, so the result alone
   * cannot tell the variants apart; getDataBinder does that from the tag itself.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The match must be exact. A tag that differs only in folder, such as
    // "layout-land/song_item_0", is not a key and yields null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, which is why null is mapped to 0
    // before returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the numeric binding-variable id up in InnerBrLookup. An id outside 0 to 21 gets null,
   * because SparseArray.get yields null for a missing key, and that null is returned to the caller
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers to consult alongside this one. Here that is a single base-adapters mapper
   * from the data-binding library, created fresh on each call, in a list sized for that one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the 22 binding variables, keyed 0 to 21. Id 0 maps to "_all", and the rest
   * follow in alphabetical order of name. As a nested class, it is loaded and its table filled
   * only when convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Ids must stay in step with the numeric variable ids used by the bindings. Reordering or
      // renumbering here would make convertBrIdToString return the wrong names.
      sKeys.put(0, "_all");
      sKeys.put(1, "album");
      sKeys.put(2, "albumCount");
      sKeys.put(3, "artist");
      sKeys.put(4, "artistCount");
      sKeys.put(5, "dialog");
      sKeys.put(6, "didPermissionsGrant");
      sKeys.put(7, "favorite");
      sKeys.put(8, "folder");
      sKeys.put(9, "mainViewModel");
      sKeys.put(10, "playlist");
      sKeys.put(11, "settings");
      sKeys.put(12, "settingsViewModel");
      sKeys.put(13, "showBottomControllers");
      sKeys.put(14, "showScroller");
      sKeys.put(15, "song");
      sKeys.put(16, "songCount");
      sKeys.put(17, "status");
      sKeys.put(18, "totalDuration");
      sKeys.put(19, "type");
      sKeys.put(20, "viewModel");
      sKeys.put(21, "width");
    }
  }

  /**
   * Holds 38 tag strings: one per layout, plus the three landscape tags for fragment_album_detail,
   * fragment_song_detail and song_detail_item, with 38 passed as the initial capacity. Like
   * InnerBrLookup, it is filled on first use, here by getLayoutId. A new layout variant needs a
   * tag here and a matching branch in getDataBinder, or getDataBinder throws for that tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      sKeys.put("layout/activity_main_0", all.hd.videoplayer.R.layout.activity_main);
      sKeys.put("layout/activity_select_song_0", all.hd.videoplayer.R.layout.activity_select_song);
      sKeys.put("layout/activity_settings_0", all.hd.videoplayer.R.layout.activity_settings);
      sKeys.put("layout/album_item_0", all.hd.videoplayer.R.layout.album_item);
      sKeys.put("layout/album_item_header_0", all.hd.videoplayer.R.layout.album_item_header);
      sKeys.put("layout/artist_detail_item_0", all.hd.videoplayer.R.layout.artist_detail_item);
      sKeys.put("layout/artist_item_0", all.hd.videoplayer.R.layout.artist_item);
      sKeys.put("layout/artist_item_header_0", all.hd.videoplayer.R.layout.artist_item_header);
      sKeys.put("layout/favorite_item_0", all.hd.videoplayer.R.layout.favorite_item);
      sKeys.put("layout/folder_item_0", all.hd.videoplayer.R.layout.folder_item);
      sKeys.put("layout/fragment_album_0", all.hd.videoplayer.R.layout.fragment_album);
      // The landscape and portrait tags point to the same resource id. Only the tag string,
      // checked later in getDataBinder, distinguishes the two bindings.
      sKeys.put("layout-land/fragment_album_detail_0", all.hd.videoplayer.R.layout.fragment_album_detail);
      sKeys.put("layout/fragment_album_detail_0", all.hd.videoplayer.R.layout.fragment_album_detail);
      sKeys.put("layout/fragment_artist_0", all.hd.videoplayer.R.layout.fragment_artist);
      sKeys.put("layout/fragment_artist_detail_0", all.hd.videoplayer.R.layout.fragment_artist_detail);
      sKeys.put("layout/fragment_favorite_0", all.hd.videoplayer.R.layout.fragment_favorite);
      sKeys.put("layout/fragment_favorite_detail_0", all.hd.videoplayer.R.layout.fragment_favorite_detail);
      sKeys.put("layout/fragment_folder_0", all.hd.videoplayer.R.layout.fragment_folder);
      sKeys.put("layout/fragment_folder_detail_0", all.hd.videoplayer.R.layout.fragment_folder_detail);
      sKeys.put("layout/fragment_library_0", all.hd.videoplayer.R.layout.fragment_library);
      sKeys.put("layout/fragment_lyric_0", all.hd.videoplayer.R.layout.fragment_lyric);
      sKeys.put("layout/fragment_playlist_0", all.hd.videoplayer.R.layout.fragment_playlist);
      sKeys.put("layout/fragment_playlist_detail_0", all.hd.videoplayer.R.layout.fragment_playlist_detail);
      sKeys.put("layout/fragment_search_0", all.hd.videoplayer.R.layout.fragment_search);
      sKeys.put("layout/fragment_song_0", all.hd.videoplayer.R.layout.fragment_song);
      sKeys.put("layout-land/fragment_song_detail_0", all.hd.videoplayer.R.layout.fragment_song_detail);
      sKeys.put("layout/fragment_song_detail_0", all.hd.videoplayer.R.layout.fragment_song_detail);
      sKeys.put("layout/parent_dialog_layout_0", all.hd.videoplayer.R.layout.parent_dialog_layout);
      sKeys.put("layout/playlist_item_0", all.hd.videoplayer.R.layout.playlist_item);
      sKeys.put("layout/queue_song_item_0", all.hd.videoplayer.R.layout.queue_song_item);
      sKeys.put("layout/search_item_0", all.hd.videoplayer.R.layout.search_item);
      sKeys.put("layout/select_song_item_0", all.hd.videoplayer.R.layout.select_song_item);
      sKeys.put("layout/song_detail_item_0", all.hd.videoplayer.R.layout.song_detail_item);
      // The landscape tag is listed after the portrait one here. HashMap lookup does not depend on
      // insertion order, so this ordering has no effect.
      sKeys.put("layout-land/song_detail_item_0", all.hd.videoplayer.R.layout.song_detail_item);
      sKeys.put("layout/song_item_0", all.hd.videoplayer.R.layout.song_item);
      sKeys.put("layout/song_item_header_0", all.hd.videoplayer.R.layout.song_item_header);
      sKeys.put("layout/song_item_no_cover_0", all.hd.videoplayer.R.layout.song_item_no_cover);
      sKeys.put("layout/view_snackbar_simple_0", all.hd.videoplayer.R.layout.view_snackbar_simple);
    }
  }
}
