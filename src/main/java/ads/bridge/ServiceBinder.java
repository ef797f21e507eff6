/*
 * Marker interface that extends IInterface without adding any methods.
 */
package ads.bridge;

import android.os.IInterface;

public interface ServiceBinder
        extends IInterface {
}
