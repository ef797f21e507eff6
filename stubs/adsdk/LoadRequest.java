// Stand-in for the Google Mobile Ads SDK's AdRequest and its Builder (no targeting is used).
package adsdk;

public class LoadRequest {
    public LoadRequest(Builder builder) {
    }

    public static class Builder {
    }
}
