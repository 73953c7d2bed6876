/*
 * Draws the usual text and then, while the strike flag is on, one line across the whole view in
 * the current text colour; setTextStriked stores the flag and asks for a redraw, and onDraw reads
 * it.
 */
package com.quaroto.android.ui.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that can draw a diagonal line through its text, for a price that no longer holds.
 */
public class ObliqueStrikeTextView extends AppCompatTextView {

    private final Paint strikePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean striked;

    public ObliqueStrikeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke width equals the display density, which makes the line one density-independent
        // pixel thick, e.g. 3 px at density 3.
        strikePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setTextStriked(boolean striked) {
        this.striked = striked;
        invalidate();
    }

    public boolean isTextStriked() {
        return striked;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (striked) {
            // The colour is read on each draw, so the line follows text colour changes such as a
            // disabled or pressed state.
            strikePaint.setColor(getCurrentTextColor());
            // Runs from the bottom-left corner to the top-right corner of the view, not only
            // across the text's bounds.
            canvas.drawLine(0, getHeight(), getWidth(), 0, strikePaint);
        }
    }
}
