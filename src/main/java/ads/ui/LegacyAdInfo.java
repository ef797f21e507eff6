/*
 * Declares a deprecated interface that adds nothing to the ad settings it extends.
 */
package ads.ui;

@Deprecated
public interface LegacyAdInfo extends AdSettings {}
