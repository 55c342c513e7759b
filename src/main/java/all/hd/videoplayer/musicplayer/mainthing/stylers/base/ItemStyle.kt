/*
 * Mutable item colors and corner radius; the defaults give a light background, dark text and a 66f
 * radius.
 */
package all.hd.videoplayer.musicplayer.mainthing.stylers.base

import android.graphics.Color

open class ItemStyle (
    var backgroundColor: Int = Color.parseColor("#F8F8F8"),
    var textColor: Int = Color.parseColor("#131313"),

    var cornerRadius: Float = 66f
)
