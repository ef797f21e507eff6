// Stand-in for DataTransport's client health metrics store.
package nhhnnb;

public interface gononhh_2 {
    // loads the client metrics
    Object zbzoz();

    // resets the client metrics
    void gononhh();
}
