/*
 * Holds two values, either of which may be null; equality, hash and text all come from both
 * fields.
 */
package tuples;

import java.util.Objects;

/** Pair: two values, equal when both are. */
public final class Tuple2<A, B> {
    public final A first;
    public final B second;

    public Tuple2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        // Type arguments are erased, so two pairs with equal values are equal whatever their
        // declared types.
        return other instanceof Tuple2 && Objects.equals(first, ((Tuple2<?, ?>) other).first)
                && Objects.equals(second, ((Tuple2<?, ?>) other).second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        // Renders as (first, second), for example (1, a) for 1 and "a".
        return "(" + first + ", " + second + ")";
    }
}
