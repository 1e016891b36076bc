/*
 * Fourteen #rrggbb colour strings in a fixed order, for the background and outline swatch rows.
 */
package com.sketch.app.collage;

/**
 * The colour swatches for backgrounds and outlines.
 */
public class ColorPalette {
    public static String[] colors = {"#ffffff", "#000000", "#9e9e9e", "#e53935", "#d81b60", "#8e24aa",
            "#3949ab", "#1e88e5", "#00acc1", "#43a047", "#c0ca33", "#fdd835", "#fb8c00", "#6d4c41"};
}
