// Stand-in for Luban's output naming callback (hidden name o.a.a.h_2, OnRenameListener); not served by any registry.
package o.a.a;

public interface h_2 {
    /** The file name for the compressed copy of {@code filePath}. */
    String a(String filePath);
}
