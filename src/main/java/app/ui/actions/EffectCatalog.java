/*
 * Lists every effect as an enum constant; a constant's ordinal and its place in values() follow
 * its line here, so inserting or moving a constant shifts the ordinal of each one after it.
 */
package app.ui.actions;

/**
 * The filters the effect screen offers, in the order FilterBitmapLoader tests them.
 */
public class EffectCatalog {

    /**
     * Original has ordinal 0 and DXeffect1 ordinal 29; the 68 constants end with DXeffect39 at
     * ordinal 67.
     */
    public enum EffectItem {
        Original, Sepia, Saturate, Contrast, Sharpen, Blur, Gama, Posterize, Invert, Alpha,
        Brighten, BoostRed, Adjust, Slumber, Perpeta, Greenish, Expose, Lomo, EarlyBird, EarlyBird2,
        Anna1, Anna2, Sepia2, Bluegreen, Pop1, Pop2, RedScale, Gray, Toster, DXeffect1, DXeffect2,
        DXeffect3, DXeffect4, DXeffect5, DXeffect6, DXeffect7, DXeffect8, DXeffect9, DXeffect10,
        DXeffect11, DXeffect12, DXeffect13, DXeffect14, DXeffect15, DXeffect16, DXeffect17, DXeffect18,
        DXeffect19, DXeffect20, DXeffect21, DXeffect22, DXeffect23, DXeffect24, DXeffect25, DXeffect26,
        DXeffect27, DXeffect28, DXeffect29, DXeffect30, DXeffect31, DXeffect32, DXeffect33, DXeffect34,
        DXeffect35, DXeffect36, DXeffect37, DXeffect38, DXeffect39
    }
}
