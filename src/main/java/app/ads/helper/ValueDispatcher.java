/*
 * Event listener that forwards each object event, cast to FullScreenAd, to objectCallback, and
 * each TextEvent's text to stringCallback. Both callbacks are fixed at construction.
 */
package app.ads.helper;

import app.agreement.XorText;

import kotlin.Unit;
import events.TextEvent;
import kotlin.jvm.functions.Function1;
import listeners.EventListener;
import fullscreen.FullScreenAd;
import runtime.Checks;

/** Dispatches String/Object payloads to callbacks. */
public final class ValueDispatcher extends EventListener {

    public final Function1<Object, Unit> objectCallback;
    public final Function1<String, Unit> stringCallback;

    public ValueDispatcher(
            Function1<Object, Unit> objectCallback,
            Function1<? super String, Unit> stringCallback) {
        this.objectCallback = objectCallback;
        // The cast narrows the declared consumer type; a callback accepting any supertype of
        // String still receives only strings here.
        this.stringCallback = (Function1<String, Unit>) stringCallback;
    }

    @Override
    public void handleObject(Object obj) {
        // An object that is not a FullScreenAd raises ClassCastException before the callback runs.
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
