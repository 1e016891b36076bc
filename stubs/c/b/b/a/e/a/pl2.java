// Stand-in for an internal part of the Google Mobile Ads SDK (not served here): nothing is loaded.
package c.b.b.a.e.a;

public class pl2 {
    public static final pl2 j = new pl2();
    public final el2 b = new el2();
}
