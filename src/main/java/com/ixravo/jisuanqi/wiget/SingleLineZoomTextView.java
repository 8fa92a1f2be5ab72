/*
 * Refits whenever the text or the size changes. Starting from the size the view was built with,
 * fit steps down a pixel at a time while the text measures wider than the width inside the
 * padding.
 */
package com.ixravo.jisuanqi.wiget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A TextView that keeps its text on one line and shrinks the text size until it fits the width,
 * down to a floor.
 */
public class SingleLineZoomTextView extends TextView {
  private static final float MIN_TEXT_SIZE_SP = 10;
  private float maxTextSize;

  public SingleLineZoomTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setSingleLine(true);
    maxTextSize = getTextSize();
  }

  @Override
  protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
    super.onTextChanged(text, start, lengthBefore, lengthAfter);
    fit();
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    fit();
  }

  private void fit() {
    int width = getWidth() - getPaddingLeft() - getPaddingRight();
    // The superclass constructor can set text before maxTextSize is read, and the width is 0
    // before layout; in both cases fit waits.
    if (maxTextSize == 0 || width <= 0) {
      return;
    }
    float floor = MIN_TEXT_SIZE_SP * getResources().getDisplayMetrics().scaledDensity;
    Paint paint = new Paint(getPaint());
    float size = maxTextSize;
    paint.setTextSize(size);
    while (size > floor && paint.measureText(getText().toString()) > width) {
      // Clamped so the last step lands on the floor: with a 30px floor, 30.5 goes to 30, not 29.5.
      size = Math.max(floor, size - 1);
      paint.setTextSize(size);
    }
    setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
  }
}
