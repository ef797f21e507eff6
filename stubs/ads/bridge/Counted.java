// Stand-in for an interface of the ads SDK's bundled libraries that StackTraceDeduper implements or applies to.
package ads.bridge;

public interface Counted {
    Object getValue();
}
