package com.jalrevo.live.custom.room_gift.ticker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.jalrevo.live.custom.room_gift.NumberHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Odometer-style number: when the text changes, each character column scrolls from its old digit
 * to its new one through the digits in between (3 to 6 shows 4 and 5 passing by). Digits are drawn
 * with the room's digit images from NumberHelper, scaled so they are textSize tall: the gift combo
 * digits by default, the prize-pool digits after setType("win"). Any other character is drawn as
 * plain text. Columns line up from the right, so "99" to "100" adds a column at the left.
 */
public class TickerView extends View {

    /**
     * Which way digits roll. UP always counts forward (old digit leaves at the top, 9 wraps to 0),
     * DOWN always counts backward, ANY takes the shorter way round.
     */
    public enum ScrollingDirection {
        ANY, UP, DOWN
    }

    private static final String TYPE_WIN = "win";
    /**
     * Stands for "no character" in a column that appears or disappears; it has no width.
     */
    private static final char EMPTY = 0;
    /**
     * android:textSize, android:textColor and android:gravity from the layout, in ascending id
     * order as obtainStyledAttributes needs.
     */
    private static final int[] ATTRS = {android.R.attr.textSize, android.R.attr.textColor, android.R.attr.gravity};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF dst = new RectF();
    private final List<Column> columns = new ArrayList<>();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    private float textSize;
    private int gravity = Gravity.START;
    private ScrollingDirection direction = ScrollingDirection.ANY;
    private boolean win;
    /**
     * The text shown once any roll has finished.
     */
    private String text = "";
    /**
     * 0 to 1 through the current roll; 1 when nothing is rolling.
     */
    private float progress = 1f;
    private int desiredWidth = -1;

    public TickerView(Context context) {
        this(context, null);
    }

