package pencil.sketch.effect;

import java.util.HashMap;

public final class SketchLineTextureMapAlt
        extends HashMap<Integer, String>
{
    /**
     * Keys are multiples of three from 3 to 15; other keys give null.
     */
    public SketchLineTextureMapAlt()
    {
        put(Integer.valueOf(3), "line_3.png");
        put(Integer.valueOf(6), "line.png");
        put(Integer.valueOf(9), "line_9.png");
        put(Integer.valueOf(12), "line_12.png");
        put(Integer.valueOf(15), "line_15.png");
    }
}
