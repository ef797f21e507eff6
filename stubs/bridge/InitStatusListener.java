// Stand-in for the Google Mobile Ads SDK's initialization-complete listener stub (the app passes no listener).
package bridge;

public final class InitStatusListener {
}
