/*
 * Binder interface with no methods of its own, extending IInterface.
 */
package ads.bridge;

import android.os.IInterface;

public interface MediationListenerInterface extends IInterface {}
