/*
 * Callbacks through which the editors' grid adapters report a tapped sticker drawable id, a font
 * asset or a colour back to the editor.
 */
package app.ui.actions.sticker;

/**
 * What the sticker and text grids of every editor hand back to it.
 */
public interface EditorListener {
    void onStickerSelected(int drawableId);

    /** path: the font's asset path. */
    void onFontSelected(Object path);

    void onTextColorSelected(int color);

    void onBackgroundColorSelected(int color);

    void onShadowColorSelected(int color);
}
