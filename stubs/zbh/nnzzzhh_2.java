// Stand-in for firebase-inject's Provider.
package zbh;

public interface nnzzzhh_2 {
    Object get();
}
