/*
 * A single shared, stateless click listener whose onClick ignores the view; INSTANCE is created
 * once, during class initialization.
 */
package app.agreement;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
	public static final NoOpClickListener INSTANCE;
	
	static {
		NoOpClickListener listener;
		listener = new NoOpClickListener();
		INSTANCE = listener;
	}
	

	public NoOpClickListener() {
	}
	
	@Override
	public final void onClick(View unused) {
		// Intentionally does nothing
	}
}
