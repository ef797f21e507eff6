// Stand-in for Room's migration container (no member of it is called).
package hnhob_2;

public class gononhh_2 {
}
