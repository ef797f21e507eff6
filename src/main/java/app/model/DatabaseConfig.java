/*
 * Holds the settings for opening a Room database and decides whether moving between two schema
 * versions needs a migration. The constructor copies its arguments into final fields.
 * isMigrationRequired combines the downgrade flag, the require-migration flag and the set of
 * exempt start versions.
 */
package app.model;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class DatabaseConfig {


    public final androidx.sqlite.db.SupportSQLiteOpenHelper.Factory openHelperFactory;
    public final Context context;
    public final String name;
    public final List<RoomDatabase.Callback> callbacks;
    public final boolean multiInstanceEnabled;
    public final int version;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final boolean allowMainThreadQueries;
    public final boolean allowDowngrade;
    public final boolean requireMigration;
    public final List<Object> typeConverters;
    public final List<AutoMigrationSpec> autoMigrationSpecs;
    public final RoomDatabase.MigrationContainer migrationContainer;
    public final Set<Integer> migrationNotRequiredFrom;
    @SuppressLint("LambdaLast")
    public DatabaseConfig(
            Context context,
            String name,
            androidx.sqlite.db.SupportSQLiteOpenHelper.Factory openHelperFactory,
            RoomDatabase.MigrationContainer migrationContainer,
            List callbacks,
            boolean multiInstanceEnabled,
            int version,
            Executor queryExecutor,
            Executor transactionExecutor,
            boolean allowMainThreadQueries,
            boolean allowDowngrade,
            boolean requireMigration,
            Set migrationNotRequiredFrom,
            String copyFromAssetPath,
            File copyFromFile,
            Callable copyFromInputStream,
            List typeConverters,
            List autoMigrationSpecs) {
        this.openHelperFactory = openHelperFactory;
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        this.callbacks = callbacks;
        this.multiInstanceEnabled = multiInstanceEnabled;
        this.version = version;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.allowDowngrade = allowDowngrade;
        this.requireMigration = requireMigration;
        this.migrationNotRequiredFrom = migrationNotRequiredFrom;
        // Null type converters or auto-migration specs become empty lists, so readers need no null
        // check. Other fields keep exactly what was passed, including null.
        this.typeConverters = typeConverters != null ? typeConverters : Collections.emptyList();
        this.autoMigrationSpecs = autoMigrationSpecs != null ? autoMigrationSpecs : Collections.emptyList();
    }

    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        // A downgrade with allowDowngrade false falls through to the general rule below.
        if (fromVersion > toVersion && allowDowngrade) {
            return false;
        }
        // A null exemption set exempts nothing. With requireMigration true and exemptions {1, 2},
        // going from version 2 gives false and from version 4 gives true. With requireMigration
        // false the result is false for any versions.
        return requireMigration && (migrationNotRequiredFrom == null || !migrationNotRequiredFrom.contains(fromVersion));
    }
}
