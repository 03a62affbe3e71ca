// Stand-in for Luban's compression filter (hidden name o.a.a.c_2, CompressionPredicate); not served by any registry.
package o.a.a;

public interface c_2 {
    /** Whether the image at {@code path} should be compressed at all. */
    boolean a(String path);
}
