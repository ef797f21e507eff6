// Stand-in for the ads SDK's bundled audio player: the position tracker's listener (type only; only stored).
package ads.bridge;

public interface PlaybackClock {
}
