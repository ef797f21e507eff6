package app.ads;

import android.app.Activity;

import androidx.annotation.RecentlyNonNull;

import adkit.LoadCallback;
import adkit.Loader;
import events.Payload;

public abstract class AdController {
    public abstract void attach(Payload provider);

    public abstract void setListener(ngn.nzzbzoo_2 listener);

    public abstract Loader getLoader();

    public abstract void bind(@RecentlyNonNull Activity activity);

    public abstract static class ControllerBase extends LoadCallback<AdController> {

    }
}
