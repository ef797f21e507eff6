// Stand-in for an ads SDK object that a provider makes anew on each call (type only).
package com.google.android.gms.internal.ads;

public final class ghbn_2 {
}
