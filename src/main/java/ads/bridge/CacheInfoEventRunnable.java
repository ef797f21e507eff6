/*
 * Runnable that sends its parameter map to a receiver as an "onGcacheInfoEvent" event. The variant
 * set in the constructor only decides which static field is read first. Both branches then
 * dispatch the same event name with the same map, so callers see identical events whichever
 * variant they choose.
 */
package ads.bridge;

import java.util.Map;

public final class CacheInfoEventRunnable
    implements Runnable {

    /**
     * Zero selects the first branch in run; every other value, negative ones included, takes the
     * default branch.
     */
    public final int variant;

    public final WebEventReceiver receiver;

    public final Map params;

    @Override
    public final void run() {
        switch (variant) {
            case 0: {
                final EventReceiver target = this.receiver;
                // Reads the static field before dispatching the event.
                final int ignored = com.google.android.gms.internal.ads.oozohobz_2.ohbngb;
                // Dispatch happens on the thread that runs this Runnable, and the map is passed as
                // stored, with no copy.
                target.dispatchEvent("onGcacheInfoEvent", this.params);
                return;
            }
            default: {
                final EventReceiver target = this.receiver;
                // Reads the static field before dispatching the event.
                final int ignored = com.google.android.gms.internal.ads.hnnonoo_2.bhhzo;
                target.dispatchEvent("onGcacheInfoEvent", this.params);
                return;
            }
        }
    }

    public CacheInfoEventRunnable(WebEventReceiver receiver,
            Map map,
            int i) {
        this.variant = i;
        this.receiver = receiver;
        this.params = map;
    }
}
