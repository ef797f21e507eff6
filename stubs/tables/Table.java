// Stand-in for the DataTransport table description the event store's queries read (no member of it is called).
package tables;

public final class Table {
}
