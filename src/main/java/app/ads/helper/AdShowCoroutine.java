package app.ads.helper;

@bnbg.gon_2(c = "com.model.talvano.helper.DogData$checkoutAd$1$1", f = "DogData.kt", l = {}, m = "invokeSuspend")
public final class AdShowCoroutine extends bnbg.gbnnbb_2 implements zznbhozzn.bngozzzo_2 {
    public final app.ads.helper.AdType $key;

    @java.lang.Override()
    public java.lang.Object nzzbzoo(java.lang.Object scope, java.lang.Object value) {
        ognzg.zb_2 $completion = (ognzg.zb_2) value;
        app.ads.helper.AdType key;
        // same as create(scope, completion).invokeSuspend(Unit)
        new app.ads.helper.AdShowCoroutine(key = $key, $completion);
        gg.bgoz_2 unit = gg.bgoz_2.zbzoz;
        zgghz.zbzoz_2.zb(unit);
        app.ads.helper.ReportManager.INSTANCE.enqueue(key);
        return unit;
    }

    public AdShowCoroutine(app.ads.helper.AdType key, ognzg.zb_2<? super app.ads.helper.AdShowCoroutine> $completion) {
        super(2, (ognzg.zb_2) $completion);
        this.$key = key;
    }

    @java.lang.Override()
    public final java.lang.Object bz(java.lang.Object $result) {
        zgghz.zbzoz_2.zb($result);
        app.ads.helper.ReportManager.INSTANCE.enqueue($key);
        return gg.bgoz_2.zbzoz;
    }

    @java.lang.Override()
    public final ognzg.zb_2<gg.bgoz_2> zbzoz(java.lang.Object value, ognzg.zb_2<?> $completion) {
        return (ognzg.zb_2<gg.bgoz_2>) (ognzg.zb_2) new app.ads.helper.AdShowCoroutine($key, (ognzg.zb_2) $completion);
    }
}
