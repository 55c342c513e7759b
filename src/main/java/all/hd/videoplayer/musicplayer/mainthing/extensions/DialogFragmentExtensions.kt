package all.hd.videoplayer.musicplayer.mainthing.extensions

import androidx.fragment.app.DialogFragment

/** Calls [listener] with the new focus state whenever the dialog's window gains or loses focus. */
fun addOnWindowFocusChangeListener(fragment: DialogFragment, listener: (hasFocus: Boolean) -> Unit) {
    fragment.dialog?.window?.decorView?.viewTreeObserver?.addOnWindowFocusChangeListener { hasFocus ->
        listener(hasFocus)
    }
}
