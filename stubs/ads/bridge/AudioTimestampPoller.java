// Stand-in for the ads SDK's bundled audio player: the poller of an AudioTrack's timestamps (only constructed).
package ads.bridge;

import android.media.AudioTrack;

public final class AudioTimestampPoller {
    public final AudioTrack audioTrack;

    public AudioTimestampPoller(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }
}
