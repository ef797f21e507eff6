/*
 * Coroutine that reads the selected server's headline, applies the activity's profile as the
 * view-model theme, then waits up to 400 ms on EndWaitLambda for the activity to be resumed. If
 * the activity is resumed after that wait, it starts EndActivity with the headline passed as an
 * intent extra. pendingText carries the headline across the suspension, and label records whether
 * the wait has already been started.
 */
package app.agreement;

import android.content.Intent;

import com.model.talvano.MainActivity;
import com.model.talvano.controller.EndActivity;

import ads.ServerStore;


import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.model.talvano.MainActivity$end$1", f = "MainActivity.kt", l = {215}, m = "invokeSuspend")
public final class EndSequenceLambda extends coroutine.SuspendLambda implements Function2 {
	// Keeps the headline while the coroutine is suspended, because the local variable is lost when
	// invokeSuspend returns; the label 1 branch reads it back.
	public Object pendingText;
	public int label;
	public final MainActivity activity;
	
	public EndSequenceLambda(MainActivity activity, continuation.Continuation<? super EndSequenceLambda> completion) {
		super(2, completion);
		this.activity = activity;
	}
	
	@Override
	public final continuation.Continuation<kotlin.Unit> create(Object value, continuation.Continuation<?> completion) {
		return (continuation.Continuation<kotlin.Unit>) (continuation.Continuation) new EndSequenceLambda(activity, (continuation.Continuation) completion);
	}
	
	@Override
	public Object invoke(Object scope, Object value) {
		return new EndSequenceLambda(activity, (continuation.Continuation) value).invokeSuspend(kotlin.Unit.INSTANCE);
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		Object coroutine_suspended;
		coroutine_suspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		int i;
		i = this.label;
		String pendingText;
		if (i != 0) {
			if (i != 1) {
				throw new IllegalStateException(XorText.xor("", ""));
			} else {
				pendingText = (String) this.pendingText;
				kotlin.ResultKt.throwOnFailure(result);
			}
		} else {
			kotlin.ResultKt.throwOnFailure(result);
			// The headline is read once before the wait, so EndActivity gets the value from when
			// the sequence started even if ServerStore.selectedServer is replaced during the wait.
			pendingText = ServerStore.selectedServer.headline;
			this.activity.getViewModel().setTheme(this.activity.profile);
			this.pendingText = pendingText;
			this.label = 1;
			// Give the activity time to resume before opening the end screen
			if (builders.CoroutineBuilders.withTimeout(400L, new EndWaitLambda(this.activity, null), this) == coroutine_suspended) {
				return coroutine_suspended;
			}
		}
		// Checked again after the wait; if the activity is not resumed at this point, no activity
		// is started and the coroutine simply finishes.
		if (!this.activity.isResumed) {
			return kotlin.Unit.INSTANCE;
		}
		this.activity.startActivity(new Intent(this.activity, EndActivity.class).putExtra(XorText.xor("", ""), pendingText));
		return kotlin.Unit.INSTANCE;
	}
}
