// Stand-in for the ads SDK's native video controller holder (type only).
package com.google.android.gms.internal.ads;

public class hbzbgnn_2 {
}
