// Stand-in for an ads SDK value sink that StackTraceDeduper applies its value to.
package sink;

public interface CountSink {
    void setValue(int value);
}
