// Stand-in for Tink's FIPS settings: whether only FIPS-approved algorithms may be used (off unless set).
package ads.bridge;

import java.util.logging.Logger;

public final class FipsUtil {
    public static final Logger logger = Logger.getLogger(FipsUtil.class.getName());
    public static volatile boolean fipsOnly;

    public static boolean isFipsOnly() {
        return fipsOnly;
    }
}
