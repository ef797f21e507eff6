// Stand-in for the ads SDK's provided signal data (type only).
package ads.bridge;

public class ProvidedData {
}
