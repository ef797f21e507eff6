// Stand-in for DataTransport's event priority, looked up by its stored id.
package kinds;

public enum Kind {
    DEFAULT, VERY_LOW, HIGHEST;

    public static Kind fromId(int id) {
        if (id < 0 || id >= values().length) {
            throw new IllegalArgumentException("Unknown priority for value " + id);
        }
        return values()[id];
    }
}
