// Stand-in for the ads SDK's bundled media player track group: a group of formats, equal by value.
package ads.bridge;

import java.util.Arrays;

public final class Element {
    public final Object[] formats;

    public Element(Object... formats) {
        this.formats = formats;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Element && Arrays.equals(formats, ((Element) other).formats);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(formats);
    }
}
