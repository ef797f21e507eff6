// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback.
package listeners;

public abstract class EventListener extends adkit.LoadCallback<Object> {
}
