// Stand-in for the ads SDK's result holder; its monitor guards the result (type only).
package ads.bridge;

public class ResultHolder {
}
