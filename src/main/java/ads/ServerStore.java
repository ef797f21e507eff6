package ads;

import java.util.ArrayList;
import java.util.List;

import login.model.UserProfile;

/** The server list, the user's choice, the server connected to and whether the VPN is up. */
public final class ServerStore {
    public static final ServerStore INSTANCE = new ServerStore();

    public static List<UserProfile> servers = new ArrayList<>();
    // the user's choice; an empty host means "pick one at random"
    public static UserProfile defaultServer = new UserProfile(null, null, null, 0, null, null, 63);
    // the server the VPN was last started with
    public static UserProfile selectedServer = defaultServer;
    // row of the user's choice in the server list screen
    public static int selectedIndex;
    // when the current connection was made (ms)
    public static long lastTime;
    private static boolean active;

    public final boolean isActive() {
        return active;
    }

    public final void setActive(boolean value) {
        active = value;
    }
}
