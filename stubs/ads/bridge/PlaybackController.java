// Stand-in for the ads SDK's video controller (type only).
package ads.bridge;

public class PlaybackController {
}
