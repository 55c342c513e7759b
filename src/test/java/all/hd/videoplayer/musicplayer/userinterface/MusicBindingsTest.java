/*
 * Robolectric tests that inflate the app's data-binding layouts inside a bare AppCompatActivity,
 * check what the bindings render for given models and view models, and drive the alert dialog
 * fragment. Each test gets a fresh activity from setUp, with an empty FrameLayout as its content.
 * Layouts are inflated through the shared inflate helper so that LiveData-backed expressions
 * follow the activity's lifecycle. executePendingBindings is called before any view is read,
 * because bindings apply their values lazily. View models come from the Koin container, which
 * tearDown stops after every test.
 */
package all.hd.videoplayer.musicplayer.userinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import all.hd.videoplayer.DataBinderMapperImpl;
import all.hd.videoplayer.R;
import all.hd.videoplayer.TestMedia;
import all.hd.videoplayer.databinding.ActivitySettingsBinding;
import all.hd.videoplayer.databinding.AlbumItemHeaderBinding;
import all.hd.videoplayer.databinding.ArtistDetailItemBinding;
import all.hd.videoplayer.databinding.ArtistItemHeaderBinding;
import all.hd.videoplayer.databinding.FragmentPlaylistBinding;
import all.hd.videoplayer.databinding.SearchItemBinding;
import all.hd.videoplayer.databinding.SongItemBinding;
import all.hd.videoplayer.databinding.SongItemHeaderBinding;
import all.hd.videoplayer.musicplayer.mainthing.actions.AlertItemAction;
import all.hd.videoplayer.musicplayer.mainthing.enums.AlertItemTheme;
import all.hd.videoplayer.musicplayer.mainthing.models.Dialog;
import all.hd.videoplayer.musicplayer.mainthing.stylers.AlertItemStyle;
import all.hd.videoplayer.musicplayer.mainthing.views.DialogAlert;
import all.hd.videoplayer.musicplayer.models.Album;
import all.hd.videoplayer.musicplayer.models.Favorite;
import all.hd.videoplayer.musicplayer.models.Song;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.PlaylistViewModel;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.SettingsViewModel;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.SongDetailViewModel;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** The music player's bindings and its alert dialog. */
@RunWith(RobolectricTestRunner.class)
public class MusicBindingsTest {
    /**
     * Host for inflation and for showing dialog fragments; the first test replaces it with a
     * landscape activity.
     */
    private AppCompatActivity activity;
    /**
     * Passed as the parent so inflated roots get layout params from it, while attachToParent stays
     * false and the root is not added to it.
     */
    private FrameLayout parent;

    @Before
    public void setUp() {
        TestMedia.install();
        // setup() takes the activity through create, start and resume, so it is a live lifecycle
        // owner for the bindings.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        parent = new FrameLayout(activity);
        activity.setContentView(parent);
    }

    @After
    public void tearDown() {
        // Stops the global Koin context so the next test begins without the instances this one
        // created.
        GlobalContext.INSTANCE.stopKoin();
    }

