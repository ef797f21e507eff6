package app.ads;

import android.app.Activity;

import androidx.annotation.RecentlyNonNull;

import adkit.DisplayListener;
import adkit.EventListener;
import adkit.LoadCallback;
import adkit.Loader;

public abstract class AdController {
    public abstract void attach(EventListener provider);

    public abstract void setListener(DisplayListener listener);

    public abstract Loader getLoader();

    public abstract void bind(@RecentlyNonNull Activity activity);

    public abstract static class ControllerBase extends LoadCallback<AdController> {

    }
}
