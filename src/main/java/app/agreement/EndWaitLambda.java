/*
 * Suspend loop that returns only once MainActivity.isResumed is true, checking it every 50 ms;
 * EndSequenceLambda runs it inside a 400 ms withTimeout. Each delay suspends with label 1, and on
 * resume the loop tests isResumed again from the top.
 */
package app.agreement;

import com.model.talvano.MainActivity;

import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.model.talvano.MainActivity$end$1$1", f = "MainActivity.kt", l = {215}, m = "invokeSuspend")
public final class EndWaitLambda extends coroutine.SuspendLambda implements Function2 {
	public int label;
	public final MainActivity activity;
	
	public EndWaitLambda(MainActivity activity, continuation.Continuation<? super EndWaitLambda> completion) {
		super(2, completion);
		this.activity = activity;
	}
	
	@Override
	public final continuation.Continuation<kotlin.Unit> create(Object value, continuation.Continuation<?> completion) {
		return (continuation.Continuation<kotlin.Unit>) (continuation.Continuation) new EndWaitLambda(activity, (continuation.Continuation) completion);
	}
	
	@Override
	public Object invoke(Object scope, Object value) {
		return new EndWaitLambda(activity, (continuation.Continuation) value).invokeSuspend(kotlin.Unit.INSTANCE);
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		Object coroutine_suspended;
		coroutine_suspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		int i;
		i = this.label;
		// States 0 and 1 share one path: both fall into the loop, so re-entry after a delay just
		// re-tests isResumed.
		if (i != 0 && i != 1) {
			throw new IllegalStateException(XorText.xor("", ""));
		} else {
			kotlin.ResultKt.throwOnFailure(result);
			// Poll until the activity is resumed
			while (!this.activity.isResumed) {
				this.label = 1;
				if (builders.CoroutineBuilders.delay(50L, this) == coroutine_suspended) {
					return coroutine_suspended;
				}
			}
		}
		// Reached without ever suspending when the activity was already resumed on entry, since
		// the loop body then never runs.
		return kotlin.Unit.INSTANCE;
	}
}
