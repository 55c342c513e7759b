/*
 * Helpers that build a solid rounded-rectangle drawable and convert dp values to pixels using the
 * screen density.
 */
package all.hd.videoplayer.musicplayer.mainthing.utils

import android.content.Context
import android.graphics.RectF
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import androidx.annotation.ColorInt

object ViewUtils {
    fun drawRoundRectShape(width: Int, height: Int, @ColorInt color: Int, radius: Float = 30f) : ShapeDrawable {
        // Each corner takes an x and a y radius, so eight equal values give uniform circular
        // corners.
        val outerR = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)// 左上，右上，右下，左下
        val shape = RoundRectShape(outerR, RectF(), outerR)

        val shapeD = ShapeDrawable(shape)
        shapeD.intrinsicHeight = height
        shapeD.intrinsicWidth = width
        shapeD.paint.color = color

        return shapeD
    }

    fun dip2px(context: Context, dpValue: Int): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28 px.
        return (dpValue * scale + 0.5f).toInt()
    }
}
