// Stand-in for the Facebook SDK's AutomaticAnalyticsLogger: implicit purchase logging comes from the app's Facebook
// server settings, which this stand-in has none of, so it is off.
package sdk;

public final class SdkState {
    public static boolean isDebugEnabled() {
        return false;
    }
}
