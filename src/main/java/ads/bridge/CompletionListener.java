/*
 * Callback with a single no-argument method, onFinished, signalling completion.
 */
package ads.bridge;

public interface CompletionListener {
    void onFinished();
}
