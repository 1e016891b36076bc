/*
 * Adds the frame and outline callbacks that FrameLayoutBinder's rows call on a tap.
 */
package app.ui.actions.sticker;

/**
 * The callbacks of the editors that frame their photo (cascade, insta-square).
 */
public interface EditorActionListener extends EditorListener {
    void onFrameSelected(int drawableId);

    void onOutlineColorSelected(int color);
}
