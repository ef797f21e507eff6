// Stand-in for the ads SDK's money amount message (only its default instance is read).
package ads.bridge;

public final class MoneyAmount {
    private static final MoneyAmount DEFAULT_INSTANCE = new MoneyAmount();

    public static MoneyAmount getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
