/*
 * Binds the stored settings to their controls. The two switches write through SettingsViewModel,
 * which saves each value in SettingsUtility and updates its LiveData. The forward/rewind row opens
 * a list of fixed second counts.
 */
package all.hd.videoplayer.musicplayer.userinterface.settings

import all.hd.videoplayer.R
import all.hd.videoplayer.databinding.ActivitySettingsBinding
import all.hd.videoplayer.musicplayer.userinterface.viewmodels.SettingsViewModel
import all.hd.videoplayer.musicplayer.utils.SettingsUtility
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The music player's settings: extra info, extra actions and the forward/rewind time. */
class SettingsActivity : AppCompatActivity() {
    private val viewModel: SettingsViewModel by viewModel()
    private val settingsUtility: SettingsUtility by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivitySettingsBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.settings = settingsUtility

        binding.back.setOnClickListener { finish() }
        binding.extraInfo.setOnCheckedChangeListener { _, checked -> viewModel.setExtraInfo(checked) }
        binding.extraActions.setOnCheckedChangeListener { _, checked -> viewModel.setExtraActions(checked) }
        binding.forwardRewindTime.setOnClickListener { chooseForwardRewindTime() }
    }

    private fun chooseForwardRewindTime() {
        // One plural label per entry, built from the count, so 5 gives the plural string for five
        // seconds.
        val labels = SECONDS.map { resources.getQuantityString(R.plurals.number_of_seconds, it, it) }
        AlertDialog.Builder(this)
            .setItems(labels.toTypedArray()) { _, which -> viewModel.setForwardRewindTime(SECONDS[which] * 1000) }
            .show()
    }

    companion object {
        /**
         * Their order is the dialog's order, so an index into one is an index into the other.
         */
        private val SECONDS = listOf(5, 10, 15, 30, 60)
    }
}
