// Stand-in for Crashlytics' native component (no member of it is called).
package zzggobzo;

public interface zbzoz_2 {
}
