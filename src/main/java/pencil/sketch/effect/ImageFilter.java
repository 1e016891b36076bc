/*
 * Empty common supertype of ColorLookupFilter and MinimumFilter.
 */
package pencil.sketch.effect;

public abstract class ImageFilter {
}
