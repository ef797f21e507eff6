// Stand-in for DataTransport's SQLite event store: its row function interface and its metadata entry.
package nhhnnb;

public final class bgo_2 {

    public interface nnzzzhh_2 {
        Object apply(Object obj);
    }

    // One metadata entry (key, value) of an event.
    public static final class gononhh_2 {
        public final String key;
        public final String value;

        public gononhh_2(String key, String value, Object marker) {
            this.key = key;
            this.value = value;
        }
    }
}
