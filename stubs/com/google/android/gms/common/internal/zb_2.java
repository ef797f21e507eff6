// Stand-in for Google Play services' Preconditions: bbh() is checkNotNull(reference, message).
package com.google.android.gms.common.internal;

public final class zb_2 {
    public static <T> T bbh(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
