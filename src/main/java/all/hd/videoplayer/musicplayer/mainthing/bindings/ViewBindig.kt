package all.hd.videoplayer.musicplayer.mainthing.bindings

import android.widget.TextView

/** The dialog's title and message (ParentDialogLayoutBindingImpl calls ViewBindigKt.setText). */
fun setText(view: TextView, text: String?) {
    view.text = text
}
