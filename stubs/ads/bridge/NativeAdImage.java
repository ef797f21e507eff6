// Stand-in for the Google Mobile Ads SDK's native ad image: its drawable.
package ads.bridge;

import android.graphics.drawable.Drawable;

public final class NativeAdImage extends com.google.android.gms.ads.nativead.NativeAd.Image {
    public final Drawable drawable;

    public NativeAdImage(Drawable drawable) {
        this.drawable = drawable;
    }
}
