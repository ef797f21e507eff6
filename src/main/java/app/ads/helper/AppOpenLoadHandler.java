package app.ads.helper;

import app.ads.AdController;
import events.TextEvent;

/** Load callback of an app open ad: cache the ad, or try the next source. */
public final class AppOpenLoadHandler extends AdController.ControllerBase {
    public final SendCallback sendCallback;
    public final LoadCallback loadCallback;

    public AppOpenLoadHandler(SendCallback sendCallback, LoadCallback loadCallback) {
        this.sendCallback = sendCallback;
        this.loadCallback = loadCallback;
    }

    @Override
    public void handleObject(AdController ad) {
        sendCallback.onResult(ad);
    }

    @Override
    public void handleEvent(TextEvent error) {
        loadCallback.onResult(error.text);
    }
}
