/*
 * Maps keys 3, 6, 9, 12 and 15 to line texture file names; any other key gets null.
 */
package pencil.sketch.effect;

import java.util.HashMap;

public final class SketchLineTextureMapAlt
        extends HashMap<Integer, String>
{
    public SketchLineTextureMapAlt()
    {
        put(3, "line_3.png");
        put(6, "line.png");
        put(9, "line_9.png");
        put(12, "line_12.png");
        put(15, "line_15.png");
    }
}
