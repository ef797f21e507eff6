/*
 * Protobuf-lite message holding an amount spent today, an index, a mode and a state. The static
 * block creates and registers the shared default instance, which dynamicMethod and
 * getDefaultInstance hand out. The getters translate raw stored values: an absent amount becomes
 * the default instance, and unrecognised mode and state codes collapse to 1.
 */
package ads.bridge;

public final class MediationConfig extends com.google.protobuf.GeneratedMessageLite<MediationConfig, MessageBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final MediationConfig DEFAULT_INSTANCE;
    private MoneyAmount amountSpentToday_;
    private int index_;
    private int mode_;
    private int state_;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg, Object extra) {
        // Dispatches by ordinal: 0 gives byte 1, 2 the message info, 3 a new message, 4 a new
        // builder and 5 the default instance; any other ordinal gives null.
        int op = method.ordinal();
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op != 4) {
                        if (op != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(2);
                }
                return new MediationConfig();
            }
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        return Byte.valueOf((byte) 1);
    }

    static {
        MediationConfig instance = new MediationConfig();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(MediationConfig.class, instance);
    }

    public static MediationConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final MoneyAmount getAmountSpentToday() {
        MoneyAmount amount = this.amountSpentToday_;
        // Never returns null, so use hasAmountSpentToday to tell an unset field from a default
        // value.
        return amount == null ? MoneyAmount.getDefaultInstance() : amount;
    }

    public final int getMode() {
        int mode = ModeCodes.fromNumber(this.mode_);
        return mode == 0 ? 1 : mode;
    }

    public final int getIndex() {
        return this.index_;
    }

    public final boolean hasAmountSpentToday() {
        return this.amountSpentToday_ != null;
    }

    // Maps the stored value to its state number; unknown values give 1.
    public final int getState() {
        // Stored values 0 to 3 map to states 2 to 5, so a stored 2 gives 4.
        int stored = this.state_;
        int state = 3;
        if (stored != 0) {
            if (stored != 1) {
                if (stored != 2) {
                    if (stored != 3) {
                        state = 0;
                    } else {
                        state = 5;
                    }
                } else {
                    state = 4;
                }
            }
        } else {
            state = 2;
        }
        return state == 0 ? 1 : state;
    }
}
