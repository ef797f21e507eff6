// Stand-in for the VPN core's profile database (shadowsocks' PrivateDatabase and its profile DAO): the profiles in
// one SQLite table in the device storage.
package com.github.shadowsocks.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import core.Core;

/**
 * Keeps profiles in one SQLite table through SQLiteOpenHelper, which stores only ten of a
 * profile's fields: unlike the core's database, route, remote DNS, per-app, flag and traffic
 * settings are never stored, and a profile read back has none of them.
 */
public final class PrivateDatabase {
    public static final PrivateDatabase Companion = new PrivateDatabase();
    private static ProfileDao dao;

    public static synchronized ProfileDao getProfileDao() {
        if (dao == null || dao.app != Core.app) {
            dao = new ProfileDao(Core.INSTANCE.getDeviceStorage());
            dao.app = Core.app;
        }
        return dao;
    }

    public static final class ProfileDao extends SQLiteOpenHelper {
        Context app;

        ProfileDao(Context context) {
            super(context, "profile.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE Profile (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, host TEXT, "
                    + "remotePort INTEGER, password TEXT, method TEXT, plugin TEXT, udpFallback INTEGER, "
                    + "subscription INTEGER, userOrder INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        // all profiles
        public List<Profile> listAll() {
            return query("SELECT * FROM Profile ORDER BY userOrder", new String[0]);
        }

        // the profile with this id, or null
        public Profile get(long id) {
            List<Profile> found = query("SELECT * FROM Profile WHERE id = ?", new String[] {String.valueOf(id)});
            return found.isEmpty() ? null : found.get(0);
        }

        // the order after the last profile's, or null when there is none
        public Long nextOrder() {
            try (Cursor cursor = getReadableDatabase().rawQuery("SELECT MAX(userOrder) + 1 FROM Profile", null)) {
                return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : null;
            }
        }

        // inserts the profile; its new id
        public long create(Profile profile) {
            ContentValues values = values(profile);
            if (profile.id == 0) {
                values.remove("id");
            }
            return getWritableDatabase().insertOrThrow("Profile", null, values);
        }

        // the number of rows updated
        public int update(Profile profile) {
            return getWritableDatabase().update("Profile", values(profile), "id = ?",
                    new String[] {String.valueOf(profile.id)});
        }

        private static ContentValues values(Profile profile) {
            ContentValues values = new ContentValues();
            values.put("id", profile.id);
            values.put("name", profile.name);
            values.put("host", profile.host);
            values.put("remotePort", profile.remotePort);
            values.put("password", profile.password);
            values.put("method", profile.method);
            values.put("plugin", profile.plugin);
            values.put("udpFallback", profile.udpFallback);
            values.put("subscription", profile.subscription == null ? null : profile.subscription.ordinal());
            values.put("userOrder", profile.userOrder);
            return values;
        }

        private List<Profile> query(String sql, String[] args) {
            List<Profile> profiles = new ArrayList<>();
            try (Cursor cursor = getReadableDatabase().rawQuery(sql, args)) {
                while (cursor.moveToNext()) {
                    Profile profile = new Profile(0L, null, null, 0, null, null, null, null, false, false, false, false,
                            false, null, null, null, null, 0L, 0L, 0L, false, 2097151);
                    profile.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                    profile.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                    profile.host = cursor.getString(cursor.getColumnIndexOrThrow("host"));
                    profile.remotePort = cursor.getInt(cursor.getColumnIndexOrThrow("remotePort"));
                    profile.password = cursor.getString(cursor.getColumnIndexOrThrow("password"));
                    profile.method = cursor.getString(cursor.getColumnIndexOrThrow("method"));
                    profile.plugin = cursor.getString(cursor.getColumnIndexOrThrow("plugin"));
                    int column = cursor.getColumnIndexOrThrow("udpFallback");
                    profile.udpFallback = cursor.isNull(column) ? null : cursor.getLong(column);
                    column = cursor.getColumnIndexOrThrow("subscription");
                    profile.subscription = cursor.isNull(column) ? null
                            : Profile.SubscriptionStatus.values()[cursor.getInt(column)];
                    profile.userOrder = cursor.getLong(cursor.getColumnIndexOrThrow("userOrder"));
                    profiles.add(profile);
                }
            }
            return profiles;
        }
    }
}
