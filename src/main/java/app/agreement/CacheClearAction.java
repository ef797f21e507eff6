/*
 * Guards another no-argument action: invoke runs the wrapped action only when ServerStore.servers
 * holds at least one entry, otherwise does nothing, and returns Unit either way.
 */
package app.agreement;

import ads.ServerStore;

public final class CacheClearAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public final kotlin.jvm.functions.Function0<kotlin.Unit> $action;
	
	public CacheClearAction(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
		super(0);
		this.$action = action;
	}
	
	@Override
	public Object invoke() {
		if (!ServerStore.servers.isEmpty()) {
			this.$action.invoke();
		}
		return kotlin.Unit.INSTANCE;
	}
}
