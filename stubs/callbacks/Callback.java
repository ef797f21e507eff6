// Stand-in for an ads SDK callback interface that StackTraceDeduper implements (no members called).
package callbacks;

public interface Callback {
}
