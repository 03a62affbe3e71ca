// Stand-in for Luban's result callback (hidden name o.a.a.g_2, OnCompressListener); not served by any registry.
package o.a.a;

import java.io.File;

public interface g_2 {
    /** Compression starts. */
    void a();

    /** The compressed file (or the original one, when it was not compressed). */
    void b(File file);

    void onError(Throwable e);
}
