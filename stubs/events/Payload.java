// Stand-in for the Google Mobile Ads SDK's OnPaidEventListener; the SDK hands each paid event to the listener set on
// an ad through its binder stub, ads.bridge.JsonCallbackDispatcher.
package events;

public interface Payload {
}
