/*
 * Measures with the two specs swapped and then swaps the result, so text laid out 200 px wide and
 * 40 px tall gives a view 40 px wide and 200 px tall. Drawing rotates the canvas to match.
 */
package com.priderel.ludobank.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A TextView whose text reads bottom to top, for the narrow match-type strip of a row. */
public class VerticalTextView extends AppCompatTextView {

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The text layout is drawn directly, without super.onDraw, so the paint needs the current
        // text color set here.
        getPaint().setColor(getCurrentTextColor());
        canvas.save();
        canvas.translate(0, getHeight());
        canvas.rotate(-90);
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }
}
