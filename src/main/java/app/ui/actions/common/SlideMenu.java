/*
 * Wraps the inflated menu layout in a full-window shade added to the decor view, so the menu sits
 * above the activity's content; toggle only flips the shade's visibility.
 */
package app.ui.actions.common;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The side menu of the main screens. Its layout is attached to the activity's window at once,
 * closed, so that the activity finds the menu's views; toggle opens and closes it.
 */
public class SlideMenu {
    public final Activity activity;
    public View menu;

    public SlideMenu(Activity activity) {
        this.activity = activity;
    }

    public void setMenuLayout(int layoutId) {
        // Inflated with no parent, the layout's own root size is dropped, so the width is set
        // below: three quarters of the screen, 810 px on a 1080 px display, at the start edge.
        View panel = activity.getLayoutInflater().inflate(layoutId, null);
        // A clickable panel consumes its own taps, so only taps on the shade beside it reach the
        // closing listener.
        panel.setClickable(true);
        int width = activity.getResources().getDisplayMetrics().widthPixels * 3 / 4;
        // A tap beside the open menu closes it.
        FrameLayout shade = new FrameLayout(activity);
        shade.setBackgroundColor(0x66000000);
        shade.setOnClickListener(v -> toggle());
        shade.addView(panel, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        menu = shade;
        menu.setVisibility(View.GONE);
        // Elevation raises the shade above decor children drawn at a lower elevation.
        menu.setElevation(16);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(menu);
    }

    /**
     * Needs setMenuLayout first, as menu is null until then.
     */
    public void toggle() {
        menu.setVisibility(menu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
