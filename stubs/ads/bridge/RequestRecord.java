// Stand-in for the ads SDK's request record (type only).
package ads.bridge;

public class RequestRecord {
}
