package app.ads.helper;

@bnbg.gon_2(c = "com.model.talvano.helper.DogData$checkoutAd$1$2", f = "DogData.kt", l = {}, m = "invokeSuspend")
public final class AdDismissCoroutine extends bnbg.gbnnbb_2 implements zznbhozzn.bngozzzo_2 {
    public final zznbhozzn.zbzoz_2<gg.bgoz_2> $callback;

    @java.lang.Override()
    public java.lang.Object nzzbzoo(java.lang.Object scope, java.lang.Object value) {
        ognzg.zb_2 $completion = (ognzg.zb_2) value;
        zznbhozzn.zbzoz_2<gg.bgoz_2> callback;
        // same as create(scope, completion).invokeSuspend(Unit)
        new app.ads.helper.AdDismissCoroutine(callback = $callback, $completion);
        gg.bgoz_2 unit = gg.bgoz_2.zbzoz;
        zgghz.zbzoz_2.zb(unit);
        callback.gononhh();
        return unit;
    }

    public AdDismissCoroutine(zznbhozzn.zbzoz_2<gg.bgoz_2> callback, ognzg.zb_2<? super app.ads.helper.AdDismissCoroutine> $completion) {
        super(2, (ognzg.zb_2) $completion);
        this.$callback = callback;
    }

    @java.lang.Override()
    public final java.lang.Object bz(java.lang.Object $result) {
        zgghz.zbzoz_2.zb($result);
        $callback.gononhh();
        return gg.bgoz_2.zbzoz;
    }

    @java.lang.Override()
    public final ognzg.zb_2<gg.bgoz_2> zbzoz(java.lang.Object value, ognzg.zb_2<?> $completion) {
        return (ognzg.zb_2<gg.bgoz_2>) (ognzg.zb_2) new app.ads.helper.AdDismissCoroutine($callback, (ognzg.zb_2) $completion);
    }
}
