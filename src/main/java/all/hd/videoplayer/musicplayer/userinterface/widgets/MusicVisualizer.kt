/*
 * Draws BARS filled bars whose heights a self-reposting Runnable randomises every FRAME_MS
 * milliseconds, and onDraw reads the shared heights array. The runnable is posted when the view
 * becomes visible in aggregate. It is removed when the view hides and when it is detached, so no
 * frames are posted while it is unseen.
 */
package all.hd.videoplayer.musicplayer.userinterface.widgets

import all.hd.videoplayer.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.random.Random

/** Bars that jump while the row's song plays; it animates only while it is shown. */
class MusicVisualizer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorAccent)
    }
    private val heights = FloatArray(BARS) { 0.5f }

    private val animator = object : Runnable {
        override fun run() {
            // Heights are fractions of the view height in the range 0.2 up to 1.0, so each bar
            // keeps at least a fifth of the height.
            for (i in heights.indices) heights[i] = 0.2f + Random.nextFloat() * 0.8f
            invalidate()
            postDelayed(this, FRAME_MS)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Bars and the gaps between them are equally wide, so the width splits into BARS*2-1
        // slots. With 3 bars over 100 px, each slot is 20 px and the bars start at 0, 40 and 80.
        val barWidth = width / (BARS * 2f - 1)
        for (i in heights.indices) {
            val left = i * barWidth * 2
            // A bar's top is height*(1-h), so h of 1 reaches the top edge and h of 0.2 leaves the
            // upper 80% empty.
            canvas.drawRect(left, height * (1 - heights[i]), left + barWidth, height.toFloat(), paint)
        }
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        // Removing first keeps repeated visibility changes from queuing a second copy of the
        // runnable, which would double the frame rate.
        removeCallbacks(animator)
        if (isVisible) post(animator)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(animator)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val BARS = 3
        const val FRAME_MS = 150L
    }
}
