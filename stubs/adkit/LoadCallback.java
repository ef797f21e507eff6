// Stand-in for the Google Mobile Ads SDK's AdLoadCallback: an ad loaded, or the load failed.
package adkit;

public abstract class LoadCallback<T> {
    public abstract void handleObject(T ad);

    public abstract void handleEvent(events.TextEvent error);
}
