package app.agreement;

import ads.ServerStore;

public final class CacheClearAction extends gzgnn.nzz_2 implements zznbhozzn.zbzoz_2 {
	public final zznbhozzn.zbzoz_2<gg.bgoz_2> $action;
	
	public CacheClearAction(zznbhozzn.zbzoz_2<gg.bgoz_2> action) {
		super(0);
		this.$action = action;
	}
	
	@Override
	public Object gononhh() {
		if (!ServerStore.servers.isEmpty()) {
			this.$action.gononhh();
		}
		return gg.bgoz_2.zbzoz;
	}
}
