/*
 * Binds the mini player's two view models and wires its buttons to the shared PlaybackConnection.
 * On first creation it adds LibraryFragment under a tag. When the audio permission is granted
 * later, it finds the fragment by that tag and tells it to show the library. The progress ring
 * follows SongDetailViewModel's elapsed time against the current song's duration.
 */
package all.hd.videoplayer.musicplayer.userinterface

import all.hd.videoplayer.R
import all.hd.videoplayer.databinding.ActivityMainBinding
import all.hd.videoplayer.musicplayer.Allextensions.replaceFragment
import all.hd.videoplayer.musicplayer.playback.PlaybackConnection
import all.hd.videoplayer.musicplayer.userinterface.library.LibraryFragment
import all.hd.videoplayer.musicplayer.userinterface.songdetail.SongDetailFragment
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.SettingsViewModel
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.SongDetailViewModel
import all.hd.videoplayer.musicplayer.utils.SettingsUtility
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The music player: the library in nav_host_fragment and, below it, the mini player
 * (bottom_controls) of the current song. It asks for the permission to read the device's audio,
 * which the library needs.
 */
class MainActivity : AppCompatActivity() {
    private val viewModel: SongDetailViewModel by viewModel()
    private val settingsViewModel: SettingsViewModel by viewModel()
    private val playbackConnection: PlaybackConnection by inject()
    private val settingsUtility: SettingsUtility by inject()
    /**
     * Set in onCreate; reading it before then throws.
     */
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // Needed so LiveData used in the layout's expressions update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.settingsViewModel = settingsViewModel

        binding.btnPlay.setOnClickListener { playbackConnection.playOrPause() }
        // When transportControls is null, the tap does nothing.
        binding.nextBtn.setOnClickListener { playbackConnection.transportControls?.skipToNext() }
        binding.previousBtn.setOnClickListener { playbackConnection.transportControls?.skipToPrevious() }
        binding.bottomControls.setOnClickListener { openNowPlaying() }
        // The maximum is reset on each tick from the current duration, or 0 without a song; a
        // duration of 180000 and a time of 60000 fill a third of the ring.
        viewModel.time.observe(this) { time ->
            binding.progressCircular.maximum = (viewModel.currentData.value?.duration ?: 0).toFloat()
            binding.progressCircular.progress = time.toFloat()
        }

        // Only on first creation: after recreation the fragment manager restores the library, and
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.nav_host_fragment, LibraryFragment(), LIBRARY).commit()
        }
        // The answer arrives in onRequestPermissionsResult.
        if (!hasAudioPermission(this)) {
            ActivityCompat.requestPermissions(this, arrayOf(audioPermission()), REQUEST_AUDIO)
        }
    }

    override fun onResume() {
        super.onResume()
        // The setting may have changed on the Settings screen, which has its own view model.
        settingsViewModel.setExtraActions(settingsUtility.isExtraAction)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Rechecks the permission instead of reading grantResults; as? gives null, and nothing
        // happens, when no fragment has the tag.
        if (requestCode == REQUEST_AUDIO && hasAudioPermission(this)) {
            (supportFragmentManager.findFragmentByTag(LIBRARY) as? LibraryFragment)?.showLibrary()
        }
    }

    /**
     * Added to the back stack, so back returns to the library.
     */
    private fun openNowPlaying() = replaceFragment(R.id.nav_host_fragment, SongDetailFragment(), addToBackStack = true)

    companion object {
        private const val REQUEST_AUDIO = 102
        private const val LIBRARY = "library"

        // From Android 13 (TIRAMISU) audio needs READ_MEDIA_AUDIO; below that it needs
        // READ_EXTERNAL_STORAGE.
        private fun audioPermission() =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.READ_EXTERNAL_STORAGE

        fun hasAudioPermission(context: Context) =
            ContextCompat.checkSelfPermission(context, audioPermission()) == PackageManager.PERMISSION_GRANTED
    }
}
