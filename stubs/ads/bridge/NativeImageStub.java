// Stand-in for the ads SDK's binder stub of a native ad image: a local image is itself, a remote one a proxy.
package ads.bridge;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class NativeImageStub extends Binder implements NativeImage {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.INativeAdImage";

    public NativeImageStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public static NativeImage asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof NativeImage) {
            return (NativeImage) local;
        }
        return () -> binder;
    }
}
