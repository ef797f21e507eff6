// Stand-in for a DataTransport value builder: builds its value.
package records;

public interface Item {
    Object build();
}
