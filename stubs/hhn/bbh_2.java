// Stand-in for Google Play services' Task (com.google.android.gms.tasks.Task, renamed hhn.bbh_2 in this app):
// a result that completes once, with the chaining calls the app makes (continueWithTask, onSuccessTask,
// addOnCompleteListener). Calls without an executor run on the main thread, as the real ones do.
package hhn;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class bbh_2 {
    static final Executor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);

    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    // isSuccessful
    public synchronized boolean bgo() {
        return complete && exception == null;
    }

    // getResult
    public synchronized Object nzz() {
        if (exception != null) throw new IllegalStateException(exception);
        return result;
    }

    // getException
    public synchronized Exception nzzbzoo() {
        return exception;
    }

    // continueWithTask(Executor, Continuation)
    public bbh_2 bbh(Executor executor, zbzoz_2 continuation) {
        bbh_2 next = new bbh_2();
        whenComplete(executor, () -> {
            try {
                next.follow((bbh_2) continuation.nnzzzhh(this));
            } catch (Exception e) {
                next.finish(null, e);
            }
        });
        return next;
    }

    // onSuccessTask(SuccessContinuation)
    public bbh_2 bo(gbnnbb_2 continuation) {
        return bngozzzo(MAIN, continuation);
    }

    // onSuccessTask(Executor, SuccessContinuation)
    public bbh_2 bngozzzo(Executor executor, gbnnbb_2 continuation) {
        bbh_2 next = new bbh_2();
        whenComplete(executor, () -> {
            if (exception != null) {
                next.finish(null, exception);
                return;
            }
            try {
                next.follow(continuation.gon(result));
            } catch (Exception e) {
                next.finish(null, e);
            }
        });
        return next;
    }

    // addOnCompleteListener(OnCompleteListener)
    public bbh_2 nnzzzhh(OnCompleteListener listener) {
        whenComplete(MAIN, () -> listener.onComplete(this));
        return this;
    }

    void finish(Object value, Exception failure) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) return;
            complete = true;
            result = value;
            exception = failure;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) r.run();
    }

    private void follow(bbh_2 other) {
        other.whenComplete(Runnable::run, () -> finish(other.result, other.exception));
    }

    private void whenComplete(Executor executor, Runnable action) {
        Runnable onExecutor = () -> executor.execute(action);
        synchronized (this) {
            if (!complete) {
                waiting.add(onExecutor);
                return;
            }
        }
        onExecutor.run();
    }
}
