// Stand-in for the CCT log response value: the wait before the next request.
package noo;

public final class bhnnh_2 extends hhhzz_2 {
    public final long zbzoz;

    public bhnnh_2(long nextRequestWaitMillis) {
        this.zbzoz = nextRequestWaitMillis;
    }
}
