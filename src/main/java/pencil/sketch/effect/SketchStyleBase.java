/*
 * Common base for the sketch styles; it keeps the Activity but not the Handler.
 */
package pencil.sketch.effect;

import android.app.Activity;
import android.os.Handler;

public abstract class SketchStyleBase {
    public Activity activity;

    public SketchStyleBase(Activity activity, Handler handler) {
        this.activity = activity;
    }
}
