/*
 * Static lookup table for the promoted apps, written as groups of fields per app: a title, a
 * description, a store package name, a banner drawable and an icon drawable.
 */
package app.ui.actions.util;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;

/**
 * The apps the creations screen advertises: title, store package, banner and icon. The promotion
 * cards write their own descriptions.
 */
public class AppResource {
    /**
     * The description fields have no initializer and so start as null; code that shows one must
     * set it first or cope with null.
     */
    public static String missYouTitle = "Miss You Photo Collage", missYouDescription,
            missYouPackage = "missuframe.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage";
    /**
     * Each app's banner and icon ids pair with the title and package declared just above them.
     */
    public static int missYouBannerRes = R.drawable.missyoubanner, missYouIconRes = R.drawable.missyoucollage300;
    public static String birthdayTitle = "Birthday Photo Collage", birthdayDescription,
            birthdayPackage = "photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage";
    public static int birthdayBannerRes = R.drawable.birthdaybanner, birthdayIconRes = R.drawable.brithdaycollag300;
    public static String candyTitle = "Candy Selfie Camera HD", candyDescription,
            candyPackage = "selfieexpert.candy.selfie.camera.hd.selfie_camera.shapecollage.photo.collage.editor.selfieflash";
    public static int candyBannerRes = R.drawable.candyselfiebanner, candyIconRes = R.drawable.candyselfiecam300;
    public static String babyTitle = "Baby Photo Collage", babyDescription,
            babyPackage = "babyphotoframes.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage";
    public static int babyBannerRes = R.drawable.babybanner, babyIconRes = R.drawable.babycollage300;
    public static String loveTitle = "Love Photo Collage", loveDescription,
            lovePackage = "photo.collage.editor.romantic.photo.frames.lovecollage.textcollage.scrapbook.photoeditor";
    public static int loveBannerRes = R.drawable.lovebanner, loveIconRes = R.drawable.lovecollage300;
    /**
     * Every group follows the same order of title, description, package, banner and icon, so
     * adding an app means adding all five fields with matching prefixes, since nothing here ties
     * them together except their names.
     */
    public static String shapeTitle = "Photo Shape Collage", shapeDescription,
            shapePackage = "photo.shapecollage.photo.collage.editor.textphotocollage.photoeditor.grid.shape.collage.picmix";
    public static int shapeBannerRes = R.drawable.shapephotocollagebanner, shapeIconRes = R.drawable.shapecollage300;
}
