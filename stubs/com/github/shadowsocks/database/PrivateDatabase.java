// Stand-in for the VPN core's profile database (shadowsocks' PrivateDatabase and its profile DAO): the profiles in
// one SQLite table in the device storage, under the short names the app calls.
package com.github.shadowsocks.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import core.Core;

public final class PrivateDatabase {
    public static final PrivateDatabase bhnnh = new PrivateDatabase();
    private static ProfileDao dao;

    public static synchronized ProfileDao bngozzzo() {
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
        public List<gon_2> gononhh() {
            return query("SELECT * FROM Profile ORDER BY userOrder", new String[0]);
        }

        // the profile with this id, or null
        public gon_2 ozhbo(long id) {
            List<gon_2> found = query("SELECT * FROM Profile WHERE id = ?", new String[] {String.valueOf(id)});
            return found.isEmpty() ? null : found.get(0);
        }

        // the order after the last profile's, or null when there is none
        public Long gon() {
            try (Cursor cursor = getReadableDatabase().rawQuery("SELECT MAX(userOrder) + 1 FROM Profile", null)) {
                return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : null;
            }
        }

        // inserts the profile; its new id
        public long nnzzzhh(gon_2 profile) {
            ContentValues values = values(profile);
            if (profile.bhzozozo == 0) {
                values.remove("id");
            }
            return getWritableDatabase().insertOrThrow("Profile", null, values);
        }

        // the number of rows updated
        public int zb(gon_2 profile) {
            return getWritableDatabase().update("Profile", values(profile), "id = ?",
                    new String[] {String.valueOf(profile.bhzozozo)});
        }

        private static ContentValues values(gon_2 profile) {
            ContentValues values = new ContentValues();
            values.put("id", profile.bhzozozo);
            values.put("name", profile.hhhzz);
            values.put("host", profile.gobog);
            values.put("remotePort", profile.go);
            values.put("password", profile.bzoonbnn);
            values.put("method", profile.hnhob);
            values.put("plugin", profile.og);
            values.put("udpFallback", profile.ozo);
            values.put("subscription", profile.hon == null ? null : profile.hon.ordinal());
            values.put("userOrder", profile.gho);
            return values;
        }

        private List<gon_2> query(String sql, String[] args) {
            List<gon_2> profiles = new ArrayList<>();
            try (Cursor cursor = getReadableDatabase().rawQuery(sql, args)) {
                while (cursor.moveToNext()) {
                    gon_2 profile = new gon_2(0L, null, null, 0, null, null, null, null, false, false, false, false,
                            false, null, null, null, null, 0L, 0L, 0L, false, 2097151);
                    profile.bhzozozo = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                    profile.hhhzz = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                    profile.gobog = cursor.getString(cursor.getColumnIndexOrThrow("host"));
                    profile.go = cursor.getInt(cursor.getColumnIndexOrThrow("remotePort"));
                    profile.bzoonbnn = cursor.getString(cursor.getColumnIndexOrThrow("password"));
                    profile.hnhob = cursor.getString(cursor.getColumnIndexOrThrow("method"));
                    profile.og = cursor.getString(cursor.getColumnIndexOrThrow("plugin"));
                    int column = cursor.getColumnIndexOrThrow("udpFallback");
                    profile.ozo = cursor.isNull(column) ? null : cursor.getLong(column);
                    column = cursor.getColumnIndexOrThrow("subscription");
                    profile.hon = cursor.isNull(column) ? null : gon_2.zb_2.values()[cursor.getInt(column)];
                    profile.gho = cursor.getLong(cursor.getColumnIndexOrThrow("userOrder"));
                    profiles.add(profile);
                }
            }
            return profiles;
        }
    }
}
