// Stand-in for the ads SDK's AIDL object wrapper interface.
package wrapping;

import android.os.IInterface;

public interface WrappedObject extends IInterface {
}
