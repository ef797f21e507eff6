// Stand-in for Firebase Remote Config's Kotlin extension (Firebase.remoteConfig), renamed util.Helpers.getRemoteConfig.
package util;

import config.RemoteConfig;

import remote.FirebaseEntry;

public final class Helpers {
    public static RemoteConfig getRemoteConfig(FirebaseEntry firebase) {
        return RemoteConfig.getInstance();
    }

    // Kotlin's Closeable.closeFinally (kotlin-stdlib), as `use` compiles: closes, keeping cause as the thrown exception
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
