// Stand-in for firebase-inject's Deferred; only its handler interface is used.
package zbh;

public interface zbzoz_2 {

    interface zbzoz_3 {
        void zb(nnzzzhh_2 provider);
    }
}
