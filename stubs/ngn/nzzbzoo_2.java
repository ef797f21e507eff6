// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback: zb() showed, zbzoz() clicked, nnzzzhh()
// dismissed, gononhh(error) failed to show.
package ngn;

public abstract class nzzbzoo_2 {
    public void zb() {
    }

    public void zbzoz() {
    }

    public void nnzzzhh() {
    }

    public void gononhh(zbzoz_2 error) {
    }
}
