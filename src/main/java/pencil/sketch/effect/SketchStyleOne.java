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

public class SketchStyleOne
        extends SketchStyleBase {
    public Context context;
    /**
     * Key into TextureOverlay.lineTextures for the texture loaded before the minimum filter runs.
     */
    public int textureIndex = 2;
    public int blurStrength = 80;

    public SketchStyleOne(Activity activity, Handler handler) {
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
        int[] lines = TextureOverlay.apply(firstLayer, R.drawable.skbarview7, R.drawable.skbarview7);

        BitmapUtils.drawLayer(context, firstLayer, lines, PorterDuff.Mode.SCREEN);

        boxBlur.radius = 120;
        Bitmap secondLayer = boxBlur.apply(scaled);
        lines = TextureOverlay.apply(secondLayer, R.drawable.skbarview8, R.drawable.skbarview8);

        BitmapUtils.drawLayer(context, secondLayer, lines, PorterDuff.Mode.SCREEN);

        BitmapUtils.blendLayers(firstLayer, secondLayer, PorterDuff.Mode.DARKEN);

        // The isRecycled checks free each intermediate layer right after its last use as the first
        // argument to blendLayers.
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
        String paperFile = TextureOverlay.lineTextures.get(textureIndex);
        Math.min(source.getWidth(), source.getHeight());
        TextureLoader.load(context, paperFile);

        // radius keeps its default of 2 here. ColorLookupFilter has no table set, so applyLookup
        // copies the minimum-filter output and recycles that intermediate bitmap.
        MinimumFilter minimumFilter = new MinimumFilter();
        ColorLookupFilter colorLookupFilter = new ColorLookupFilter();
        Bitmap sketch = colorLookupFilter.applyLookup(
                minimumFilter.applyFilter(source));
        BitmapUtils.blendLayers(sketch, thirdLayer, PorterDuff.Mode.MULTIPLY);
        sketch.recycle();
        // The returned bitmap comes from rotating scaled by 90, not from thirdLayer, which is
        // screened with it and then recycled.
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
