/*
 * Mirrors three stored settings as LiveData. Each starts from SettingsUtility when the view model
 * is made. Each setter writes the store before the LiveData, so observers see a value already
 * saved.
 */
package all.hd.videoplayer.musicplayer.userinterface.viewmodels

import all.hd.videoplayer.musicplayer.utils.SettingsUtility
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The settings as LiveData; the setters keep them in SettingsUtility. */
class SettingsViewModel(private val settingsUtility: SettingsUtility) : ViewModel() {

    private val extraInfo = MutableLiveData(settingsUtility.isExtraInfo)
    private val extraActions = MutableLiveData(settingsUtility.isExtraAction)
    private val time = MutableLiveData(settingsUtility.forwardRewindTime)

    val isExtraInfo: LiveData<Boolean> get() = extraInfo
    val isExtraActions: LiveData<Boolean> get() = extraActions
    /**
     * Exposed as read-only LiveData; only the setters below change them.
     */
    val forwardRewindTime: LiveData<Int> get() = time

    fun setExtraInfo(value: Boolean) {
        settingsUtility.isExtraInfo = value
        extraInfo.value = value
    }

    fun setExtraActions(value: Boolean) {
        settingsUtility.isExtraAction = value
        extraActions.value = value
    }

    /**
     * Takes milliseconds as the settings screen passes them, for example 15000 for 15 seconds.
     */
    fun setForwardRewindTime(value: Int) {
        settingsUtility.forwardRewindTime = value
        time.value = value
    }
}
