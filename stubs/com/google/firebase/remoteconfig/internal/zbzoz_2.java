// Stand-in for Firebase Remote Config's ConfigFetchHandler (renamed ...remoteconfig.internal.zbzoz_2): the fetch
// reads the local settings file named by the system property "remote.config", a JSON object whose values are the
// remote values (each answered as a string). No file set, or one that can't be read, fails the fetch.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public class zbzoz_2 {
    // the default minimum fetch interval, in seconds (12 hours)
    public static final long bbh = 43200L;

    public final Metadata bz;
    public final Cache gon_4 = new Cache();
    public final Executor gononhh;

    public zbzoz_2(Context context, Executor executor) {
        bz = new Metadata(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
        gononhh = executor;
    }

    public zbzoz_3 fetch() throws IOException, JSONException {
        String path = System.getProperty("remote.config", "");
        if (path.isEmpty()) throw new IOException("no remote config settings file");
        return new zbzoz_3(readValues(new File(path)));
    }

    public static Map<String, String> readValues(File file) throws IOException, JSONException {
        JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        Map<String, String> values = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, String.valueOf(json.get(key)));
        }
        return values;
    }

    // ConfigMetadataClient: its preferences
    public static final class Metadata {
        public final SharedPreferences zbzoz;

        Metadata(SharedPreferences preferences) {
            zbzoz = preferences;
        }
    }

    // ConfigCacheClient of the fetched values: get()
    public static final class Cache {
        public volatile zbzoz_3 fetched;

        public Task nnzzzhh() {
            return Tasks.forResult(fetched);
        }

        // put
        public Task put(zbzoz_3 response) {
            fetched = response;
            return Tasks.forResult(response);
        }
    }

    // FetchResponse: the fetched values
    public static final class zbzoz_3 {
        public final Map<String, String> values;

        public zbzoz_3(Map<String, String> values) {
            this.values = values;
        }
    }
}
