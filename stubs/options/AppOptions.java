// Stand-in for Firebase's FirebaseOptions (renamed options.AppOptions): the app id from the google_app_id string
// resource (the one the Google services build step writes), or null when the app has none.
package options;

import android.content.Context;

public final class AppOptions {
    public final String applicationId;

    private AppOptions(String applicationId) {
        this.applicationId = applicationId;
    }

    public static AppOptions fromResource(Context context) {
        int id = context.getResources().getIdentifier("google_app_id", "string", context.getPackageName());
        return id == 0 ? null : new AppOptions(context.getString(id));
    }
}
