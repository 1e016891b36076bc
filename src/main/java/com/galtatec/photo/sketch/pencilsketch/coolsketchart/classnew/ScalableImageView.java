/*
 * Plain ImageView subclass with only the layout-inflation constructor, so it can be named in
 * layouts; it adds no behaviour of its own.
 */
package com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The editors' centre photo; CollageTouchListener moves and zooms it.
 */
public class ScalableImageView extends ImageView {
    public ScalableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
