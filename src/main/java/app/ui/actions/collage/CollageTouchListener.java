/*
 * Drives translation and scale of the touched view from the touch stream; the fields keep the
 * gesture's state between events, so one listener instance serves one gesture at a time.
 */
package app.ui.actions.collage;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the touched view with one finger and zooms it with two.
 */
public class CollageTouchListener implements View.OnTouchListener {
    private float downX, downY, startX, startY, startDistance, startScale;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because view-relative ones shift as the view
                // itself moves under the finger.
                downX = event.getRawX();
                downY = event.getRawY();
                startX = view.getTranslationX();
                startY = view.getTranslationY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startDistance = distance(event);
                startScale = view.getScaleX();
                break;
            case MotionEvent.ACTION_MOVE:
                // A second finger's down sets startDistance; while two fingers stay, the scale
                // follows the ratio of spans: from 200 px at scale 1, a 300 px span gives 1.5.
                if (event.getPointerCount() >= 2 && startDistance > 0) {
                    float scale = startScale * distance(event) / startDistance;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                } else {
                    view.setTranslationX(startX + event.getRawX() - downX);
                    view.setTranslationY(startY + event.getRawY() - downY);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // With startDistance back at 0, moves are treated as drags again, measured from
                // the first finger's down point.
                startDistance = 0;
                break;
        }
        // Returning true consumes every event, so the view keeps receiving the rest of the
        // gesture.
        return true;
    }

    /**
     * Uses the first two pointers by index.
     */
    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
