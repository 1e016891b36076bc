package app.ui.actions.common;

import android.app.Activity;
import android.graphics.Color;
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
        menu = activity.getLayoutInflater().inflate(layoutId, null);
        menu.setVisibility(View.GONE);
        menu.setElevation(16);
        menu.setBackgroundColor(Color.WHITE);
        int width = activity.getResources().getDisplayMetrics().widthPixels * 3 / 4;
        ((ViewGroup) activity.getWindow().getDecorView()).addView(menu,
                new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
    }

    public void toggle() {
        menu.setVisibility(menu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
