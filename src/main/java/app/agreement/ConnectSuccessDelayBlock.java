package app.agreement;

public final class ConnectSuccessDelayBlock extends gzgnn.nzz_2 implements zznbhozzn.zbzoz_2 {
    public final ohghzh.nzzbzoo_2<gg.bgoz_2> continuation;

    @Override
    public Object gononhh() {
        ognzg.zb_2 target = continuation;
        gg.bgoz_2 unit = gg.bgoz_2.zbzoz;
        target.gbnnbb(unit);

        return unit;
    }


    public ConnectSuccessDelayBlock(ohghzh.nzzbzoo_2<? super gg.bgoz_2> continuation) {
        super(0);
        this.continuation = (ohghzh.nzzbzoo_2<gg.bgoz_2>) continuation;
    }

}
