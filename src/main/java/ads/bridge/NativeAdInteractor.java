/*
 * Contract for an object that handles clicks and touches on a native ad view. It exposes the ad's
 * container and overlay, its source and wrapped object, its JSON assets, and maps of named views.
 */
package ads.bridge;

import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

public interface NativeAdInteractor
        extends View.OnClickListener,
        View.OnTouchListener {
    View getAdContainer();

    String getAdTypeName();

    AdSource getAdSource();

    wrapping.WrappedObject getAdObject();

    JSONObject getJsonAssets();

    JSONObject getJsonContent();

    /**
     * Views are held by weak references, so a looked-up reference can return null once its view
     * has been collected.
     */
    Map<String, WeakReference<View>> getClickableViews();

    Map<String, WeakReference<View>> getImageMap();

    Map<String, WeakReference<View>> getMediaViews();

    FrameLayout getOverlayContainer();

    View findViewByName(String viewName);

    void registerView(String viewName, View view, boolean enableClick);
}
