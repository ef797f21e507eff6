// Stand-in for the ads SDK's web-view event receiver.
package ads.bridge;

public interface WebEventReceiver extends EventReceiver {
}
