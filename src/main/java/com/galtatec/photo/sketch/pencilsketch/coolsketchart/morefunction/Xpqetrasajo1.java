/*
 * EditText subclass with only the layout-inflation constructor, adding nothing to the platform
 * field, so it can be named in layouts.
 */
package com.galtatec.photo.sketch.pencilsketch.coolsketchart.morefunction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text field of the editors' text dialog; what it shows becomes a text sticker.
 */
public class Xpqetrasajo1 extends EditText {
    public Xpqetrasajo1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
