/*
 * Small Context helpers for typed system-service lookup, resolving theme attributes and showing
 * short toasts.
 */
package all.hd.videoplayer.musicplayer.Allextensions

import android.content.Context
import android.util.TypedValue
import android.widget.Toast

/**
 * The cast is unchecked, so a wrong T fails with ClassCastException where the caller uses the
 * result.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Context.systemService(name: String): T = getSystemService(name) as T


fun Context.getColorByTheme(id:Int):Int{
    val typedValue = TypedValue()
    theme.resolveAttribute(
        id, typedValue, true
    )
    // The boolean from resolveAttribute is ignored, so an attribute that does not resolve returns
    // TypedValue's default data, 0.
    return typedValue.data
}

fun Context.shortToast(message: String){
    Toast.makeText(this,message,Toast.LENGTH_SHORT).show()
}
