package app.agreement;

import com.model.talvano.MainActivity;

import zznbhozzn.bngozzzo_2;

@bnbg.gon_2(c = "com.model.talvano.MainActivity$end$1$1", f = "MainActivity.kt", l = {215}, m = "invokeSuspend")
public final class EndWaitLambda extends bnbg.gbnnbb_2 implements bngozzzo_2 {
	public int label;
	public final MainActivity activity;
	
	public EndWaitLambda(MainActivity activity, ognzg.zb_2<? super EndWaitLambda> completion) {
		super(2, (ognzg.zb_2) completion);
		this.activity = activity;
	}
	
	@Override
	public final ognzg.zb_2<gg.bgoz_2> zbzoz(Object value, ognzg.zb_2<?> completion) {
		return (ognzg.zb_2<gg.bgoz_2>) (ognzg.zb_2) new EndWaitLambda(activity, (ognzg.zb_2) completion);
	}
	
	@Override
	public Object nzzbzoo(Object obj, Object obj2) {
		return new EndWaitLambda(activity, (ognzg.zb_2) obj2).bz(gg.bgoz_2.zbzoz);
	}
	
	@Override
	public final Object bz(Object result) {
		Object coroutine_suspended;
		coroutine_suspended = hgz.zbzoz_2.COROUTINE_SUSPENDED;
		int i;
		i = this.label;
		if (i != 0 && i != 1) {
			throw new IllegalStateException(XorText.xor("", ""));
		} else {
			zgghz.zbzoz_2.zb(result);
			// Poll until the activity is resumed
			while (!this.activity.isResumed) {
				this.label = 1;
				if (zgghz.zbzoz_2.nnzzzhh(50L, this) == coroutine_suspended) {
					return coroutine_suspended;
				}
			}
		}
		return gg.bgoz_2.zbzoz;
	}
}
