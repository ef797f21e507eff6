// Stand-in for Firebase Remote Config's ConfigFetchHandler: the fetch reads the local settings file named by the
// system property "remote.config", a JSON object whose values are the remote values (each answered as a string).
// No file set, or one that can't be read, fails the fetch.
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

public class ConfigFetchHandler {
    // 12 hours
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;

    public final Metadata frcMetadata;
    public final Cache fetchedConfigsCache = new Cache();
    public final Executor executor;

    public ConfigFetchHandler(Context context, Executor executor) {
        frcMetadata = new Metadata(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
        this.executor = executor;
    }

    public FetchResponse fetch() throws IOException, JSONException {
        String path = System.getProperty("remote.config", "");
        if (path.isEmpty()) throw new IOException("no remote config settings file");
        return new FetchResponse(readValues(new File(path)));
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
        public final SharedPreferences frcMetadata;

        Metadata(SharedPreferences preferences) {
            frcMetadata = preferences;
        }
    }

    // ConfigCacheClient of the fetched values
    public static final class Cache {
        public volatile FetchResponse fetched;

        public Task get() {
            return Tasks.forResult(fetched);
        }

        public Task put(FetchResponse response) {
            fetched = response;
            return Tasks.forResult(response);
        }
    }

    // the fetched values
    public static final class FetchResponse {
        public final Map<String, String> values;

        public FetchResponse(Map<String, String> values) {
            this.values = values;
        }
    }
}
