/*
 * Declares a callback told whether immersive mode is now on or off.
 */
package ads.ui;

public interface ImmersiveModeListener {
  void onImmersiveModeUpdated(boolean on);
}
