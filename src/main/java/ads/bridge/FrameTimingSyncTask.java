/*
 * Records three integers from a reflectively invoked static method into a TimingRecord held by a
 * shared builder. It first writes -1 to start and end, then calls the method with the
 * environment's context. Under the builder's lock it copies the first two results into start and
 * end, and the third into the extra field when present.
 */
package ads.bridge;

import java.lang.reflect.InvocationTargetException;

public final class FrameTimingSyncTask
    extends ReflectedSignalTask {

    @Override
    public final void collect()
            throws IllegalAccessException, InvocationTargetException {
        // Every setter call is preceded by this check, which calls copyOnWrite and clears isBuilt
        // when the builder was already built.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        // The -1 placeholders remain if the reflective call throws, because the exception leaves
        // collect before the real values are written.
        TimingRecord.setStart((TimingRecord) builder.instance, -1L);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        TimingRecord.setEnd((TimingRecord) builder.instance, -1L);

        // The result needs at least three ints; a shorter array throws
        // ArrayIndexOutOfBoundsException inside the lock, after start or end may already be set.
        final int[] values = 
            (int[]) method.invoke(null, environment.context);

        synchronized (builder) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            TimingRecord.setStart((TimingRecord) builder.instance, values[0]);
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            TimingRecord.setEnd((TimingRecord) builder.instance, values[1]);

            // Integer.MIN_VALUE marks a missing third value.
            if (values[2] != Integer.MIN_VALUE) {
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                TimingRecord.setExtra((TimingRecord) builder.instance, values[2]);
            }
        }
    }

    /**
     * The two strings and the index go unchanged to ReflectedSignalTask, together with a fixed 5.
     */
    public FrameTimingSyncTask(SignalEnvironment config, SignalRecordBuilder session, int index) {
        super(config, "glZYRiAaVgXhfq7gmv5KdTlxK1u1W7CDU+wEOCdR48SsabliUSLxOyNuMGeUOQq8",
                "BXtZidg/K24z5N/YUAEC4oPRR4OaYUycAQjBgFG9Ir4=", session, index, 5);
    }
}
