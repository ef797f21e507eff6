// Stand-in for Room's auto-migration spec (no member of it is called).
package ggnoozz;

public interface zbzoz_2 {
}
