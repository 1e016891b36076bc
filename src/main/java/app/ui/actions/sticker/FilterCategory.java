/*
 * Static tables that the editors' grid adapters read: five fixed sticker sets of three drawable
 * ids each, and one list of colour strings shared by the colour grids.
 */
package app.ui.actions.sticker;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;

/**
 * The sticker sets (drawable ids) and the colour swatches of the editors. In the colour list
 * #f2f1f0 opens the colour picker and #123123 stands for no colour (the text-colour grid opens the
 * picker for it).
 */
public class FilterCategory {
    public static int[] firstCategory = {R.drawable.sticker1_1, R.drawable.sticker1_2, R.drawable.sticker1_3};
    public static int[] secondCategory = {R.drawable.sticker2_1, R.drawable.sticker2_2, R.drawable.sticker2_3};
    public static int[] thirdCategory = {R.drawable.sticker3_1, R.drawable.sticker3_2, R.drawable.sticker3_3};
    public static int[] fourthCategory = {R.drawable.sticker4_1, R.drawable.sticker4_2, R.drawable.sticker4_3};
    public static int[] fifthCategory = {R.drawable.sticker5_1, R.drawable.sticker5_2, R.drawable.sticker5_3};
    /**
     * Order matters here: the two special entries sit at index 0 and 1, so ordinary swatches begin
     * at index 2, and inserting a colour at the front would move them.
     */
    public static String[] colors = {"#f2f1f0", "#123123", "#000000", "#ffffff", "#e53935", "#fb8c00",
            "#fdd835", "#43a047", "#1e88e5", "#8e24aa"};
}
