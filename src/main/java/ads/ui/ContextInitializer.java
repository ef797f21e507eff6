/*
 * Declares a single callback that receives a non-null Android context to initialize with.
 */
package ads.ui;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public interface ContextInitializer {
  void initialize(@RecentlyNonNull Context context);
}
