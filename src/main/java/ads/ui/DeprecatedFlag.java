/*
 * Declares an empty deprecated interface with no methods.
 */
package ads.ui;

@Deprecated
public interface DeprecatedFlag {}
