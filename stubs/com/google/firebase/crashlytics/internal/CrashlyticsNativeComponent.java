// Stand-in for Crashlytics' native component (no member of it is called).
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsNativeComponent {
}
