/*
 * An immutable pair that a grid cell reads: both strings are fixed when the item is built.
 */
package app.ui.actions;

/**
 * One saved picture of the creations grid: its date label and file path.
 */
public class ImageItem {
    public final String title;
    public final String path;

    public ImageItem(String title, String path) {
        this.title = title;
        this.path = path;
    }
}
