/*
 * Builds a sketch from three box-blurred copies of scaled, at radii blurStrength, 120 and 40. Each
 * copy gets a TextureOverlay result drawn over it in SCREEN mode. The copies are passed pairwise
 * to blendLayers in DARKEN and then MULTIPLY mode. A MinimumFilter sketch of the source is then
 * multiplied with thirdLayer, and thirdLayer itself is returned rather than a rotated copy of
 * scaled.
 */
package pencil.sketch.effect;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Handler;

import app.filter.cache.BitmapUtils;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;

public class SketchStyleTwo
        extends SketchStyleBase
{

    public Context context;
    /**
     * Serves as both the key into TextureOverlay.lineTextures and the MinimumFilter radius. With 2
     * the minimum window is three rows by three columns.
     */
    public int textureIndex = 2;
    public int blurStrength = 80;

    public SketchStyleTwo(Activity activity, Handler handler)
    {
        super(activity, handler);
        this.context = activity;
    }

    public Bitmap applySketch(Bitmap source)
    {
        Bitmap scaled = BitmapUtils.scale(source, 1.0D);
        BoxBlur boxBlur = new BoxBlur();
        boxBlur.radius = blurStrength;

        // Create lights for pencil sketch (1)
        Bitmap firstLayer = boxBlur.apply(scaled);
        int[] lines = TextureOverlay.apply(firstLayer, R.drawable.skbarview6, R.drawable.skbarview6);

        BitmapUtils.drawLayer(context, firstLayer, lines, PorterDuff.Mode.SCREEN);

        boxBlur.radius = 120;
        Bitmap secondLayer = boxBlur.apply(scaled);
        lines = TextureOverlay.apply(secondLayer, R.drawable.skbarview5, R.drawable.skbarview5);

        BitmapUtils.drawLayer(context, secondLayer, lines, PorterDuff.Mode.SCREEN);

        BitmapUtils.blendLayers(firstLayer, secondLayer, PorterDuff.Mode.DARKEN);

        if (!firstLayer.isRecycled()) {
            firstLayer.recycle();
            System.gc();
        }

        boxBlur.radius = 40;
        Bitmap thirdLayer = boxBlur.apply(scaled);
        lines = TextureOverlay.apply(thirdLayer, R.drawable.skbarview1, R.drawable.skbarview1);

        BitmapUtils.drawLayer(context, thirdLayer, lines, PorterDuff.Mode.SCREEN);

        BitmapUtils.blur(thirdLayer, 50.0f);

        BitmapUtils.blendLayers(secondLayer, thirdLayer, PorterDuff.Mode.MULTIPLY);

        // This is secondLayer's last use, after which it is recycled.
        secondLayer.recycle();

        // Load the texture
        String textureFile = TextureOverlay.lineTextures.get(textureIndex);
        Math.min(source.getWidth(), source.getHeight());
        TextureLoader.load(context, textureFile);

        MinimumFilter minimumFilter = new MinimumFilter();
        minimumFilter.radius = textureIndex;
        ColorLookupFilter colorLookupFilter = new ColorLookupFilter();
        // applyLookup has no table set, so it copies the minimum-filter output and recycles that
        // intermediate bitmap.
        Bitmap sketch = colorLookupFilter.applyLookup(minimumFilter.applyFilter(source));
        BitmapUtils.blendLayers(sketch, thirdLayer, PorterDuff.Mode.MULTIPLY);
        sketch.recycle();
        System.gc();
        // thirdLayer, just multiplied with the sketch, is the result. firstLayer, secondLayer and
        // sketch have all been recycled by this point.
        return thirdLayer;
    }
}
