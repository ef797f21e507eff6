// Stand-in for Room's auto-closing statement: its SQL and the arguments bound to it, in order.
package bz_2;

import java.util.ArrayList;
import java.util.List;

public final class nnzzzhh_2 {
    public final String bhzozozo;
    public final List<Object> hhhzz = new ArrayList<>();

    public nnzzzhh_2(String sql) {
        this.bhzozozo = sql;
    }
}
