/*
 * Draws a QR scanner frame: it fills the whole view, paints a rounded hole over the scan
 * rectangle, and strokes four L-shaped white corner marks inset from that rectangle.
 * updateFramingRect works out the rectangle whenever the size changes or setupViewFinder is
 * called. The width is the view width minus the side margins, the height is 1.4 times the width,
 * and the rectangle is centred horizontally and vertically below the status bar. If the bottom
 * edge would pass maxBottomOffset, downscaleAreaRect narrows the width by doubling
 * horizontalMarginsIncrement until it fits. Nothing is drawn until a rectangle exists, and every
 * set* method ignores its argument.
 */
package com.garsarix.qvino.view.custom.qr_scanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.garsarix.qvino.R;
import com.garsarix.qvino.utils.DimensionUtils;

import me.dm7.barcodescanner.core.IViewFinder;

public class CustomViewFinder extends View implements IViewFinder {
    /**
     * Views this tall or shorter, in pixels, switch to the small bottom margin in
     * adaptSmallDevices.
     */
    private static final int SMALL_DEVICE_HEIGHT = 1280;
    /**
     * The scan area's height is this multiple of its width, so the rectangle is taller than it is
     * wide.
     */
    private static final float HEIGHT_WIDTH_RATIO = 1.4f;

    /**
     * The background paint and the hole paint both use the transparent colour resource.
     */
    private final int backgroundColor = getResources().getColor(R.color.transparent);
    private final int backgroundHoleColor = getResources().getColor(R.color.transparent);
    private final int borderColor = getResources().getColor(R.color.white);
    private final int borderStrokeWidth = (int) getResources().getDimension(R.dimen.qr_border_width);
    private final int borderLineLength = (int) getResources().getDimension(R.dimen.qr_border_length);
    private final int padding = (int) getResources().getDimension(R.dimen.qr_mask_margin);
    private final int scanAreaCornersRadius = (int) getResources().getDimension(R.dimen.qr_finder_corner_radius);
    private final int scanAreaHorizontalMargin = (int) getResources().getDimension(R.dimen.default_margin);
    private final int topMargin = (int) getResources().getDimension(R.dimen.qr_view_top_margin);
    /**
     * Not final because adaptSmallDevices can replace it with the small margin, and it then keeps
     * that value for all later updates.
     */
    private int bottomMargin = (int) getResources().getDimension(R.dimen.qr_view_bottom_margin_big);

    /**
     * Starts at half the side margin. downscaleAreaRect doubles it, and the doubled value stays in
     * the field for later updates.
     */
    private int horizontalMarginsIncrement = (int) ((1f * scanAreaHorizontalMargin) / 2f);

    protected Paint borderPaint;
    protected Paint backgroundHolePaint;
    protected Paint backgroundPaint;

    /**
     * The four edges are written by calculateAreaOffsets and then copied into scanAreaRect once
     * they fit.
     */
    private int bottomOffset;
    private int topOffset;
    private int rightOffset;
    private int leftOffset;

    /**
     * Stays null until the view has a non-zero height. While it is null, onDraw returns without
     * drawing.
     */
    private Rect scanAreaRect;

    public CustomViewFinder(Context context) {
        super(context);
        init();
    }

    public CustomViewFinder(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The border paint strokes lines only. Its CornerPathEffect rounds each right-angle bend of
     * the corner marks using the scan area corner radius.
     */
    private void init() {
        backgroundHolePaint = new Paint();
        backgroundHolePaint.setColor(backgroundHoleColor);
        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        borderPaint = new Paint();
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderStrokeWidth);
        borderPaint.setDither(true);
        borderPaint.setStrokeJoin(Paint.Join.ROUND);
        borderPaint.setStrokeCap(Paint.Cap.ROUND);
        borderPaint.setPathEffect(new CornerPathEffect(scanAreaCornersRadius));
        borderPaint.setAntiAlias(true);
    }

    /**
     * None of the IViewFinder setters change anything, so colours and sizes come only from the
     * resources read when the view is constructed.
     */
    @Override
    public void setLaserEnabled(boolean set) {

    }

    @Override
    public void setLaserColor(int i) {

    }

    @Override
    public void setMaskColor(int i) {

    }

    @Override
    public void setBorderColor(int i) {

    }

    @Override
    public void setBorderStrokeWidth(int i) {

    }

    @Override
    public void setBorderLineLength(int i) {

    }

    @Override
    public void setBorderCornerRadius(int i) {

    }

    @Override
    public void setViewFinderOffset(int i) {

    }

    @Override
    public void setSquareViewFinder(boolean b) {

    }

    @Override
    public void setupViewFinder() {
        // Recomputes the rectangle first, then asks for a redraw so the new frame gets painted.
        updateFramingRect();
        invalidate();
    }

    @Override
    public Rect getFramingRect() {
        return scanAreaRect;
    }

    @Override
    public void setBorderAlpha(float v) {

    }

    @Override
    public void setBorderCornerRounded(boolean b) {

    }

    @Override
    public void onDraw(Canvas canvas) {
        if (getFramingRect() == null) {
            return;
        }
        drawBackground(canvas);
        drawScanAreaBorder(canvas);
    }

