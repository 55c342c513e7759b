package all.hd.videoplayer.musicplayer.mainthing.stylers

import all.hd.videoplayer.musicplayer.mainthing.stylers.base.ItemStyle
import android.graphics.Color

/** An alert's colours: the base ones and the colour of a selected or accepting choice. */
class AlertItemStyle(
    var selectedTextColor: Int = Color.parseColor("#1565C0")
) : ItemStyle()
