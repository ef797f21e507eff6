// Stand-in for the ads SDK's AdChoices info (type only).
package ads.bridge;

public class AdChoicesInfo {
}
