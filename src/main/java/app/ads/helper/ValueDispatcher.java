package app.ads.helper;

import app.agreement.XorText;

import kotlin.Unit;
import events.TextEvent;
import functions.Action1;
import listeners.EventListener;
import fullscreen.FullScreenAd;
import runtime.Checks;

/** Dispatches String/Object payloads to callbacks. */
public final class ValueDispatcher extends EventListener {

    public final Action1<Object, Unit> objectCallback;
    public final Action1<String, Unit> stringCallback;

    public ValueDispatcher(
            Action1<Object, Unit> objectCallback,
            Action1<? super String, Unit> stringCallback) {
        this.objectCallback = objectCallback;
        this.stringCallback = (Action1<String, Unit>) stringCallback;
    }

    @Override
    public void handleObject(Object obj) {
        FullScreenAd event = (FullScreenAd) obj;
        XorText.xor("", "");
        objectCallback.invoke(event);
    }

    @Override
    public void handleEvent(TextEvent charSequence) {
        XorText.xor("", "");
        String text = charSequence.text;
        Checks.checkNotNullValue(text, XorText.xor("", ""));
        stringCallback.invoke(text);
    }

}
