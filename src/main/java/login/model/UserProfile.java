package login.model;

/** One VPN server: its name and second line as listed, and what the VPN connects with. */
public final class UserProfile {
    public final String headline;
    public final String subheadline;
    public final String host;
    public final int port;
    public final String password;
    public final String method;

    public UserProfile(String headline, String subheadline, String host, int port, String password, String method) {
        this.headline = headline;
        this.subheadline = subheadline;
        this.host = host;
        this.port = port;
        this.password = password;
        this.method = method;
    }

    // each bit of mask leaves its parameter at the default ("" or 0)
    public UserProfile(String headline, String subheadline, String host, int port, String password, String method, int mask) {
        this((mask & 1) != 0 ? "" : headline, (mask & 2) != 0 ? "" : subheadline, (mask & 4) != 0 ? "" : host,
                (mask & 8) != 0 ? 0 : port, (mask & 16) != 0 ? "" : password, (mask & 32) != 0 ? "" : method);
    }

    @Override
    public String toString() {
        return "UserProfile(headline=" + headline + ", subheadline=" + subheadline + ", host=" + host + ", port=" + port + ")";
    }
}
