/*
 * Wraps an adkit Size as a value object and offers preset dimensions. Equality, hashing and the
 * text form all come from the wrapped Size, so two instances wrapping equal sizes compare equal
 * and share a hash code.
 */
package app.common;

import adkit.Size;

import androidx.annotation.RecentlyNonNull;

@Deprecated
public final class AdSize {

    @RecentlyNonNull public static final AdSize BANNER = new AdSize(320, 50, "");
    @RecentlyNonNull public static final AdSize FULL_BANNER = new AdSize(468, 60, "");
    @RecentlyNonNull public static final AdSize LEADERBOARD = new AdSize(728, 90, "");
    @RecentlyNonNull public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250, "");
    @RecentlyNonNull
    public static final AdSize FLUID = new AdSize(-1, -2, "");
    @RecentlyNonNull
    public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600, "");
    public final Size delegate;

    /**
     * Builds a new Size from the width and height only; the string argument is not passed on.
     */
    public AdSize(final int width, final int height, final String unused) {
        this(new Size(width, height));
    }

    public AdSize(@RecentlyNonNull final Size adSize) {
        this.delegate = adSize;
    }

    @Override
    public boolean equals(@RecentlyNonNull final Object obj) {
        // Returns false for null and for objects of other types, because instanceof rejects both.
        return (obj instanceof AdSize) && this.delegate.equals(((AdSize) obj).delegate);
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        return this.delegate.description;
    }
}
