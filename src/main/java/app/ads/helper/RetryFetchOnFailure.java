package app.ads.helper;

import strings.XorString;

@bnbg.gon_2(c = "", f = "ConfigUtils.kt", l = {167}, m = "invokeSuspend")
public final class RetryFetchOnFailure extends bnbg.gbnnbb_2 implements zznbhozzn.bngozzzo_2 {
    public final int attempt;
    public int label;
    public final ConfigUtils configUtils;

    public RetryFetchOnFailure(ConfigUtils configUtils, int attempt, ognzg.zb_2<? super RetryFetchOnFailure> completion) {
        super(2, completion);
        this.configUtils = configUtils;
        this.attempt = attempt;
    }

    @Override
    public final Object bz(Object result) {
        hgz.zbzoz_2 coroutine_suspended = hgz.zbzoz_2.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label == 0) {
            zgghz.zbzoz_2.zb(result);
            this.label = 1;
            // Wait before retrying with one attempt fewer
            if (zgghz.zbzoz_2.nnzzzhh((long) 5000, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (label == 1) {
            zgghz.zbzoz_2.zb(result);
        } else {
            throw new IllegalStateException(XorString.decode("", ""));
        }
        this.configUtils.fetchConfig(this.attempt - 1);
        return gg.bgoz_2.zbzoz;
    }

    @Override
    public final ognzg.zb_2<gg.bgoz_2> zbzoz(Object value, ognzg.zb_2<?> completion) {
        return (ognzg.zb_2<gg.bgoz_2>) (ognzg.zb_2) new RetryFetchOnFailure(this.configUtils, this.attempt, (ognzg.zb_2) completion);
    }

    @Override
    public Object nzzbzoo(Object p1, Object p2) {
        ognzg.zb_2 completion = (ognzg.zb_2) p2;
        return new RetryFetchOnFailure(this.configUtils, this.attempt, completion).bz(gg.bgoz_2.zbzoz);
    }
}
