/*
 * Stores two values from whichever constructor is used and uses them in the matching callback. A
 * pair of deferred handlers both get the same provider, in order. An Uploader and an event list
 * record success in the uploader's event store. A statement and a function compile and bind SQL on
 * the database passed in, then hand the result to the function. Calling a method that does not
 * match the constructor fails with ClassCastException.
 */
package app.model;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingSupportSqliteStatement;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

// Holds two values shared by one of several small callbacks, chosen by the constructor used.
public final class ChainedTaskAction implements Function, SynchronizationGuard.CriticalSection, Deferred.DeferredHandler
{

    public final Object store;
    public final Object items;

    @Override
    public void handle(Provider task) {
        Deferred.DeferredHandler first = (Deferred.DeferredHandler) store;
        Deferred.DeferredHandler second = (Deferred.DeferredHandler) items;
        // The first handler runs before the second; if it throws, the second is never called.
        first.handle(task);
        second.handle(task);
    }

    @Override
    public Object apply(Object object) {
        AutoClosingSupportSqliteStatement statement = (AutoClosingSupportSqliteStatement) store;
        Function query = (Function) items;

        // The statement is compiled fresh on each call against the database given as the argument.
        androidx.sqlite.db.SupportSQLiteStatement program = ((androidx.sqlite.db.SupportSQLiteDatabase) object).compileStatement(statement.mSql);
        // Binds each argument at its 1-based index according to its type.
        for (int i = 0; i < statement.mBinds.size(); i++) {
            int index = i + 1;
            Object arg = statement.mBinds.get(i);
            // Each bind goes to index i + 1: binds [5L, null, "x"] become bindLong(1, 5),
            // bindNull(2), bindString(3, "x"). A value of any other type, such as Integer, matches
            // no branch and leaves its index unbound.
            if (arg == null) {
                program.bindNull(index);
            } else if (arg instanceof Long) {
                program.bindLong(index, (long) arg);
            } else if (arg instanceof Double) {
                program.bindDouble(index, (double) arg);
            } else if (arg instanceof String) {
                program.bindString(index, (String) arg);
            } else if (arg instanceof byte[]) {
                program.bindBlob(index, (byte[]) arg);
            }
        }
        // Returns whatever the function produces for the bound statement.
        return query.apply(program);
    }

    @Override
    public Object execute() {
        Uploader datasource = (Uploader) store;
        Iterable keywords = (Iterable) items;
        // The given events are passed as a group to the uploader's event store; null is returned.
        datasource.eventStore.recordSuccess(keywords);
        return null;
    }

    public ChainedTaskAction(Deferred.DeferredHandler listener, Deferred.DeferredHandler listener2) {
        store = listener;
        items = listener2;
    }

    public ChainedTaskAction(Uploader datasource, Iterable keywords) {
        store = datasource;
        items = keywords;
    }

    public ChainedTaskAction(AutoClosingSupportSqliteStatement statement, Function query) {
        store = statement;
        items = query;
    }


}
