// Stand-in for the Google Mobile Ads SDK's flag: a name and a default value.
package bridge;

public final class Flag<T> {
    public final String name;
    public final T defaultValue;

    public Flag(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
