// Stand-in for the ads SDK's signal task: resolves its method through the environment, then collects into the
// record builder.
package ads.bridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class ReflectedSignalTask implements Callable<Void> {
    public final SignalEnvironment environment;
    public final String encryptedClass;
    public final String encryptedMethod;
    public final SignalRecordBuilder builder;
    public final int index;
    public final int signalId;
    public Method method;

    public ReflectedSignalTask(SignalEnvironment environment, String encryptedClass, String encryptedMethod,
            SignalRecordBuilder builder, int index, int signalId) {
        this.environment = environment;
        this.encryptedClass = encryptedClass;
        this.encryptedMethod = encryptedMethod;
        this.builder = builder;
        this.index = index;
        this.signalId = signalId;
    }

    public abstract void collect() throws IllegalAccessException, InvocationTargetException;

    @Override
    public Void call() throws Exception {
        method = environment.resolve(encryptedClass, encryptedMethod);
        if (method != null) {
            collect();
        }
        return null;
    }
}
