/*
 * Pairs an int tag with a byte array, stored as given without copying.
 */
package ads.bridge;

public final class TaggedPayload {
    public final int tag;
    public final byte[] payload;

    public TaggedPayload(int tag, byte[] payload) {
        this.tag = tag;
        this.payload = payload;
    }
}
