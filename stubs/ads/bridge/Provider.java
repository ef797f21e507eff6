// Stand-in for the ads SDK's copy of the dependency-injection Provider.
package ads.bridge;

public interface Provider<T> {
    T get();
}
