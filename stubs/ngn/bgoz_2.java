// Stand-in for the Google Mobile Ads SDK's MediaContent: the main image of a native ad.
package ngn;

import android.graphics.drawable.Drawable;

public final class bgoz_2 {
    public final Drawable image;

    public bgoz_2(Drawable image) {
        this.image = image;
    }
}
