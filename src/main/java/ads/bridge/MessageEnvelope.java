/*
 * Holds a locator with either a string value or a payload. The type field records which: 1 from
 * the string constructor and 2 from the payload constructor, with the other field left null.
 */
package ads.bridge;

public final class MessageEnvelope {

    public final int type;
    public final String locator;
    public final String value;
    public final EnvelopePayload payload;

    public MessageEnvelope(String locator, String value) {
        this.type = 1;
        this.locator = locator;
        this.value = value;
        this.payload = null;
    }

    public MessageEnvelope(String locator, EnvelopePayload payload) {
        this.type = 2;
        this.locator = locator;
        this.value = null;
        this.payload = payload;
    }
}
