// Stand-in for Room's database callback (no member of it is called).
package hnhob_2;

public abstract class nnzzzhh_2 {
}
