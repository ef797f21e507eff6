/*
 * Tracks an AudioTrack's playback position in frames. initialize binds a track, reads its sample
 * rate and resets the counters and sentinels, and it must run before getPlaybackPosition, which
 * requires a non-null track. getPlaybackPosition either extrapolates from a stored system time or
 * reads the hardware head position. It widens that 32-bit reading by counting wraparounds, and on
 * older SDKs it holds the last value through a zero reading. framesToDurationUs converts frame
 * counts using the sample rate set in initialize.
 */
package ads.bridge;

import android.media.AudioTrack;
import android.os.SystemClock;

import java.lang.reflect.Method;
import java.util.Objects;

public final class AudioTimestampTracker {
    public final PlaybackClock clock;
    public long pauseSystemTimeUs;
    public AudioTimestampPoller timestampPoller;
    public Method getLatencyMethod;
    public boolean hasTimestamp;
    public boolean isStopped;
    public int sampleRate;
    public int bufferSizeBytes;
    public long latencyUs;
    public long maxPositionUs;
    public long baseTimeUs;
    public AudioTrack audioTrack;
    public long lastSystemTimeUs;
    public long lastTimestampUs;
    public long lastLatencyUs;
    public boolean passthrough;
    public long bufferSizeUs;
    public long lastPositionUs;
    public long lastOutputTimeUs;
    public float playbackSpeed;
    public long positionOffsetUs;
    public boolean ignoreReset;
    public long lastPlayheadUs;
    public long stallStartMs;
    public int pendingFrames;
    public final long[] latencySamples;
    public int bytesPerFrame;
    public int bufferSizeFrames;

    public AudioTimestampTracker(PlaybackClock clock) {
        this.clock = clock;
        if (Util.SDK_INT >= 18) {
            try {
                // Looked up by reflection on SDK 18 and above; if the method is absent the field
                // stays null.
                this.getLatencyMethod = AudioTrack.class.getMethod("getLatency", null);
            } catch (NoSuchMethodException ignored) {
            }
        }
        this.latencySamples = new long[10];
    }

    public final long framesToDurationUs(long frameCount) {
        // Multiplies before dividing to keep precision, so 4800 frames at 48000 Hz gives 100000
        // µs; a sample rate of 0, as before initialize, throws ArithmeticException.
        return (frameCount * 1000000) / this.sampleRate;
    }

    public long lastRawPosition;
    public long wrapCount;

    public final long getPlaybackPosition() {
        long playbackPosition;
        AudioTrack audioTrack = this.audioTrack;
        Objects.requireNonNull(audioTrack);
        long pauseTimeUs = this.pauseSystemTimeUs;
        // -9223372036854775807 is the sentinel for no stored time, and initialize sets it.
        if (pauseTimeUs != -9223372036854775807L) {
            // Extrapolate the frames played since the stored time, capped at the maximum position.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long startUs = this.pauseSystemTimeUs;
            // At 48000 Hz, 0.5 s after the stored time this gives 24000 frames, which are added to
            // baseTimeUs.
            playbackPosition = (this.sampleRate * ((elapsedRealtime * 1000) - startUs)) / 1000000;
            long maxPosition = this.maxPositionUs;
            long basePosition = this.baseTimeUs;
            return Math.min(maxPosition, basePosition + playbackPosition);
        }
        int playState = audioTrack.getPlayState();
        // Play state 1 is AudioTrack.PLAYSTATE_STOPPED, and 3 below is PLAYSTATE_PLAYING.
        if (playState == 1) {
            return 0;
        }
        long playbackHeadPosition = audioTrack.getPlaybackHeadPosition() & 4294967295L;
        if (Util.SDK_INT <= 29) {
            // On SDK 29 and below, a zero reading while playing after a nonzero one counts as a
            // stall: the last raw position is returned and the stall start time is recorded only
            // once.
            if (playbackHeadPosition == 0 && this.lastRawPosition > 0 && playState == 3) {
                if (this.stallStartMs == -9223372036854775807L) {
                    this.stallStartMs = SystemClock.elapsedRealtime();
                }
                return this.lastRawPosition;
            }
            this.stallStartMs = -9223372036854775807L;
        }
        // The head position is an unsigned 32-bit counter; count its wraparounds.
        if (this.lastRawPosition > playbackHeadPosition) {
            this.wrapCount++;
        }
        this.lastRawPosition = playbackHeadPosition;
        // A previous reading of 4294967290 followed by 5 raises wrapCount to 1 and returns
        // 4294967301.
        return playbackHeadPosition + (this.wrapCount << 32);
    }

    public final void initialize(AudioTrack track, boolean passthrough, int encoding, int bytesPerFrame, int bufferSize) {
        this.audioTrack = track;
        this.bytesPerFrame = bytesPerFrame;
        this.bufferSizeBytes = bufferSize;
        timestampPoller = new AudioTimestampPoller(track);
        sampleRate = track.getSampleRate();
        this.passthrough = Util.isLinearPcm(encoding);
        // The buffer duration is derived only for linear PCM encodings, from whole frames; integer
        // division drops any partial frame, and a bytesPerFrame of 0 throws.
        long durationUs = this.passthrough ? framesToDurationUs(bufferSize / bytesPerFrame) : -9223372036854775807L;
        bufferSizeUs = durationUs;
        lastRawPosition = 0L;
        wrapCount = 0L;
        hasTimestamp = false;
        pauseSystemTimeUs = -9223372036854775807L;
        stallStartMs = -9223372036854775807L;
        positionOffsetUs = 0L;
        lastPlayheadUs = 0L;
        playbackSpeed = 1.0f;
    }
}
