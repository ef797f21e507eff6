/*
 * Wraps an Element array with value-based equality, a lazily cached hash code and an
 * identity-based index lookup. EMPTY is a shared zero-length instance.
 */
package ads.bridge;

import java.util.Arrays;

public final class ElementArray {

    public static final ElementArray EMPTY;

    /**
     * Cached hash code for the array.
     */
    public int cachedHashCode;

    /**
     * The elements in the array.
     */
    public final Element[] elements;

    /**
     * The number of elements in the array.
     */
    public final int length;

    public ElementArray(Element... elements) {
        // The passed array is stored itself, not copied, so later writes to it change this object
        // and can leave a cached hash out of date.
        this.elements = elements;
        this.length = elements.length;
    }

    @Override
    public final boolean equals(final Object object) {
        // Equal only to an object of exactly this class with the same length whose elements match
        // pairwise under Arrays.equals, which uses each element's equals.
        if (this != object) {
            if (object != null) {
                if (ElementArray.class == object.getClass()) {
                    final ElementArray other = (ElementArray) object;
                    if (this.length == other.length && Arrays.equals(this.elements,
                                                                     other.elements)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.cachedHashCode;
        // Zero means "not yet computed". An array whose hash really is 0 is simply recomputed on
        // each call, with the same result.
        if (hash == 0) {
            hash = Arrays.hashCode(this.elements);
            this.cachedHashCode = hash;
        }
        return hash;
    }

    public final int indexOf(final Element element) {
        for (int i = 0; i < this.length; ++i) {
            // Uses reference comparison, unlike equals, so an equal but distinct Element is not
            // found and -1 is returned.
            if (this.elements[i] == element) {
                return i;
            }
        }
        return -1;
    }

    static {
        EMPTY = new ElementArray();
    }
}
