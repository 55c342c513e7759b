/*
 * Stand-in for rm.com.audiowave's AudioWaveView, which the registry does not serve: only the
 * members this app calls. Draws the raw bytes as bars (the played part in the accent colour) and
 * lets the user drag on it to seek; progress runs from 0 to 100.
 */
package rm.com.audiowave;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class AudioWaveView extends View {
    private static final int BARS = 64;

    private final Paint played = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint left = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] levels = new float[BARS];
    private float progress;
    private OnProgressListener onProgressListener;

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        played.setColor(Color.parseColor("#FF6F00"));
        // Colours and bar sizes are fixed and the XML attributes are not read, unlike the library,
        // which styles the wave from its own attributes.
        left.setColor(Color.parseColor("#B0BEC5"));
    }

    /** Takes the bytes to draw: each bar is the loudest byte of its share of them. */
    public void setRawData(byte[] raw) {
        java.util.Arrays.fill(levels, 0f);
        if (raw.length > 0) {
            for (int i = 0; i < raw.length; i++) {
                int bar = (int) ((long) i * BARS / raw.length);
                levels[bar] = Math.max(levels[bar], Math.abs((float) raw[i]) / 128f);
            }
        }
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(progress, 100f));
        invalidate();
        if (onProgressListener != null) {
            onProgressListener.onProgressChanged(this.progress, false);
        }
    }

    public void setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touched = getWidth() > 0 ? Math.max(0f, Math.min(event.getX() * 100f / getWidth(), 100f)) : 0f;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                progress = touched;
                invalidate();
                if (onProgressListener != null) {
                    onProgressListener.onStartTracking(progress);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                progress = touched;
                invalidate();
                if (onProgressListener != null) {
                    onProgressListener.onProgressChanged(progress, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                progress = touched;
                invalidate();
                if (onProgressListener != null) {
                    onProgressListener.onStopTracking(progress);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / (float) BARS;
        float middle = getHeight() / 2f;
        for (int i = 0; i < BARS; i++) {
            float half = Math.max(1f, levels[i] * middle);
            Paint paint = (i + 0.5f) * 100f / BARS <= progress ? played : left;
            canvas.drawRect(i * step + step * 0.2f, middle - half, (i + 1) * step - step * 0.2f, middle + half, paint);
        }
    }
}
