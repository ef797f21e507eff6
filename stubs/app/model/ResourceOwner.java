// Stand-in for Room's database object, the part a shared statement (SingleLoader) uses: its open helper and its
// thread and open checks.
package app.model;

import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class ResourceOwner {
    public final SupportSQLiteOpenHelper store;
    public final boolean allowMainThreadQueries;

    public ResourceOwner(SupportSQLiteOpenHelper store, boolean allowMainThreadQueries) {
        this.store = store;
        this.allowMainThreadQueries = allowMainThreadQueries;
    }

    public void check() {
        if (!allowMainThreadQueries && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access the database on the main thread");
        }
    }

    public void ensureOpen() {
        if (!store.getWritableDatabase().isOpen()) {
            throw new IllegalStateException("The database is closed");
        }
    }
}
