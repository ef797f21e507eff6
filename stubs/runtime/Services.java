// Stand-in for the ads SDK's service registry: its shared clock (wall time).
package runtime;

public final class Services {
    public static Services instance = new Services();

    public Clock clock = System::currentTimeMillis;

    public interface Clock {
        long now();
    }
}
