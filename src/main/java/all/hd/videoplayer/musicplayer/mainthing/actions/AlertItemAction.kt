package all.hd.videoplayer.musicplayer.mainthing.actions

import all.hd.videoplayer.musicplayer.mainthing.enums.AlertItemTheme
import android.view.View

/** One choice of a dialog: its title, theme and what a click on it runs. */
class AlertItemAction(
    val title: String,
    var selected: Boolean = false,
    val theme: AlertItemTheme = AlertItemTheme.DEFAULT,
    val action: ((AlertItemAction) -> Unit)? = null
) {
    /** The view that was clicked for this action, once it has been. */
    var root: View? = null
}
