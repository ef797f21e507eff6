// Stand-in for the Google Mobile Ads SDK's mediation adapter creator (no mediation here).
package ads.bridge;

public final class AdapterCreator {
}
