/*
 * Declares an empty deprecated interface with no members to implement.
 */
package ads.ui;

@Deprecated
public interface DeprecatedMarker {}
