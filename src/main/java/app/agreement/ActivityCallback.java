package app.agreement;

import com.model.talvano.MainActivity;

public final class ActivityCallback extends gzgnn.nzz_2 implements zznbhozzn.zbzoz_2 {
	public final MainActivity $activity;
	
	public ActivityCallback(MainActivity mainActivity) {
		super(0);
		this.$activity = mainActivity;
	}
	
	@Override
	public Object gononhh() {
		MainActivity.checkInternetAndConnect(this.$activity);
		return gg.bgoz_2.zbzoz;
	}
}
