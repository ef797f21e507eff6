/*
 * Declares deprecated pause, resume and destroy callbacks for following a host lifecycle.
 */
package ads.ui;

@Deprecated
public interface LifecycleAware {

  void onPause();

  void onResume();

  void onDestroy();
}
