// Stand-in for Firebase Remote Config (FirebaseRemoteConfig, renamed config.RemoteConfig): getString answers the
// activated values; a fetch reads the local settings file (see the fetch handler), activate makes the fetched
// values the ones answered and keeps them in the app's files for the next start.
package config;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class RemoteConfig {
    private static final Executor BACKGROUND = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });

    public final Executor executor = BACKGROUND;
    public final ConfigFetchHandler fetchHandler;
    private final File activatedFile;
    private volatile Map<String, String> activated = new HashMap<>();

    public RemoteConfig(Context context) {
        fetchHandler = new ConfigFetchHandler(context, BACKGROUND);
        activatedFile = new File(context.getFilesDir(), "remote_config_activated.json");
        try {
            activated = ConfigFetchHandler.readValues(activatedFile);
        } catch (Exception e) {
            // nothing activated yet
        }
    }

    public static RemoteConfig getInstance() {
        return FirebaseApp.getInstance().remoteConfig();
    }

    public String getString(String key) {
        String value = activated.get(key);
        return value == null ? "" : value;
    }

    // answers true when the fetched values differ from the activated ones
    public Task activate() throws IOException {
        ConfigFetchHandler.FetchResponse fetched = fetchHandler.fetchedConfigsCache.fetched;
        if (fetched == null || fetched.values.equals(activated)) return Tasks.forResult(false);
        try (FileOutputStream out = new FileOutputStream(activatedFile)) {
            out.write(new JSONObject(fetched.values).toString().getBytes(StandardCharsets.UTF_8));
        }
        activated = fetched.values;
        return Tasks.forResult(true);
    }
}
