/*
 * Lists three gender values: UNKNOWN, MALE and FEMALE.
 */
package app.common;

import androidx.annotation.RecentlyNonNull;

public enum Gender {
    @RecentlyNonNull UNKNOWN,
    @RecentlyNonNull MALE,
    @RecentlyNonNull FEMALE
}
