// Stand-in for DataTransport's SQLite event store: its row function interface and its metadata entry.
package com.google.android.datatransport.runtime.scheduling.persistence;

public final class SQLiteEventStore {

    public interface Function {
        Object apply(Object obj);
    }

    // One metadata entry (key, value) of an event.
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value, Object marker) {
            this.key = key;
            this.value = value;
        }
    }
}
