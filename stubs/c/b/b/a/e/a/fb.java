// Stand-in for an internal part of the Google Mobile Ads SDK (not served here): nothing is loaded.
package c.b.b.a.e.a;

/** The mediation adapter creator. */
public class fb {
}
