// Stand-in for the ads SDK's copy of the dependency-injection Provider: get() is zbzoz().
package ads.bridge;

public interface gzzozn<T> {
    T zbzoz();
}
