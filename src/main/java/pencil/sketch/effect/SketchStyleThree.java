/*
 * Builds a sketch from three box-blurred copies of scaled, at radii blurStrength, 120 and 40. Each
 * copy gets a TextureOverlay result drawn over it in SCREEN mode. The copies are passed pairwise
 * to blendLayers in DARKEN and then MULTIPLY mode, and each earlier layer is recycled afterwards.
 * A MinimumFilter sketch of the source is multiplied with thirdLayer, which is then screened with
 * scaled rotated by 90; that rotated bitmap is returned.
 */
package pencil.sketch.effect;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Handler;

import app.filter.cache.BitmapUtils;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;

public class SketchStyleThree
        extends SketchStyleBase
{

    public Context context;

    /**
     * Serves as both the key into TextureOverlay.lineTextures and the MinimumFilter radius. With 2
     * the minimum window is three rows by three columns.
     */
    public int textureIndex = 2;
    public int blurStrength = 80;

    public SketchStyleThree(Activity activity, Handler handler)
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

        // Each layer is recycled only after its last use as the first argument to blendLayers, and
        // the isRecycled check guards against freeing it twice.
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

        if (!secondLayer.isRecycled()) {
            secondLayer.recycle();
            System.gc();
        }

        // Load the texture
        String textureFile = TextureOverlay.lineTextures.get(textureIndex);
        Math.min(source.getWidth(), source.getHeight());
        TextureLoader.load(context, textureFile);

        MinimumFilter minimumFilter = new MinimumFilter();
        minimumFilter.radius = textureIndex;
        ColorLookupFilter colorLookupFilter = new ColorLookupFilter();
        // applyLookup has no table set, so it copies the minimum-filter output and recycles that
        // intermediate bitmap. sketch itself is freed once it has been multiplied with thirdLayer.
        Bitmap sketch = colorLookupFilter.applyLookup(minimumFilter.applyFilter(source));
        BitmapUtils.blendLayers(sketch, thirdLayer, PorterDuff.Mode.MULTIPLY);
        if (!sketch.isRecycled()) {
            sketch.recycle();
            System.gc();
        }
        // The returned bitmap comes from rotating scaled by 90. thirdLayer is screened with it and
        // then recycled.
        Bitmap result = BitmapUtils.rotate(scaled, 90);
        BitmapUtils.blendLayers(thirdLayer, result, PorterDuff.Mode.SCREEN);
        if (!thirdLayer.isRecycled()) {
            thirdLayer.recycle();
            System.gc();
        }
        System.gc();
        return result;
    }
}
