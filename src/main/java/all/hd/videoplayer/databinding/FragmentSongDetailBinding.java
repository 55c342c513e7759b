/*
 * Declares the typed binding for the song-detail layout: public final references to its views,
 * plus two bindable view-model variables, a SettingsViewModel and a SongDetailViewModel. Callers
 * get an instance from the static inflate or bind factories, which go through the data binding
 * library with R.layout.fragment_song_detail. They then hand in view models through the abstract
 * setters, which a subclass implements. The getters only read the protected fields; the subclass
 * setter is what stores a model and schedules a rebind.
 */
package all.hd.videoplayer.databinding;

import all.hd.videoplayer.R;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.SettingsViewModel;
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.SongDetailViewModel;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import rm.com.audiowave.AudioWaveView;

public abstract class FragmentSongDetailBinding extends ViewDataBinding {

    /**
     * This field is protected so the subclass setter can store the model before it requests a
     * rebind; getSettingsViewModel reads it back.
     */
    @Bindable
    protected SettingsViewModel mSettingsViewModel;

    @Bindable
    protected SongDetailViewModel mViewModel;

    /**
     * The subclass passes each view it found in the inflated hierarchy in this fixed order, with
     * null for a view it does not supply. _localFieldCount is the number of LiveData observer
     * slots the subclass uses.
     */
    protected FragmentSongDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView activityTitle, ImageButton addFavorites, TextView albumTitle, ImageButton back, ConstraintLayout btnContainer, ConstraintLayout constraintLayout, TextView currentTime, TextView description, LinearLayout descriptionContainer, TextView extraInfo, LinearLayout extraInfoContainer, View infoContainer, TextView lyrics, LinearLayout lyricsContainer, ImageButton menu, ImageButton nextBtn, ImageButton playBtn, LinearLayout playContainer, ImageButton previousBtn, ImageButton repeatBtn, AudioWaveView seekBar, ImageButton sharedSong, ImageButton shuffleBtn, DiscreteScrollView songList, TextView songTitle, TextView timeLeft, ConstraintLayout toolbar, View view) {
        // The base constructor receives the root and the slot count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityTitle = activityTitle;
        this.addFavorites = addFavorites;
        this.albumTitle = albumTitle;
        this.back = back;
        this.btnContainer = btnContainer;
        this.constraintLayout = constraintLayout;
        this.currentTime = currentTime;
        this.description = description;
        this.descriptionContainer = descriptionContainer;
        this.extraInfo = extraInfo;
        this.extraInfoContainer = extraInfoContainer;
        this.infoContainer = infoContainer;
        this.lyrics = lyrics;
        this.lyricsContainer = lyricsContainer;
        this.menu = menu;
        this.nextBtn = nextBtn;
        this.playBtn = playBtn;
        this.playContainer = playContainer;
        this.previousBtn = previousBtn;
        this.repeatBtn = repeatBtn;
        this.seekBar = seekBar;
        this.sharedSong = sharedSong;
        this.shuffleBtn = shuffleBtn;
        this.songList = songList;
        this.songTitle = songTitle;
        this.timeLeft = timeLeft;
        this.toolbar = toolbar;
        this.view = view;
    }
    // views
    @NonNull
    public final TextView activityTitle;
    @NonNull
    public final ImageButton addFavorites;
    /**
     * This field is nullable because the subclass in this program passes null for it, as it does
     * for songTitle.
     */
    @Nullable
    public final TextView albumTitle;
    @NonNull
    public final ImageButton back;
    @NonNull
    public final ConstraintLayout btnContainer;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final TextView currentTime;
    @NonNull
    public final TextView description;
    @NonNull
    public final LinearLayout descriptionContainer;
    @NonNull
    public final TextView extraInfo;
    @NonNull
    public final LinearLayout extraInfoContainer;
    /**
     * This field is typed as a plain View, so callers get no widget-specific methods without a
     * cast.
     */
    @NonNull
    public final View infoContainer;
    @NonNull
    public final TextView lyrics;
    @NonNull
    public final LinearLayout lyricsContainer;
    @NonNull
    public final ImageButton menu;
    @NonNull
    public final ImageButton nextBtn;
    @NonNull
    public final ImageButton playBtn;
    @NonNull
    public final LinearLayout playContainer;
    @NonNull
    public final ImageButton previousBtn;
    @NonNull
    public final ImageButton repeatBtn;
    /**
     * An AudioWaveView is used here rather than a standard SeekBar; the subclass feeds it the view
     * model's raw byte data.
     */
    @NonNull
    public final AudioWaveView seekBar;
    @NonNull
    public final ImageButton sharedSong;
    @NonNull
    public final ImageButton shuffleBtn;
    /**
     * The song list is a DiscreteScrollView. The subclass finds it by id only and binds no
     * expression to it, so the caller sets it up.
     */
    @NonNull
    public final DiscreteScrollView songList;
    /**
     * This is nullable for the same reason as albumTitle: the subclass passes null.
     */
    @Nullable
    public final TextView songTitle;
    @NonNull
    public final TextView timeLeft;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final View view;
    // variables
    public @Nullable SettingsViewModel getSettingsViewModel() {
        // Returns whatever the last setter call stored, which is null until a model is set.
        return mSettingsViewModel;
    }
    /**
     * The subclass stores the model, marks it dirty and requests a rebind. A null model is
     * accepted, and the bound views then get the values executeBindings uses when no model is
     * present.
     */
    public abstract void setSettingsViewModel(@Nullable SettingsViewModel settingsViewModel);
    public @Nullable SongDetailViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Works the same way as setSettingsViewModel, but for the SongDetailViewModel that drives most
     * of the bound views.
     */
    public abstract void setViewModel(@Nullable SongDetailViewModel viewModel);

    @NonNull
    public static FragmentSongDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component. With attachToRoot false, the parent serves
        // LayoutInflater only for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSongDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding generated for it; the cast
        // holds because that layout maps to this binding type.
        return (FragmentSongDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_song_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSongDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // parent itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSongDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing null as the parent and false as attachToRoot gives the same result as the
        // overload above, with an explicit component.
        return (FragmentSongDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_song_detail, null, false, component);
    }
    @NonNull
    public static FragmentSongDetailBinding bind(@NonNull android.view.View view) {
        // Binds an existing hierarchy inflated from this layout instead of inflating a new one,
        // using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSongDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // This goes through ViewDataBinding.bind with the same layout id that the inflate
        // overloads use.
        return (FragmentSongDetailBinding)bind(component, view, R.layout.fragment_song_detail);
    }
}
