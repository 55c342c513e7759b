/*
 * Stand-in for budiyev's CircularProgressBar, which the registry does not serve: only the members
 * this app calls. A ring that fills clockwise from the top as progress goes from 0 to maximum.
 */
package com.budiyev.android.circularprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressBar extends View {
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint foreground = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;
    private float maximum = 100f;

    /**
     * Stroke width and colours are fixed here and the XML attributes are not read, unlike the
     * library, which styles the ring from its attributes.
     */
    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 3 * getResources().getDisplayMetrics().density;
        background.setStyle(Paint.Style.STROKE);
        background.setStrokeWidth(stroke);
        background.setColor(Color.parseColor("#CFD8DC"));
        foreground.setStyle(Paint.Style.STROKE);
        foreground.setStrokeWidth(stroke);
        foreground.setColor(Color.parseColor("#FF6F00"));
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(progress, maximum));
        invalidate();
    }

    public float getMaximum() {
        return maximum;
    }

    public void setMaximum(float maximum) {
        this.maximum = maximum;
        setProgress(progress);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = foreground.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, background);
        if (maximum > 0) {
            canvas.drawArc(bounds, -90f, 360f * progress / maximum, false, foreground);
        }
    }
}
