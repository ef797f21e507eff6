// Stand-in for the SDK's androidx.annotation.RecentlyNonNull (served only in android.jar): a marker, nothing more.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
