/*
 * Children are drawn first and stickers on top in list order, then the selected sticker's outline
 * and its two handles. A down that hits a sticker or a handle zone is taken from the children. One
 * finger drags from the down point, and a second pointer switches to a pinch zoom about the
 * midpoint of the two fingers. Every move rebuilds the matrix from the one saved at the gesture
 * start rather than adding up deltas. On up the listener hears exactly one of drag end, double tap
 * or click.
 */
package com.galtatec.photo.sketch.pencilsketch.coolsketchart.morefunction;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.actions.sticker.DrawableItem;
import app.ui.actions.sticker.StickerItem;

/**
 * The editors' canvas: its children are the editor's photo views, and the added stickers are drawn
 * above them. While unlocked, a sticker is moved with one finger and zoomed with two; the chosen
 * one shows a frame with a delete handle (top left) and a mirror handle (top right). Locked, it
 * shows no handles and takes no touch, so that drawing it gives the clean picture.
 */
public class StickerView extends FrameLayout {
    /**
     * Side of the square touch zone around each handle's corner, in view pixels; the drawn square
     * and circle use the same size, so the zones match what is shown.
     */
    private static final float HANDLE = 24;

    /**
     * Drawing order and hit order both follow this list: later entries are drawn on top and
     * stickerAt searches from the end, so the topmost sticker wins a tap.
     */
    private final List<StickerItem> stickers = new ArrayList<>();
    private final Paint framePaint = new Paint();
    /**
     * Sticker matrix at the start of the current drag or pinch; each move starts from it, so
     * rounding does not build up over many events.
     */
    private final Matrix startMatrix = new Matrix();
    /**
     * The selected sticker, which gets the frame and handles; null means none is selected.
     */
    private StickerItem current;
    private StickerOperationListener listener;
    private boolean locked;
    private boolean constrained;
    /**
     * downX and downY anchor the drag; startDistance is the spacing of the two fingers when the
     * pinch began.
     */
    private float downX, downY, startDistance;
    /**
     * moved marks a drag past the touch slop and zoomed a pinch in the current gesture; both are
     * cleared on every down and decide what ACTION_UP reports.
     */
    private boolean moved, zoomed;
    /**
     * Time and sticker of the previous plain tap, used to spot a second tap on the same sticker.
     */
    private long lastTapTime;
    private StickerItem lastTapped;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
        framePaint.setColor(Color.rgb(33, 150, 243));
    }

    public interface StickerOperationListener {
        void onStickerClicked(StickerItem sticker);

        void onStickerDeleted(StickerItem sticker);

        void onStickerDragFinished(StickerItem sticker);

        void onStickerZoomFinished(StickerItem sticker);

        void onStickerFlipped(StickerItem sticker);

        void onDoubleTapped(StickerItem sticker);
    }

    public void setOnStickerOperationListener(StickerOperationListener listener) {
        this.listener = listener;
    }

    /**
     * Locking hides the frame and handles on the next draw, and touches then fall through to the
     * children, since neither touch method claims them.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    /** Constrained, a sticker is kept inside the view. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    /** Adds the sticker in the middle, no larger than half the view, and chooses it. */
    public void addSticker(DrawableItem sticker) {
        // The scale fits the sticker into half the view both ways but never enlarges it: a 400 by
        // 300 sticker in a 600 by 800 view gets min(1, 300/400, 400/300) = 0.75. Before layout the
        // width is 0 and the scale stays 1.
        float scale = getWidth() > 0 ? Math.min(1, Math.min(getWidth() / 2f / sticker.getWidth(), getHeight() / 2f / sticker.getHeight())) : 1;
        sticker.matrix.setScale(scale, scale);
        // The translation centres the scaled size: with the numbers above, the 300 by 225 result
        // has its top left at (150, 287.5).
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2, (getHeight() - sticker.getHeight() * scale) / 2);
        stickers.add(sticker);
        current = sticker;
        invalidate();
    }

    /** The sticker's corners on the view. */
    private float[] corners(StickerItem sticker) {
        float w = sticker.getWidth();
        float h = sticker.getHeight();
        // Corners as x,y pairs in the order top-left, top-right, bottom-right, bottom-left; index
        // 0 is the delete handle and index 2 the mirror handle.
        float[] points = {0, 0, w, 0, w, h, 0, h};
        sticker.matrix.mapPoints(points);
        return points;
    }

    private RectF bounds(StickerItem sticker) {
        RectF rect = new RectF(0, 0, sticker.getWidth(), sticker.getHeight());
        // Only scales and translations are applied to the matrix here, so the mapped rectangle is
        // the sticker's exact on-screen box that keepInside compares with the view.
        sticker.matrix.mapRect(rect);
        return rect;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so stickers always sit above the photo views.
        super.dispatchDraw(canvas);
        for (StickerItem sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.matrix);
            if (sticker.flipped) {
                // The mirror is applied inside the sticker's own coordinates, about its vertical
                // centre line, so the matrix never holds the flip and hit tests and corners ignore
                // it.
                canvas.scale(-1, 1, sticker.getWidth() / 2f, 0);
            }
            // Bounds are set to the intrinsic size each time, so the matrix alone decides the
            // drawn size.
            sticker.drawable.setBounds(0, 0, sticker.getWidth(), sticker.getHeight());
            sticker.drawable.draw(canvas);
            canvas.restore();
        }
        if (!locked && current != null) {
            float[] c = corners(current);
            // Each corner is joined to the next, and the modulo wraps the last line from index 6
            // back to index 0.
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], framePaint);
            }
            // The delete handle is a square on corner 0 and the mirror handle a circle on corner
            // 2, both HANDLE wide.
            canvas.drawRect(c[0] - HANDLE / 2, c[1] - HANDLE / 2, c[0] + HANDLE / 2, c[1] + HANDLE / 2, framePaint);
            canvas.drawCircle(c[2], c[3], HANDLE / 2, framePaint);
        }
    }

    private boolean nearCorner(float x, float y, float[] c, int i) {
        return Math.abs(x - c[i]) <= HANDLE / 2 && Math.abs(y - c[i + 1]) <= HANDLE / 2;
    }

    /** The top sticker under the point, or null. */
    private StickerItem stickerAt(float x, float y) {
        // Searches from the last sticker so the topmost one under the point is returned; the point
        // is mapped back into the sticker's own pixel space and compared with its size, which
        // works at any scale.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Matrix inverse = new Matrix();
            stickers.get(i).matrix.invert(inverse);
            float[] point = {x, y};
            inverse.mapPoints(point);
            if (point[0] >= 0 && point[1] >= 0 && point[0] <= stickers.get(i).getWidth() && point[1] <= stickers.get(i).getHeight()) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The gesture is taken from the children only on a down over a sticker or over the
        // selected sticker's handle zones; other downs still reach the photo views underneath.
        return !locked && event.getActionMasked() == MotionEvent.ACTION_DOWN
                && (stickerAt(event.getX(), event.getY()) != null
                || current != null && (nearCorner(event.getX(), event.getY(), corners(current), 0) || nearCorner(event.getX(), event.getY(), corners(current), 2)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moved = false;
                zoomed = false;
                // Handles are checked before the hit test because their zones reach past the
                // sticker's edge and must win over another sticker lying beneath; returning false
                // ends the gesture here, so no move follows.
                if (current != null && nearCorner(downX, downY, corners(current), 0)) {
                    StickerItem deleted = current;
                    stickers.remove(deleted);
                    current = null;
                    invalidate();
                    if (listener != null) listener.onStickerDeleted(deleted);
                    return false;
                }
                if (current != null && nearCorner(downX, downY, corners(current), 2)) {
                    current.flipped = !current.flipped;
                    invalidate();
                    if (listener != null) listener.onStickerFlipped(current);
                    return false;
                }
                // A down anywhere else reselects: the sticker under it, or null, which clears the
                // frame, and with nothing hit the gesture is declined.
                current = stickerAt(downX, downY);
                invalidate();
                if (current == null) {
                    return false;
                }
                startMatrix.set(current.matrix);
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger starts a pinch; the matrix is saved again so the zoom
                // starts from wherever the drag had left the sticker.
                if (current != null && event.getPointerCount() == 2) {
                    startDistance = distance(event);
                    startMatrix.set(current.matrix);
                    zoomed = true;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (current == null) {
                    return false;
                }
                // Each move resets to the saved matrix and then applies the whole change since the
                // gesture start; a pinch scales by the ratio of current to starting finger
                // distance, so fingers going from 200 to 300 pixels apart give 1.5.
                current.matrix.set(startMatrix);
                if (zoomed && event.getPointerCount() >= 2 && startDistance > 0) {
                    float scale = distance(event) / startDistance;
                    current.matrix.postScale(scale, scale, (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                } else if (!zoomed) {
                    float dx = event.getX() - downX;
                    float dy = event.getY() - downY;
                    // moved turns true only once the finger strays past the system touch slop, so
                    // small jitter still counts as a tap, while the translation itself is always
                    // applied.
                    moved |= Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    current.matrix.postTranslate(dx, dy);
                }
                keepInside(current);
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // Zoom end is reported each time a pointer lifts during a pinch.
                if (zoomed && current != null && listener != null) {
                    listener.onStickerZoomFinished(current);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A gesture that pinched reports nothing here; otherwise exactly one of drag end,
                // double tap or click is sent.
                if (current != null && listener != null && !zoomed) {
                    if (moved) {
                        listener.onStickerDragFinished(current);
                    } else if (current == lastTapped && event.getEventTime() - lastTapTime < ViewConfiguration.getDoubleTapTimeout()) {
                        listener.onDoubleTapped(current);
                    } else {
                        listener.onStickerClicked(current);
                    }
                }
                // Only a plain tap can start a double tap; after a drag or a pinch the remembered
                // sticker is cleared.
                lastTapped = moved || zoomed ? null : current;
                lastTapTime = event.getEventTime();
                return true;
            default:
                // Cancel and other actions are consumed without changes, so moved and zoomed keep
                // their values until the next down.
                return true;
        }
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    /** Constrained, moves the sticker back inside the view (centred where it is larger). */
    private void keepInside(StickerItem sticker) {
        if (!constrained) {
            return;
        }
        RectF rect = bounds(sticker);
        // Per axis, a box larger than the view is centred, otherwise an edge that sticks out is
        // pulled back; in a view 600 wide, a box from -50 to 250 gives dx = 50.
        float dx = rect.width() > getWidth() ? getWidth() / 2f - rect.centerX()
                : rect.left < 0 ? -rect.left : rect.right > getWidth() ? getWidth() - rect.right : 0;
        float dy = rect.height() > getHeight() ? getHeight() / 2f - rect.centerY()
                : rect.top < 0 ? -rect.top : rect.bottom > getHeight() ? getHeight() - rect.bottom : 0;
        sticker.matrix.postTranslate(dx, dy);
    }
}
