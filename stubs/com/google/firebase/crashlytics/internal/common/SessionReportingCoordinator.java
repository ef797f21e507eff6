// Stand-in for Crashlytics' session reporting coordinator (no member of it is called).
package com.google.firebase.crashlytics.internal.common;

public final class SessionReportingCoordinator {
}
