/*
 * Extends the editor callbacks with two for the surface under the photo: a texture drawable id or
 * a plain colour int.
 */
package com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew;

import app.ui.actions.sticker.EditorListener;

/**
 * The callbacks of the editors that lay their photo on a texture or colour (scrapbook, photo
 * sticker).
 */
public interface ToolListener extends EditorListener {
    void onTextureSelected(int drawableId);

    void onCanvasColorSelected(int color);
}
