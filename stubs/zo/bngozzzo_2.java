// Stand-in for DataTransport's transport context (a backend name).
package zo;

public final class bngozzzo_2 {
    public final String backendName;

    public bngozzzo_2(String backendName) {
        this.backendName = backendName;
    }
}
