package app.model;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class SingleLoader {

    public final ResourceOwner owner;

    public final AtomicBoolean loading = new AtomicBoolean(false);

    public volatile SupportSQLiteStatement cached;

    public abstract String key();

    public SingleLoader(final ResourceOwner manager) {
        super();
        this.owner = manager;
    }

    /**
     * Returns the shared cached instance to the first caller; while it is taken,
     * further callers get a freshly created one.
     */
    public SupportSQLiteStatement get() {
        this.owner.check();
        boolean handled = this.loading.compareAndSet(false, true);
        SupportSQLiteStatement value;
        if (handled) {
            value = this.cached;
            if (value == null) {
                this.cached = create();
            }
            value = this.cached;
        } else {
            value = create();
        }
        return value;
    }

    /** Frees the shared instance again once it is handed back. */
    public void release(final SupportSQLiteStatement value) {
        if (value == cached) {
            loading.set(false);
        }
    }

    public final SupportSQLiteStatement create() {
        String key = key();
        ResourceOwner manager = this.owner;
        manager.check();
        manager.ensureOpen();
        return manager.store.getWritableDatabase().compileStatement(key);
    }
}
