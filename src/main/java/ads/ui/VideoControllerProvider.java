package ads.ui;

import ads.bridge.PlaybackController;

public interface VideoControllerProvider {
  /** Returns the video controller. */
  PlaybackController getVideoController();
}
