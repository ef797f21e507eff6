/*
 * Declares a class whose constructor accepts an ad format and a bundle of server parameters.
 */
package ads.ui;

import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

public class AdRequestParams {

  public AdRequestParams(
      @RecentlyNonNull com.google.android.gms.ads.AdFormat adFormat,
      @RecentlyNonNull Bundle serverParameters) {}
}
