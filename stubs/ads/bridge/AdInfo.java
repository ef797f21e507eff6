// Stand-in for the ads SDK's native ad info holder (type only).
package ads.bridge;

public class AdInfo {
}
