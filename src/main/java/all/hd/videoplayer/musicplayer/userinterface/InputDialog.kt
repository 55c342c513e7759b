package all.hd.videoplayer.musicplayer.userinterface

import all.hd.videoplayer.R
import all.hd.videoplayer.musicplayer.mainthing.actions.AlertItemAction
import all.hd.videoplayer.musicplayer.mainthing.enums.AlertItemTheme
import all.hd.videoplayer.musicplayer.mainthing.models.Dialog
import all.hd.videoplayer.musicplayer.mainthing.stylers.AlertItemStyle
import all.hd.videoplayer.musicplayer.mainthing.views.DialogAlert
import android.widget.EditText
import androidx.fragment.app.FragmentActivity

/** Shows a DialogAlert titled [title] with a text field holding [text]; OK hands the typed text to [onOk]. */
fun FragmentActivity.showInputDialog(title: String, text: String, onOk: (String) -> Unit) {
    val input = EditText(this).apply { setText(text) }
    val save = AlertItemAction(getString(R.string.ok), false, AlertItemTheme.ACCEPT) { onOk(input.text.toString()) }
    val alert = DialogAlert.newInstance(Dialog(title, "", listOf(save), AlertItemStyle()))
    alert.show(supportFragmentManager, null)
    // The alert's layout exists once the transaction has run; the field goes into its item container.
    supportFragmentManager.executePendingTransactions()
    alert.getMainViewModel().binding.itemContainer.addView(input)
}
