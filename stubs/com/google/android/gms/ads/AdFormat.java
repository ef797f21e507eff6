// Stand-in for the ads SDK's ad format (type only).
package com.google.android.gms.ads;

public final class AdFormat {
}
