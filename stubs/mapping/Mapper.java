// Stand-in for DataTransport's event-store function interface.
package mapping;

public interface Mapper {
    Object apply(Object argument);
}
