// Stand-in for DataTransport's event-store queries: the table they read and their row-reader interface.
package persistence;

import tables.Table;

public final class DatabaseQueries {
    public static final Table table = new Table();

    public interface RowReader {
        Object apply(Object row);
    }
}
