/*
 * Maps each EXIF orientation tag to a matrix of rotations and mirrors and applies it in one
 * filtered copy, so a photo decoded as stored is shown upright.
 */
package app.ui.actions;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

/**
 * Turns a decoded photo upright by its EXIF orientation.
 */
public class BitmapUtils {

    /** The same bitmap for no or a normal orientation, else a turned or mirrored copy; null stays null. */
    public static Bitmap rotateBitmap(Bitmap bitmap, int orientation) {
        // Rotations are about the origin; createBitmap moves the turned result back into positive
        // coordinates, so negative scales and angles need no translation.
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setScale(1, -1);
                break;
            // TRANSPOSE is a 90° turn followed by a horizontal mirror, TRANSVERSE a −90° turn
            // followed by the same mirror; postScale keeps that order.
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90);
                break;
            default:
                return bitmap;
        }
        if (bitmap == null) {
            return null;
        }
        // Turned by 90 or −90, a 400 × 300 photo comes back 300 × 400; the input bitmap is not
        // recycled here.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
