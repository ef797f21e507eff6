/*
 * Covers small data helpers: DatabaseConfig.isMigrationRequired, RowMapper's cursor and entity
 * mappers, ChainedTaskAction in its handler, uploader and statement forms, SingleLoader's reuse of
 * a compiled statement, and StringAppender. Interfaces are faked with dynamic proxies that log
 * each call as its method name plus arguments and answer by method name, so the tests compare
 * logged call sequences.
 */
package app.model;

import static org.junit.Assert.*;

import android.app.Application;
import android.database.MatrixCursor;

import androidx.room.AutoClosingSupportSqliteStatement;
import androidx.sqlite.db.*;

import java.lang.reflect.Proxy;
import java.util.*;
import java.util.function.Function;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.firebase.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import entities.EntityImpl;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataHelpersTest {

    // an object of the interface that records each call and answers by method name
    @SuppressWarnings("unchecked")
    static <T> T fake(Class<T> type, List<String> calls, Function<String, Object> answer) {
        // The handler runs for every method of the interface. Returning null where the method has
        // a primitive return type throws NullPointerException, so the answers must suit the
        // methods actually called.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, method, args) -> {
            // Arrays.deepToString also prints nested arrays, so a blob bind logs as bindBlob[5,
            // [1]].
            calls.add(method.getName() + (args == null ? "" : Arrays.deepToString(args)));
            return answer.apply(method.getName());
        });
    }

    /**
     * Only the downgrade flag, the required flag and the excluded start versions vary; the result
     * says whether moving from "from" to "to" needs a migration.
     */
    static boolean migrationRequired(boolean required, boolean noneOnDowngrade, Set<Integer> notFrom, int from, int to) {
        return new DatabaseConfig(null, "db", null, null, null, false, 1, null, null, false, noneOnDowngrade, required,
                notFrom, null, null, null, null, null).isMigrationRequired(from, to);
    }

    @Test
    public void migrationRequiredAndRowMapper() {
        // Cases in order: 3 to 4 needs none because 3 is excluded; 2 to 4 needs one; the downgrade
        // 5 to 4 needs one unless the downgrade flag is set; with migrations not required, 2 to 4
        // needs none.
        assertFalse(migrationRequired(true, false, Set.of(3), 3, 4));
        assertTrue(migrationRequired(true, false, Set.of(3), 2, 4));
        assertTrue(migrationRequired(true, false, null, 5, 4));
        assertFalse(migrationRequired(true, true, null, 5, 4));
        assertFalse(migrationRequired(false, false, null, 2, 4));

        MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "name", "kind", "extras"});
        cursor.addRow(new Object[] {7, "cct", 2, "AQID"});
        cursor.addRow(new Object[] {8, "x", 0, null});
        // Every row is mapped. Kind 2 becomes HIGHEST and kind 0 DEFAULT. Extras AQID comes out as
        // the bytes [1, 2, 3], and a null extras stays null.
        List<?> rows = (List<?>) RowMapper.CURSOR_MAPPER.apply(cursor);
        cursor.close();
        EntityImpl first = (EntityImpl) rows.get(0);
        EntityImpl second = (EntityImpl) rows.get(1);
        assertEquals("2 cct HIGHEST [1, 2, 3] x DEFAULT null", rows.size() + " " + first.name + " " + first.kind + " "
                + Arrays.toString(first.blob) + " " + second.name + " " + second.kind + " " + Arrays.toString(second.blob));
        // The entity mapper returns what the item's single method supplies.
        assertEquals("built", RowMapper.ENTITY_MAPPER.apply((records.Item) () -> "built"));
    }

    @Test
    public void chainedTaskActions() {
        List<String> calls = new ArrayList<>();
        Provider provider = () -> "p";
        // The two-handler form calls both handlers in order with the same provider.
        new ChainedTaskAction(p -> calls.add("first " + p.get()), p -> calls.add("second " + p.get())).handle(provider);
        EventStore store = fake(EventStore.class, calls, name -> null);
        // The uploader form records success for the given list on the store and returns null.
        assertNull(new ChainedTaskAction(new Uploader(store, null), List.of(1, 2)).execute());
        assertEquals(List.of("first p", "second p", "recordSuccess[[1, 2]]"), calls);

        calls.clear();
        AutoClosingSupportSqliteStatement statement = new AutoClosingSupportSqliteStatement("INSERT INTO t VALUES (?, ?, ?, ?, ?, ?)");
        statement.mBinds.addAll(Arrays.asList(null, 5L, 2.5, "s", new byte[] {1}, true));
        SupportSQLiteStatement compiled = fake(SupportSQLiteStatement.class, calls, name -> null);
        SupportSQLiteDatabase db = fake(SupportSQLiteDatabase.class, calls, name -> compiled);
        // apply compiles the statement's SQL on the database, binds the values at 1-based indexes
        // and hands the compiled statement to the function, whose result is returned.
        assertEquals("ran", new ChainedTaskAction(statement, s -> s == compiled ? "ran" : null).apply(db));
        // The values map as null to bindNull, Long to bindLong, Double to bindDouble, String to
        // bindString and byte[] to bindBlob.
        assertEquals(List.of("compileStatement[INSERT INTO t VALUES (?, ?, ?, ?, ?, ?)]", "bindNull[1]", "bindLong[2, 5]",
                "bindDouble[3, 2.5]", "bindString[4, s]", "bindBlob[5, [1]]"), calls);
    }

    @Test
    public void singleLoaderAndStringAppender() {
        List<String> calls = new ArrayList<>();
        // isOpen answers true, and every other call returns a new fake statement, so each
        // compileStatement yields a distinct object.
        SupportSQLiteDatabase db = fake(SupportSQLiteDatabase.class, calls,
                name -> name.equals("isOpen") ? (Object) true : fake(SupportSQLiteStatement.class, calls, n -> null));
        SingleLoader loader = new SingleLoader(new ResourceOwner(fake(SupportSQLiteOpenHelper.class, calls, n -> db), true)) {
            public String key() {
                return "DELETE FROM t";
            }
        };
        SupportSQLiteStatement shared = loader.get();
        // While the first statement is still held, a second get compiles another one.
        assertNotSame(shared, loader.get());
        loader.release(shared);
        // After release, the held statement is handed out again without a new compile, so only two
        // compiles are logged.
        assertSame(shared, loader.get());
        assertEquals(2, calls.stream().filter(c -> c.equals("compileStatement[DELETE FROM t]")).count());

        StringBuilder text = new StringBuilder("x");
        // A null argument is appended as the text "null".
        StringAppender.appendAll(text, "a", "b", null, "d");
        assertEquals("xabnulld", text.toString());
    }
}