    public void drawBackground(Canvas canvas) {
        Rect framingRect = getFramingRect();

        // Fills the whole view first, then paints the rounded hole over the scan rectangle with a
        // separate paint.
        RectF background = new RectF(0, 0, getWidth(), getHeight());
        canvas.drawRect(background, backgroundPaint);

        RectF hole = new RectF(
                framingRect.left,
                framingRect.top,
                framingRect.right,
                framingRect.bottom
        );
        canvas.drawRoundRect(hole, scanAreaCornersRadius, scanAreaCornersRadius, backgroundHolePaint);
    }

    public void drawScanAreaBorder(Canvas canvas) {
        Rect framingRect = getFramingRect();
        // The marks are inset by padding on every side of the framing rectangle.
        Path border = createCornersPath(
                framingRect.left + padding,
                framingRect.top + padding,
                framingRect.right - padding,
                framingRect.bottom - padding,
                borderLineLength
        );
        canvas.drawPath(border, borderPaint);
    }

    /**
     * Builds four separate L shapes. Each moveTo starts a new subpath, so the corners are not
     * joined to one another. For example, left 100, top 200 and length 50 give a top-left mark
     * running from (100,250) up to (100,200) and across to (150,200).
     */
    private Path createCornersPath(int left, int top, int right, int bottom, int cornerLength) {
        Path path = new Path();
        path.moveTo(left, top + cornerLength);
        path.lineTo(left, top);
        path.lineTo(left + cornerLength, top);
        path.moveTo(right - cornerLength, top);
        path.lineTo(right, top);
        path.lineTo(right, top + cornerLength);
        path.moveTo(left, bottom - cornerLength);
        path.lineTo(left, bottom);
        path.lineTo(left + cornerLength, bottom);
        path.moveTo(right - cornerLength, bottom);
        path.lineTo(right, bottom);
        path.lineTo(right, bottom - cornerLength);
        return path;
    }

    @Override
    protected void onSizeChanged(int xNew, int yNew, int xOld, int yOld) {
        // This also runs when the view first gets a non-zero size, which is where the first
        // rectangle is usually made.
        updateFramingRect();
    }

    public int maxBottomOffset() {
        // The lowest y the scan rectangle's bottom edge may reach.
        return screenHeight() - bottomMargin;
    }

    private int screenHeight() {
        // Returns the view's own height, not the display's.
        Point pt = new Point(getWidth(), getHeight());
        return pt.y;
    }

    private int screenWidth() {
        Point pt = new Point(getWidth(), getHeight());
        return pt.x;
    }

    public synchronized void updateFramingRect() {
        if (screenHeight() == 0) {
            /* if framing rect is updating before view is shown, just return */
            return;
        }
        // The margin must be adapted before the offsets are computed, because calculateAreaOffsets
        // uses bottomMargin when centring vertically.
        adaptSmallDevices();
        calculateAreaOffsets(false);
        // Example: view 1080 by 1920 with margin 40 gives a width of 1000 and a height of 1400.
        // With a status bar of 60, a top margin of 100 and a bottom margin of 200, the bottom edge
        // is 1640, which is within 1720, so the rectangle fits.
        if (bottomOffset <= maxBottomOffset()) {
            scanAreaRect = new Rect(
                    leftOffset,
                    topOffset,
                    rightOffset,
                    bottomOffset
            );
        } else {
            downscaleAreaRect();
        }
    }

    private void adaptSmallDevices() {
        if (screenHeight() <= SMALL_DEVICE_HEIGHT) {
            bottomMargin = (int) getResources().getDimension(R.dimen.qr_view_bottom_margin_small);
        }
    }

    private void calculateAreaOffsets(boolean isDownscaling) {
        int statusBarHeight = DimensionUtils.Companion.getStatusBarHeight(getContext());
        int scanAreaWidth;

        if (isDownscaling) {
            scanAreaWidth = getWidth() - scanAreaHorizontalMargin * 2 - horizontalMarginsIncrement * 2;
        } else {
            scanAreaWidth = getWidth() - scanAreaHorizontalMargin * 2;
        }

        int scanAreaHeight = (int) (HEIGHT_WIDTH_RATIO * scanAreaWidth);
        leftOffset = (screenWidth() - scanAreaWidth) / 2;
        rightOffset = leftOffset + scanAreaWidth;

        // Half of the leftover vertical space goes above the rectangle: (1920-100-200-1400-60)/2 =
        // 80, so the top edge is 60+100+80 = 240. If there is no leftover space, the top edge
        // stays pinned at status bar height plus top margin.
        topOffset = statusBarHeight + Math.max(
                topMargin,
                topMargin + (int) ((screenHeight() - topMargin - bottomMargin - scanAreaHeight - statusBarHeight) / 2f)
        );
        bottomOffset = topOffset + scanAreaHeight;
    }

    private void downscaleAreaRect() {
        if (screenHeight() == 0) {
            /* If framing rect is updating before view is shown, just return */
            return;
        }
        calculateAreaOffsets(true);
        // With an increment of 20, the width becomes 1080-80-40 = 960 and the height 1344. If that
        // is still too low, the increment doubles to 40, giving a width of 920 and a height of
        // 1288.
        if (bottomOffset > maxBottomOffset()) {
            horizontalMarginsIncrement *= 2;
            downscaleAreaRect();
        } else {
            scanAreaRect = new Rect(
                    leftOffset,
                    topOffset,
                    rightOffset,
                    bottomOffset
            );
        }
    }
}
