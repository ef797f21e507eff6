/*
 * A named marker object whose toString shows its name in angle brackets, e.g.
 * <NO_THREAD_ELEMENTS>.
 */
package app.coroutine;

/** A named state value (Symbol). */
public final class Marker {
    public final String symbol;

    public Marker(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return '<' + symbol + '>';
    }
}
