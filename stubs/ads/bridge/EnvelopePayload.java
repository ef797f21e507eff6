// Stand-in for the ads SDK's message payload (type only).
package ads.bridge;

public class EnvelopePayload {
}
