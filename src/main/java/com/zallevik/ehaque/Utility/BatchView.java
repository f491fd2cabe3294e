/*
 * A TextView that measures itself as a square whose side is the larger of its normally measured
 * width and height.
 */
package com.zallevik.ehaque.Utility;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BatchView extends TextView {
    public BatchView(Context context) {
        super(context);
    }

    public BatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BatchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Measuring 40 by 24 gives 40 by 40; the result can exceed what the parent's spec allowed.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Force a square size using the larger measured side
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int dimension = Math.max(width, height);
        setMeasuredDimension(dimension, dimension);
    }
}
