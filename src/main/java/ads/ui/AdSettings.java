/*
 * Declares deprecated getters describing an ad request's settings; object-valued results carry
 * non-null annotations, so implementations must not return null.
 */
package ads.ui;

import android.location.Location;

import androidx.annotation.RecentlyNonNull;

import java.util.Date;
import java.util.Set;

@Deprecated
public interface AdSettings {

  @Deprecated
  int getVersionCode();

  int getAdCount();

  boolean isTestMode();

  @Deprecated
  @RecentlyNonNull
  Date getTimestamp();

  @RecentlyNonNull
  Location getLocation();

  @RecentlyNonNull
  Set<String> getKeywords();

  @Deprecated
  boolean isDesignatedChild();
}
