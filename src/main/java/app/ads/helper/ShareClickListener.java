/*
 * Click handler that offers ConfigUtils.shareText through the system chooser; it holds no state,
 * so the single shared instance serves every view.
 */
package app.ads.helper;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import strings.XorString;

public final class ShareClickListener implements View.OnClickListener {
    public static final ShareClickListener instance = new ShareClickListener();

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        try {
            Intent shareIntent = new Intent(XorString.decode("", ""));
            shareIntent.setType(XorString.decode("", ""));
            shareIntent.putExtra(XorString.decode("", ""), ConfigUtils.shareText);
            // The chooser gets an empty title; any failure to start it is dropped.
            context.startActivity(Intent.createChooser(shareIntent, ""));
        } catch (Throwable tt) {
            kotlin.ResultKt.createFailure(tt);
        }
    }
}
