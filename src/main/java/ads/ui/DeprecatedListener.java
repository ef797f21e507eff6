/*
 * Declares an empty deprecated interface; it defines no listener methods.
 */
package ads.ui;

@Deprecated
public interface DeprecatedListener {}
