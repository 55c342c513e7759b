package all.hd.videoplayer.musicplayer.userinterface.widgets.doubletap

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * A see-through view over the cover: a double tap on its right half asks to go forward, on its
 * left half to rewind.
 */
class DoubleTapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** Called with true for a double tap on the right half (forward), false on the left (rewind). */
    var onDoubleTap: ((forward: Boolean) -> Unit)? = null

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = performClick()

        override fun onDoubleTap(e: MotionEvent): Boolean {
            onDoubleTap?.invoke(e.x >= width / 2f)
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
