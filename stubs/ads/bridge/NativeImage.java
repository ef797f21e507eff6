// Stand-in for the ads SDK's AIDL interface of a native ad image.
package ads.bridge;

import android.os.IInterface;

public interface NativeImage extends IInterface {
}
