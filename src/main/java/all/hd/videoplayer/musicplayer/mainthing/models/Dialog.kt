/*
 * Immutable dialog description holding a title, message, actions, a style of type T, input text
 * and an optional adapter; every field except style defaults to empty or null.
 */
package all.hd.videoplayer.musicplayer.mainthing.models

import all.hd.videoplayer.musicplayer.mainthing.actions.AlertItemAction
import all.hd.videoplayer.musicplayer.mainthing.stylers.base.ItemStyle
import androidx.recyclerview.widget.RecyclerView

data class Dialog<T : ItemStyle>(
    val title: String = "",
    val message: String = "",
    val actions: List<AlertItemAction> = emptyList(),
    val style: T = ItemStyle() as T,
    val inputText: String = "",
    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
)
