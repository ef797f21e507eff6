// Stand-in for the ads SDK's ad data bound to a view (type only).
package com.google.android.gms.internal.ads;

public class zgzggh_2 {
}
