/*
 * Forwards the ad SDK's callbacks to the app's handlers; the click flag is a BoolRef, so listeners
 * given the same ref share one first click between them.
 */
package app.ads.helper;

import com.google.android.gms.ads.AdListener;

import events.TextEvent;
import support.BoolRef;

/** Events of a native ad load: impression, the ad's first click, or the next source on failure. */
public final class AdEventListener extends AdListener {
    public final AdShowCallback showCallback;
    public final BoolRef firstClick;
    public final AdEventAction clickAction;
    public final LoadCallback loadCallback;

    public AdEventListener(AdShowCallback showCallback, BoolRef firstClick, AdEventAction clickAction,
                           LoadCallback loadCallback) {
        this.showCallback = showCallback;
        this.firstClick = firstClick;
        this.clickAction = clickAction;
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdImpression() {
        showCallback.invoke();
    }

    @Override
    public void onAdClicked() {
        // Clearing the flag before the action means later clicks, such as a second tap, find it
        // false and do nothing.
        if (firstClick.value) {
            firstClick.value = false;
            clickAction.invoke();
        }
    }

    @Override
    public void onAdFailedToLoad(TextEvent error) {
        // Only the error's text is handed on.
        loadCallback.onResult(error.text);
    }
}
