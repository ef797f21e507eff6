// Stand-in for firebase-encoders' data encoder: writes an object to a writer (and flushes it).
package nobnho;

import java.io.IOException;
import java.io.Writer;

public interface zb_2 {
    void zbzoz(Object obj, Writer writer) throws IOException;
}
