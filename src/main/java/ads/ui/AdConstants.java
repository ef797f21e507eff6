/*
 * Declares an empty final class that holds no members.
 */
package ads.ui;

public final class AdConstants {}
