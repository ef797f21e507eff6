/*
 * Drives the traffic service and callback binder interfaces through their proxies, which turn each
 * call into a parcel transaction against a local stub, and checks that arguments and results
 * survive the round trip. It also sends raw transactions for codes that have no proxy method. It
 * checks TrafficStats addition, masking and equality.
 */
package net.dalvebex;

import static org.junit.Assert.*;

import android.app.Application;
import android.os.Parcel;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import service.TrafficServiceImpl;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrafficIpcTest {

    static class Recorder extends TrafficCallback.TrafficCallbackStub {
        final List<Object> got = new ArrayList<>();

        public void onError(int code, String message, String details) {
            got.add(code + "/" + message + "/" + details);
        }

        public void onTick(long value) {
            got.add("tick " + value);
        }

        public void onTraffic(long id, TrafficStats stats) {
            got.addAll(Arrays.asList(id, stats));
        }
    }

    @Test
    public void serviceTransactions() throws Exception {
        TrafficServiceImpl service = new TrafficServiceImpl();
        service.state = 2;
        service.description = "home";
        // The proxy wraps the service's own binder, so every call marshals its arguments into a
        // Parcel and the service unmarshals them in its transaction handler.
        TrafficService proxy = new TrafficService.TrafficServiceStub.TrafficServiceProxy(service);
        assertEquals(2, proxy.getState());
        Recorder callback = new Recorder();
        proxy.registerCallback(callback);
        proxy.registerCallbackWithInterval(callback, 500L);
        assertSame(callback, service.callbacks.getRegisteredCallbackItem(0));
        // The interval form records the callback as a key in bandwidthListeners with its interval
        // as the value, separately from the plain callback list.
        assertEquals(Long.valueOf(500L), service.bandwidthListeners.get(callback));

        // codes 2 (description) and 5 (stop the interval) have no proxy method: a client's raw transactions
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("");
        service.transact(2, data, reply, 0);
        reply.setDataPosition(0);
        // A reply starts with the exception header, so it must be consumed before the string
        // result can be read.
        reply.readException();
        assertEquals("home", reply.readString());
        // Rewinding lets the same parcel be reused: the new token and binder overwrite the earlier
        // contents from the start.
        data.setDataPosition(0);
        data.writeInterfaceToken("");
        data.writeStrongBinder(callback);
        // The reply is null, so this only succeeds if code 5 writes nothing back. The stop shows
        // up as the callback's entry being removed from bandwidthListeners.
        service.transact(5, data, null, 0);
        assertTrue(service.bandwidthListeners.isEmpty());

        // a callback that is itself a proxy goes as its binder
        proxy.unregisterCallback(new TrafficCallback.TrafficCallbackStub.TrafficCallbackProxy(callback));
        // A count of 0 shows the service matched the wrapped proxy to the callback registered
        // earlier.
        assertEquals(0, service.callbacks.getRegisteredCallbackCount());
    }

    @Test
    public void callbackTransactionsAndStats() throws Exception {
        Recorder callback = new Recorder();
        // For a local stub, asInterface finds the object itself and returns it rather than a
        // proxy.
        assertSame(callback, TrafficCallback.TrafficCallbackStub.asInterface(callback));
        TrafficCallback proxy = new TrafficCallback.TrafficCallbackStub.TrafficCallbackProxy(callback);
        TrafficStats stats = new TrafficStats(1, 2, 3, 4);
        proxy.onError(2, "p", "m");
        proxy.onTraffic(7L, stats);
        // A null stats argument must arrive as null, as the expected list shows in its fifth
        // entry.
        proxy.onTraffic(8L, null);
        proxy.onTick(9L);
        assertEquals(Arrays.asList("2/p/m", 7L, stats, 8L, null, "tick 9"), callback.got);
        // The stats object crosses a parcel, so the recorder holds an equal but distinct copy.
        assertNotSame(stats, callback.got.get(2));

        assertEquals(new TrafficStats(11, 22, 33, 44), stats.plus(new TrafficStats(10, 20, 30, 40)));
        // The fifth argument is a mask: 1 | 4 = 5 zeroes the first and third values, so (1, 2, 3,
        // 4) becomes (0, 2, 0, 4).
        assertEquals(new TrafficStats(0, 2, 0, 4), new TrafficStats(1, 2, 3, 4, 1 | 4));
        assertNotEquals(stats, new TrafficStats(1, 2, 3, 5));
        assertEquals(stats.hashCode(), new TrafficStats(1, 2, 3, 4).hashCode());
    }
}
