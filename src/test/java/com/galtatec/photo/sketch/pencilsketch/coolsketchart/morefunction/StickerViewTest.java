/*
 * Exercises the sticker view with one 40x40 red sticker on a white 200x200 view. It sends whole
 * down-move-up gestures and reads pixels back by drawing the view into a bitmap. Every listener
 * callback appends its name to calls, so the tests check which events fired and in what order.
 * setUp leaves the view locked, and the first test unlocks it.
 */
package com.galtatec.photo.sketch.pencilsketch.coolsketchart.morefunction;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ui.actions.sticker.DrawableItem;
import app.ui.actions.sticker.StickerItem;

@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {
    private StickerView view;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        view = new StickerView(activity, null);
        view.setBackgroundColor(Color.WHITE);
        // Measure and layout give the view its 200x200 size; without them it would draw and
        // hit-test at zero size.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 200);
        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        // The assertions show the sticker starts centred, covering 80..119 on both axes.
        view.addSticker(new DrawableItem(new BitmapDrawable(activity.getResources(), red)));
        view.setOnStickerOperationListener(new StickerView.StickerOperationListener() {
            public void onStickerClicked(StickerItem s) { calls.add("clicked"); }
            public void onStickerDeleted(StickerItem s) { calls.add("deleted"); }
            public void onStickerDragFinished(StickerItem s) { calls.add("dragged"); }
            public void onStickerZoomFinished(StickerItem s) { calls.add("zoomed"); }
            public void onStickerFlipped(StickerItem s) { calls.add("flipped"); }
            public void onDoubleTapped(StickerItem s) { calls.add("double"); }
        });
        view.setLocked(true);
    }

    /**
     * One move is enough: the whole offset is delivered in a single step before the up.
     */
    private void drag(float fromX, float fromY, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    private int pixel(int x, int y) {
        Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(picture));
        return picture.getPixel(x, y);
    }

    @Test
    public void aDraggedStickerStaysWhereItIsDroppedInsideTheView() {
        view.setLocked(false);
        view.setConstrained(true);
        // Moving by (50, 30) puts the sticker at 130..169 by 110..149, so (150, 130) is red and
        // (95, 95) is white.
        drag(100, 100, 150, 130);
        assertEquals(Color.RED, pixel(150, 130));
        assertEquals(Color.WHITE, pixel(95, 95));
        // A further 110 to the right would pass the edge; constrained, the sticker stays inside
        // the view, so (195, 130) is red and (150, 130) is white.
        drag(150, 130, 260, 130);
        assertEquals(Color.RED, pixel(195, 130));
        assertEquals(Color.WHITE, pixel(150, 130));
        // Down and up at the same point counts as a click, not a drag.
        drag(180, 130, 180, 130);
        assertEquals(List.of("dragged", "dragged", "clicked"), calls);
    }

    @Test
    public void lockedItTakesNoTouchAndShowsNoFrame() {
        drag(100, 100, 150, 100);
        assertEquals(Color.RED, pixel(100, 100));
        assertEquals(Color.WHITE, pixel(150, 100));
        // (79, 79) lies just outside the sticker, so white there means no selection frame is
        // drawn.
        assertEquals(Color.WHITE, pixel(79, 79));
        assertEquals(0, calls.size());
    }
}