    public TickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        int textColor = Color.WHITE;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
            textSize = array.getDimension(0, textSize);
            textColor = array.getColor(1, textColor);
            gravity = array.getInt(2, gravity);
            array.recycle();
        }
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        animator.setDuration(350);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            progress = animation.getAnimatedFraction();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Also reached through cancel(), so a cancelled roll shows its final text.
                settle();
            }
        });
    }

    /**
     * Text height in pixels: a digit image is scaled to this height.
     */
    public void setTextSize(float textSize) {
        if (this.textSize == textSize) {
            return;
        }
        this.textSize = textSize;
        paint.setTextSize(textSize);
        desiredWidth = -1;
        requestLayout();
        invalidate();
    }

    /**
     * Where the characters sit inside a view larger than they need, e.g. Gravity.CENTER.
     */
    public void setGravity(int gravity) {
        if (this.gravity != gravity) {
            this.gravity = gravity;
            invalidate();
        }
    }

    /**
     * Applies from the next change of text on.
     */
    public void setPreferredScrollingDirection(ScrollingDirection direction) {
        this.direction = direction == null ? ScrollingDirection.ANY : direction;
    }

    /**
     * Length of one roll in milliseconds, however many digits it passes.
     */
    public void setAnimationDuration(long animationDuration) {
        animator.setDuration(animationDuration);
    }

    /**
     * "win" draws the prize-pool digits; anything else the gift combo digits.
     */
    public void setType(String type) {
        boolean win = TYPE_WIN.equals(type);
        if (this.win != win) {
            this.win = win;
            desiredWidth = -1;
            requestLayout();
            invalidate();
        }
    }

    /**
     * Rolls to the text. The very first text, shown while the view is still empty, appears at
     * once.
     */
    public void setText(String text) {
        setText(text, !TextUtils.isEmpty(this.text));
    }

    /**
     * Shows the text at once, without rolling.
     */
    public void setNotAnText(String text) {
        setText(text, false);
    }

    /**
     * Stops a running roll; its final text is shown.
     */
    public void cancel() {
        if (animator.isRunning()) {
            animator.cancel();
        }
    }

    private void setText(String text, boolean animate) {
        String target = text == null ? "" : text;
        if (target.equals(this.text) && !animator.isRunning()) {
            return;
        }
        // A roll still running is finished first, so the new one starts from settled columns.
        cancel();
        String old = this.text;
        int length = Math.max(old.length(), target.length());
        columns.clear();
        for (int i = 0; i < length; i++) {
            int oldIndex = i - (length - old.length());
            int newIndex = i - (length - target.length());
            char from = oldIndex >= 0 ? old.charAt(oldIndex) : EMPTY;
            char to = newIndex >= 0 ? target.charAt(newIndex) : EMPTY;
            columns.add(new Column(from, to, direction));
        }
        this.text = target;
        if (animate) {
            progress = 0f;
            checkForRelayout();
            animator.start();
        } else {
            settle();
        }
        invalidate();
    }

    /**
     * Leaves every column on its final character and drops the columns that became empty.
     */
    private void settle() {
        progress = 1f;
        columns.clear();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            columns.add(new Column(c, c, direction));
        }
        checkForRelayout();
        invalidate();
    }

    /**
     * Asks for a new layout only when the width the columns need has changed.
     */
    private void checkForRelayout() {
        int width = computeDesiredWidth();
        if (width != desiredWidth) {
            desiredWidth = width;
            requestLayout();
        }
    }

    /**
     * While rolling each column takes the wider of its two characters, so the view does not
     * resize on every frame.
     */
    private int computeDesiredWidth() {
        float width = 0;
        for (Column column : columns) {
            width += Math.max(charWidth(column.start), charWidth(column.end));
        }
        return (int) Math.ceil(width);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (desiredWidth < 0) {
            desiredWidth = computeDesiredWidth();
        }
        int width = desiredWidth + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(textSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (columns.isEmpty()) {
            return;
        }
        float contentWidth = 0;
        for (Column column : columns) {
            contentWidth += column.width(progress);
        }
        float rowHeight = textSize;
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        float x = getPaddingLeft();
        if (horizontal == Gravity.CENTER_HORIZONTAL) {
            x += (availableWidth - contentWidth) / 2;
        } else if (horizontal == Gravity.RIGHT) {
            x += availableWidth - contentWidth;
        }
        float top = getPaddingTop();
        if (vertical == Gravity.CENTER_VERTICAL) {
            top += (availableHeight - rowHeight) / 2;
        } else if (vertical == Gravity.BOTTOM) {
            top += availableHeight - rowHeight;
        }

        for (Column column : columns) {
            float columnWidth = column.width(progress);
            canvas.save();
            canvas.clipRect(x, top, x + columnWidth, top + rowHeight);
            // Position in the column's run of characters: 2.25 means a quarter of the way from
            // its third character to its fourth.
            float position = progress * column.steps;
            int index = (int) position;
            float fraction = position - index;
            if (index >= column.steps) {
                index = column.steps;
                fraction = 0f;
            }
            float offset = fraction * rowHeight;
            if (column.up) {
                // The current character leaves at the top and the next comes up from below.
                drawChar(canvas, column.charAt(index), x, columnWidth, top - offset, rowHeight);
                if (fraction > 0) {
                    drawChar(canvas, column.charAt(index + 1), x, columnWidth, top + rowHeight - offset, rowHeight);
                }
            } else {
                drawChar(canvas, column.charAt(index), x, columnWidth, top + offset, rowHeight);
                if (fraction > 0) {
                    drawChar(canvas, column.charAt(index + 1), x, columnWidth, top - rowHeight + offset, rowHeight);
                }
            }
            canvas.restore();
            x += columnWidth;
        }
    }

    /**
     * Draws one character centred in its column, in a row of rowHeight whose top is at top.
     */
    private void drawChar(Canvas canvas, char c, float columnLeft, float columnWidth, float top, float rowHeight) {
        if (c == EMPTY) {
            return;
        }
        float width = charWidth(c);
        float left = columnLeft + (columnWidth - width) / 2;
        Bitmap bitmap = digitBitmap(c);
        if (bitmap != null) {
            float height = bitmap.getHeight() * digitScale();
            float bitmapTop = top + (rowHeight - height) / 2;
            dst.set(left, bitmapTop, left + width, bitmapTop + height);
            canvas.drawBitmap(bitmap, null, dst, paint);
        } else {
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float baseline = top + rowHeight / 2 - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(String.valueOf(c), left, baseline, paint);
        }
    }

    private float charWidth(char c) {
        if (c == EMPTY) {
            return 0;
        }
        Bitmap bitmap = digitBitmap(c);
        if (bitmap != null) {
            return bitmap.getWidth() * digitScale();
        }
        return paint.measureText(String.valueOf(c));
    }

    /**
     * The digit image for '0' to '9' in the current type; null for any other character.
     */
    private Bitmap digitBitmap(char c) {
        if (c < '0' || c > '9') {
            return null;
        }
        return win ? NumberHelper.getSpanWinBit(c - '0') : NumberHelper.getSpanBit(c - '0');
    }

    /**
     * Scale that makes the digit images textSize tall, measured on the set's reference digit.
     */
    private float digitScale() {
        int height = win ? NumberHelper.getWinHigth() : NumberHelper.getHigth();
        return height > 0 ? textSize / height : 1f;
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }

    /**
     * One character position. Two digits roll through the digits between them; any other change
     * (a digit appearing or going, or a non-digit) takes a single step.
     */
    private final class Column {
        final char start;
        final char end;
        /**
         * Characters passed from start to end.
         */
        final int steps;
        /**
         * true rolls forward (old leaves at the top), false backward.
         */
        final boolean up;

        Column(char start, char end, ScrollingDirection direction) {
            this.start = start;
            this.end = end;
            if (isDigit(start) && isDigit(end)) {
                int forward = (end - start + 10) % 10;
                int backward = (start - end + 10) % 10;
                if (direction == ScrollingDirection.UP) {
                    up = true;
                } else if (direction == ScrollingDirection.DOWN) {
                    up = false;
                } else {
                    up = forward <= backward;
                }
                steps = up ? forward : backward;
            } else {
                up = direction != ScrollingDirection.DOWN;
                steps = start == end ? 0 : 1;
            }
        }

        /**
         * The k-th character of the run, 0 being start and steps being end.
         */
        char charAt(int k) {
            if (k <= 0) {
                return start;
            }
            if (k >= steps) {
                return end;
            }
            // Only digit columns have more than one step.
            int digit = ((start - '0') + (up ? k : -k) % 10 + 10) % 10;
            return (char) ('0' + digit);
        }

        /**
         * Width moves from the start character's to the end character's as the roll goes.
         */
        float width(float progress) {
            float from = charWidth(start);
            float to = charWidth(end);
            return from + (to - from) * progress;
        }
    }

    private static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }
}
