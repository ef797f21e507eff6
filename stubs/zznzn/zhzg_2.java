// Stand-in for Crashlytics' session reporting coordinator (no member of it is called).
package zznzn;

public final class zhzg_2 {
}
