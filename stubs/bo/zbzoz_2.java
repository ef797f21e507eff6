// Stand-in for DataTransport's (and Room's) one-argument function interface.
package bo;

public interface zbzoz_2 {
    Object apply(Object obj);
}
