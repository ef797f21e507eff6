// Stand-in for Room's auto-closing statement (AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement, private in
// room-runtime): its SQL and the arguments bound to it, in order.
package androidx.room;

import java.util.ArrayList;
import java.util.List;

public final class AutoClosingSupportSqliteStatement {
    public final String mSql;
    public final List<Object> mBinds = new ArrayList<>();

    public AutoClosingSupportSqliteStatement(String sql) {
        this.mSql = sql;
    }
}
