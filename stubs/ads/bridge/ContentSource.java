// Stand-in for the ads SDK's source of a signal's content.
package ads.bridge;

public interface ContentSource {
    ProvidedData read();
}