    private <T extends ViewDataBinding> T inflate(int layout) {
        T binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layout, parent, false);
        // Without a lifecycle owner, bound LiveData is not observed and expressions that use it
        // would not refresh.
        binding.setLifecycleOwner(activity);
        return binding;
    }

    private static String text(View view) {
        // Throws ClassCastException if the view is not a TextView, which fails the test at that
        // point.
        return ((TextView) view).getText().toString();
    }

    @Test
    public void everyLayoutInflatesToItsBinding() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> names = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            // The generated mapper knows a tag of the form layout/<name>_0 only for data-binding
            // layouts, so a non-zero id picks those out of every layout in R.layout and skips the
            // plain ones.
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") != 0) {
                names.add(field.getName());
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                        field.getInt(null), parent, field.getName().equals("view_snackbar_simple"));
                // The expected class is derived from the layout name, e.g. song_item gives
                // SongItemBindingImpl; the layout name is the failure message.
                assertEquals(field.getName(), camel(field.getName()) + "BindingImpl", binding.getClass().getSimpleName());
            }
        }
        // Counts the data-binding layouts found, so adding or removing one changes this number.
        assertEquals(35, names.size());

        // Adds the landscape qualifier; the activity is rebuilt so that its inflater reads the
        // landscape configuration.
        RuntimeEnvironment.setQualifiers("+land");
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        for (String name : new String[]{"fragment_album_detail", "fragment_song_detail", "song_detail_item"}) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                    R.layout.class.getField(name).getInt(null), null, false);
            // A layout with a landscape variant gets its own generated class, e.g.
            // fragment_song_detail gives FragmentSongDetailBindingLandImpl.
            assertEquals(camel(name) + "BindingLandImpl", binding.getClass().getSimpleName());
        }
    }

    /**
     * Turns snake_case into PascalCase by upper-casing the first letter of each
     * underscore-separated part: artist_item_header gives ArtistItemHeader. An empty part, from a
     * leading or doubled underscore, makes charAt(0) throw.
     */
    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }

    @Test
    public void itemsShowTheirModels() {
        SongDetailViewModel viewModel = KoinJavaComponent.get(SongDetailViewModel.class);
        SongItemBinding song = inflate(R.layout.song_item);
        // Only the title, artist and album strings are checked against text views below; the cover
        // is only required to have a drawable.
        song.setSong(new Song(7, 3, 2, "Blue Song", "Ann", "Sea", 180000, 1, 2001, "/music/blue.mp3", false));
        song.setViewModel(viewModel);
        song.executePendingBindings();
        assertEquals("Blue Song", text(song.title));
        assertEquals("Ann", text(song.artist));
        assertEquals("Sea", text(song.album));
        assertNotNull(song.cover.getDrawable());
        // The visualizer's parent container is checked rather than the visualizer itself, and it
        // stays hidden for this song.
        assertEquals(View.GONE, ((View) song.visualizer.getParent()).getVisibility());

        ArtistDetailItemBinding album = inflate(R.layout.artist_detail_item);
        album.setAlbum(new Album(3, "Sea", "Ann", 2, 1, 0));
        album.executePendingBindings();
        // With 0 as the album's last argument the third info view reads Unknown; the same album
        // with 1999 shows that number as text.
        assertEquals("Unknown", text(album.info.getChildAt(2)));
        album.setAlbum(new Album(3, "Sea", "Ann", 2, 1, 1999));
        album.executePendingBindings();
        assertEquals("Sea", text(album.info.getChildAt(0)));
        assertEquals("1999", text(album.info.getChildAt(2)));

        ArtistItemHeaderBinding header = inflate(R.layout.artist_item_header);
        header.setArtistCount(4);
        header.executePendingBindings();
        // A count of 4 takes the plural form.
        assertEquals("4 artists", text(header.songSize));

        // The forward/rewind time is counted in seconds through the plurals.
        SettingsViewModel settingsViewModel = KoinJavaComponent.get(SettingsViewModel.class);
        // Set before inflation, so the first binding pass already reads it.
        settingsViewModel.setForwardRewindTime(1000);
        ActivitySettingsBinding settings = inflate(R.layout.activity_settings);
        settings.setViewModel(settingsViewModel);
        settings.executePendingBindings();
        // 1000 reads as 1, which takes the singular form.
        assertEquals("1 second", text(settings.forwardRewindTime.getChildAt(0)));

        SearchItemBinding result = inflate(R.layout.search_item);
        result.setAlbum(new Album(3, "Sea", "Ann", 2, 1, 1999));
        // The type marks the row as an album, so the title and subtitle come from the album's name
        // and artist.
        result.setType(Favorite.TYPE_ALBUM);
        result.executePendingBindings();
        assertEquals("Sea", text(result.title));
        assertEquals("Ann", text(result.subTitle));
    }

    @Test
    public void countHeadersBindBeforeTheirCountIsSet() {
        AlbumItemHeaderBinding albums = inflate(R.layout.album_item_header);
        // Executing before any count is set checks that the header binds its default value without
        // failing before the real count arrives.
        albums.executePendingBindings();
        albums.setAlbumCount(3);
        albums.executePendingBindings();
        // 3 takes the plural form here, and 1 takes the singular form below.
        assertEquals("3 albums", text(albums.songSize));

        SongItemHeaderBinding songs = inflate(R.layout.song_item_header);
        songs.executePendingBindings();
        songs.setSongCount(1);
        songs.executePendingBindings();
        assertEquals("1 song", text(songs.songSize));
    }

    @Test
    public void emptyListShowsItsNotice() {
        PlaylistViewModel viewModel = KoinJavaComponent.get(PlaylistViewModel.class);
        FragmentPlaylistBinding playlists = inflate(R.layout.fragment_playlist);
        playlists.setViewModel(viewModel);
        playlists.executePendingBindings();
        // With no playlists yet, the notice container is visible.
        assertEquals(View.VISIBLE, playlists.linearLayout.getVisibility());
        assertEquals("No playlists yet", text(playlists.textView));

        viewModel.createPlaylist("Road");
        // Idling runs whatever creating the playlist queued on the main looper before the bindings
        // are flushed.
        shadowOf(Looper.getMainLooper()).idle();
        playlists.executePendingBindings();
        assertEquals(View.GONE, playlists.linearLayout.getVisibility());
    }

    @Test
    public void alertShowsItsTextsOkRunsTheFirstActionCancelCloses() {
        List<String> clicked = new ArrayList<>();
        List<AlertItemAction> actions = new ArrayList<>();
        // The callback is a Kotlin function, so the lambda must return Unit.INSTANCE; it records
        // the title of the action it receives.
        actions.add(new AlertItemAction("Create", false, AlertItemTheme.ACCEPT, action -> {
            clicked.add(action.getTitle());
            return Unit.INSTANCE;
        }));
        Dialog<AlertItemStyle> dialog = new Dialog<>("New playlist", "Name it", actions, new AlertItemStyle(), "", null);

        DialogAlert alert = DialogAlert.Companion.newInstance(dialog);
        alert.show(activity.getSupportFragmentManager(), "alert");
        // show commits the fragment transaction asynchronously, so the looper is idled before
        // requireView.
        shadowOf(Looper.getMainLooper()).idle();
        View view = alert.requireView();
        assertEquals("New playlist", text(view.findViewById(R.id.title)));
        assertEquals("Name it", text(view.findViewById(R.id.sub_title)));
        assertTrue(view.findViewById(R.id.ok).isShown());

        view.findViewById(R.id.ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Create"), clicked);
        // A dismissed DialogFragment may have dropped its dialog, so either null or not showing
        // counts as closed.
        assertTrue(alert.getDialog() == null || !alert.getDialog().isShowing());

        // A fresh fragment built from the same Dialog model checks that cancel closes the dialog
        // without running the action.
        DialogAlert again = DialogAlert.Companion.newInstance(dialog);
        again.show(activity.getSupportFragmentManager(), "again");
        shadowOf(Looper.getMainLooper()).idle();
        again.requireView().findViewById(R.id.cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Still a single entry, so cancel did not invoke Create.
        assertEquals(List.of("Create"), clicked);
        assertTrue(again.getDialog() == null || !again.getDialog().isShowing());
    }
}
