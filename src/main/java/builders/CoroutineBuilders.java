package builders;

import java.util.concurrent.CancellationException;

import app.coroutine.DispatchedResume;
import concurrent.Scope;
import concurrent.Task;
import continuation.ExecutionContext;
import continuation.Resumable;
import coroutine.ContinuationBase;
import coroutines.DispatcherRegistry;
import coroutines.ScopeJob;
import coroutines.SharedDispatcher;
import dispatch.Interception;
import jobs.PendingContinuationImpl;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The coroutine builders every naming forwards to: launch, withContext, delay and the timeouts. */
public final class CoroutineBuilders {

    /** A job under parent (SupervisorJob; bit 1 of mask: no parent). */
    public static ScopeJob createJob(Task parent, int mask) {
        return new ScopeJob((mask & 1) != 0 ? null : parent, null);
    }

    /**
     * Starts block(scope, completion) as a new coroutine in scope, plus context unless bit 1 of mask leaves it out,
     * on the context's dispatcher (the background pool when it names none). start 0 (DEFAULT) is the start the
     * callers pass: the block's first step is dispatched.
     */
    public static ScopeJob launch(Scope scope, ExecutionContext context, int start, Function2 block, int mask, Object marker) {
        ExecutionContext coroutineContext = scope.getCoroutineContext();
        if ((mask & 1) == 0 && context != null) {
            coroutineContext = coroutineContext.plus(context);
        }
        if (coroutineContext.get(SharedDispatcher.KEY) == null) {
            coroutineContext = coroutineContext.plus(DispatcherRegistry.shared);
        }
        ScopeJob coroutine = new ScopeJob(coroutineContext, null);
        startBlock(coroutine, block);
        return coroutine;
    }

    public static Object withContext(ExecutionContext context, Function2 block, Resumable<?> continuation) {
        return runScoped(continuation.getContext().plus(context), false, 0L, false, block, continuation);
    }

    /** Runs block; when timeMillis pass first, it is cancelled and the caller gets the CancellationException. */
    public static Object withTimeout(long timeMillis, Function2 block, Resumable<?> continuation) {
        return runScoped(continuation.getContext(), true, timeMillis, false, block, continuation);
    }

    /** Runs block; when timeMillis pass first, it is cancelled and the caller gets null. */
    public static Object withTimeoutOrNull(long timeMillis, Function2 block, Resumable<?> continuation) {
        return runScoped(continuation.getContext(), true, timeMillis, true, block, continuation);
    }

    public static Object delay(long timeMillis, Resumable<?> continuation) {
        if (timeMillis <= 0) {
            return Unit.INSTANCE;
        }
        PendingContinuationImpl<Object> waiting = new PendingContinuationImpl<>(Interception.intercept(continuation), 1);
        waiting.invokeOnCancellation(SharedDispatcher.of(continuation.getContext()).schedule(timeMillis, () -> waiting.resume(Unit.INSTANCE)));
        waiting.prepare();
        return waiting.getResult();
    }

    // block runs as a child coroutine; the caller waits for its result (or, timed, for the expiry)
    private static Object runScoped(ExecutionContext context, boolean timed, long timeMillis, boolean nullOnExpiry, Function2 block, Resumable<?> continuation) {
        PendingContinuationImpl<Object> waiter = new PendingContinuationImpl<>(Interception.intercept(continuation), 1);
        waiter.prepare();
        ScopeJob coroutine = new ScopeJob(context, waiter);
        if (timed) {
            coroutine.expire(timeMillis, new CancellationException("Timed out waiting for " + timeMillis + " ms"), nullOnExpiry);
        }
        startBlock(coroutine, block);
        return waiter.getResult();
    }

    private static void startBlock(ScopeJob coroutine, Function2 block) {
        DispatchedResume.resumeCancellableWith(new StartBlock(block, coroutine).intercepted(), Unit.INSTANCE, null);
    }

    /** The coroutine's first frame: calls block with the coroutine as its scope, then hands on its result. */
    private static final class StartBlock extends ContinuationBase {
        private final Function2 block;
        private int label;

        StartBlock(Function2 block, ScopeJob coroutine) {
            super(coroutine);
            this.block = block;
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            if (label++ == 0) {
                return block.invoke(completion, this);
            }
            return result;
        }
    }
}
