/*
 * Maps keys 1 to 5 to line texture file names; key 2 gives "line2.png".
 */
package pencil.sketch.effect;

import java.util.HashMap;

public final class SketchLineTextureMap
        extends HashMap<Integer, String>{
    public SketchLineTextureMap()
    {
        put(1, "line2_1.png");
        put(2, "line2.png");
        put(3, "line2_3.png");
        put(4, "line2_4.png");
        put(5, "line2_5.png");
    }
}
