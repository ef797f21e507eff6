// Stand-in for the Google Mobile Ads SDK's native ad image: its drawable (nnzzzhh).
package ads.bridge;

import android.graphics.drawable.Drawable;

public final class bzzgznbg extends oznbzh.nnzzzhh_2.nnzzzhh_3 {
    public final Drawable nnzzzhh;

    public bzzgznbg(Drawable drawable) {
        this.nnzzzhh = drawable;
    }
}
