package app.agreement;

import android.content.Intent;

import com.model.talvano.MainActivity;
import com.model.talvano.controller.EndActivity;

import ads.ServerStore;

import ohghzh.oh_2;

import zznbhozzn.bngozzzo_2;

@bnbg.gon_2(c = "com.model.talvano.MainActivity$end$1", f = "MainActivity.kt", l = {215}, m = "invokeSuspend")
public final class EndSequenceLambda extends bnbg.gbnnbb_2 implements bngozzzo_2 {
	public Object pendingText;
	public int label;
	public final MainActivity activity;
	
	public EndSequenceLambda(MainActivity activity, ognzg.zb_2<? super EndSequenceLambda> completion) {
		super(2, (ognzg.zb_2) completion);
		this.activity = activity;
	}
	
	@Override
	public final ognzg.zb_2<gg.bgoz_2> zbzoz(Object value, ognzg.zb_2<?> completion) {
		return (ognzg.zb_2<gg.bgoz_2>) (ognzg.zb_2) new EndSequenceLambda(activity, (ognzg.zb_2) completion);
	}
	
	@Override
	public Object nzzbzoo(Object obj, Object obj2) {
		return new EndSequenceLambda(activity, (ognzg.zb_2) obj2).bz(gg.bgoz_2.zbzoz);
	}
	
	@Override
	public final Object bz(Object result) {
		Object coroutine_suspended;
		coroutine_suspended = hgz.zbzoz_2.COROUTINE_SUSPENDED;
		int i;
		i = this.label;
		String pendingText;
		if (i != 0) {
			if (i != 1) {
				throw new IllegalStateException(XorText.xor("", ""));
			} else {
				pendingText = (String) this.pendingText;
				zgghz.zbzoz_2.zb(result);
			}
		} else {
			zgghz.zbzoz_2.zb(result);
			pendingText = ServerStore.selectedServer.headline;
			this.activity.getViewModel().setTheme(this.activity.profile);
			this.pendingText = pendingText;
			this.label = 1;
			// Give the activity time to resume before opening the end screen
			if (oh_2.nnzzzhh(400L, new EndWaitLambda(this.activity, null), this) == coroutine_suspended) {
				return coroutine_suspended;
			}
		}
		if (!this.activity.isResumed) {
			return gg.bgoz_2.zbzoz;
		}
		this.activity.startActivity(new Intent(this.activity, EndActivity.class).putExtra(XorText.xor("", ""), pendingText));
		return gg.bgoz_2.zbzoz;
	}
}
