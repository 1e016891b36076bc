/*
 * Holds four package ids as static, non-final strings, so any code may reassign them at run time.
 */
package app.ui.actions.promo;

/**
 * Store ids of the apps the gift cards advertise.
 */
public class PromoApps {
    public static String birthdayAppId = "com.example.sample.appone";
    public static String instaSquareAppId = "com.example.sample.apptwo";
    public static String missYouAppId = "com.example.sample.appthree";
    public static String loveCollageAppId = "com.example.sample.appfour";
}
