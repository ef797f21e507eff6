/*
 * Declares what an ad controller must do: accept a payload, take a full-screen content callback,
 * expose its loader and bind to an activity. The nested base class is a load callback that
 * delivers an AdController.
 */
package app.ads;

import android.app.Activity;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.FullScreenContentCallback;

import adkit.LoadCallback;
import adkit.Loader;
import events.Payload;

public abstract class AdController {
    public abstract void attach(Payload provider);

    public abstract void setListener(FullScreenContentCallback listener);

    public abstract Loader getLoader();

    public abstract void bind(@RecentlyNonNull Activity activity);

    public abstract static class ControllerBase extends LoadCallback<AdController> {

    }
}
