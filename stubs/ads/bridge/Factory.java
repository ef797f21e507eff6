// Stand-in for the ads SDK's copy of the dependency-injection Factory (a Provider).
package ads.bridge;

public interface Factory<T> extends Provider<T> {
}
