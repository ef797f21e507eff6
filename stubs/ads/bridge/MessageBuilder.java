// Stand-in for the ads SDK's generated protobuf-lite builder (one class for all its messages; kind 2 is
// MediationConfig's).
package ads.bridge;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilder extends GeneratedMessageLite.Builder<MediationConfig, MessageBuilder> {
    public final int kind;

    public MessageBuilder(int kind) {
        super(MediationConfig.getDefaultInstance());
        this.kind = kind;
    }
}
