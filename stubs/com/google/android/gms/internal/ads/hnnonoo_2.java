// Stand-in for an ads SDK flag holder whose static field is read before a cache event is dispatched.
package com.google.android.gms.internal.ads;

public final class hnnonoo_2 {
    public static int bhhzo;
}
