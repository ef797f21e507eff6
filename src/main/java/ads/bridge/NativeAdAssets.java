/*
 * Holds the assets of one native ad. Text values (headline, body, call to action, store, price,
 * advertiser) live in a string map keyed by name, and views, images, extras and wrapped objects
 * live in plain fields. fromMapper reads every asset from a UnifiedAdMapper and hands them to
 * create, which builds the instance with asset type 6. Getters other than getImage synchronize on
 * the instance, the same monitor used by setCustomString and by create's float assignment.
 */
package ads.bridge;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;

import java.util.Collections;
import java.util.List;

public final class NativeAdAssets {
    public AdInfo adInfo;
    public AdChoicesInfo adChoices;
    public View mainView;
    public List<?> images;
    public Bundle extras;
    public View secondaryView;
    public wrapping.WrappedObject wrappedAdObject;
    public double starRating;
    public NativeImage imageBinder;

    public String advertiserNameValue;
    /**
     * Set by create from its float argument named advertiserNameValue, inside a block synchronized
     * on the instance.
     */
    public float advertiserName;
    public MediaAsset mediaContent;
    public com.google.android.gms.internal.ads.hbzbgnn_2 videoController;
    public com.google.android.gms.internal.ads.hbzbgnn_2 posterWrapper;
    public List<MediaAsset> mediaList;
    public View adView;
    public NativeImage mediaBinder;
    public wrapping.WrappedObject extrasWrapper;
    public com.google.android.gms.internal.ads.hbzbgnn_2 mediaCache;
    public int assetType;
    public String storeName;

    public final androidx.collection.SimpleArrayMap<String, NativeImageStub> customObjects = new androidx.collection.SimpleArrayMap<>();

    /**
     * setCustomString never stores a null value here, so a missing key is how an unset text asset
     * shows up.
     */
    public final androidx.collection.SimpleArrayMap<String, String> customStrings = new androidx.collection.SimpleArrayMap<>();

    public NativeAdAssets() {
        // Starts as an empty list rather than null, so getMediaList returns an empty list until
        // the field is reassigned.
        mediaList = Collections.emptyList();
    }

    /**
     * Builds an instance from values already read. Each text argument goes through
     * setCustomString, so a null headline, body or price leaves its key absent. The extrasWrapper
     * argument is stored in wrappedAdObject, which getWrappedAdObject returns.
     */
    public static NativeAdAssets create(
            AdInfo adInfo,
            AdChoicesInfo adChoices,
            View mainView,
            String headline,
            List images,
            String body,
            Bundle extras,
            String callToAction,
            View secondaryView,
            wrapping.WrappedObject extrasWrapper,
            String storeName,
            String price,
            double starRating,
            NativeImage imageBinder,
            String advertiserName,
            float advertiserNameValue) {
        NativeAdAssets nativeAdAssets = new NativeAdAssets();
        nativeAdAssets.assetType = 6;
        nativeAdAssets.adInfo = adInfo;
        nativeAdAssets.adChoices = adChoices;
        nativeAdAssets.mainView = mainView;
        nativeAdAssets.setCustomString("headline", headline);
        nativeAdAssets.images = images;
        nativeAdAssets.setCustomString("body", body);
        nativeAdAssets.extras = extras;
        nativeAdAssets.setCustomString("call_to_action", callToAction);
        nativeAdAssets.secondaryView = secondaryView;
        nativeAdAssets.wrappedAdObject = extrasWrapper;
        nativeAdAssets.setCustomString("store", storeName);
        nativeAdAssets.setCustomString("price", price);
        nativeAdAssets.starRating = starRating;
        nativeAdAssets.imageBinder = imageBinder;
        nativeAdAssets.setCustomString("advertiser", advertiserName);
        synchronized (nativeAdAssets) {
            nativeAdAssets.advertiserName = advertiserNameValue;
        }
        return nativeAdAssets;
    }

    /**
     * A null wrapper gives null. Otherwise the result is whatever ValueHolder.unwrap yields, typed
     * by the caller, so the View casts in fromMapper depend on the wrapped object really being a
     * View.
     */
    public static <T> T unwrap(wrapping.WrappedObject wrappedObject) {
        if (wrappedObject == null) {
            return null;
        }
        return holders.ValueHolder.unwrap(wrappedObject);
    }

    /**
     * Null in gives null out. Otherwise the ad info is wrapped together with the mapper it came
     * from.
     */
    public static com.google.android.gms.internal.ads.MappedAdInfo wrapAdInfo(AdInfo adInfo, UnifiedAdMapper mapper) {
        if (adInfo == null) {
            return null;
        }
        return new com.google.android.gms.internal.ads.MappedAdInfo(adInfo, mapper);
    }

    /**
     * Reads the assets from the mapper in the order below. If any call throws RemoteException, the
     * error is logged and null is returned, and values already read are discarded, so callers must
     * handle a null result. Wrapped views pass through unwrap, so a null wrapper leaves that view
     * null.
     */
    public static NativeAdAssets fromMapper(UnifiedAdMapper mapper) {

        AdInfo adInfo = null;
        AdChoicesInfo adChoices = null;
        View mainView = null;
        List images = null;
        String headline = null;
        String body = null;
        Bundle extras = null;
        String callToAction = null;
        View secondaryView = null;
        wrapping.WrappedObject extrasWrapper = null;
        String storeName = null;
        NativeImage imageBinder = null;
        String price = null;
        String advertiser = null;
        double starRating = 0.0;
        float advertiserNameValue = 0.0F;

        try {
            // Keeps the RemoteException handler valid even where the mapper declares no checked exception.
            if (false) {
                throw (RemoteException) null;
            }

            adInfo = wrapAdInfo(mapper.getAdInfo(), mapper);

            adChoices = mapper.getAdChoices();

            mainView = (View) unwrap(mapper.getMainView());

            headline = mapper.getHeadline();

            images = mapper.getImages();

            body = mapper.getBody();

            extras = mapper.getExtras();

            callToAction = mapper.getCallToAction();

            secondaryView = (View) unwrap(mapper.getSecondaryView());

            extrasWrapper = mapper.getWrappedAdObject();

            storeName = mapper.getStore();

            price = mapper.getPrice();

            starRating = mapper.getStarRating();

            imageBinder = mapper.getImage();

            advertiser = mapper.getAdvertiser();

            advertiserNameValue = mapper.getAdvertiserNameValue();

        } catch (RemoteException remoteException) {
            logging.AdLog.error("Failed to get native ad assets from unified ad mapper", remoteException);
            return null;
        }

        return create(adInfo, adChoices, mainView, headline, images, body, extras,
                callToAction, secondaryView, extrasWrapper, storeName, price, starRating,
                imageBinder, advertiser, advertiserNameValue);
    }

    /**
     * Returns null for an absent key, which covers both a value never set and one cleared by
     * passing null.
     */
    public final synchronized String getCustomString(String key) {
        return customStrings.getOrDefault(key, null);
    }

    /**
     * A null value removes the key instead of storing null. For example, create with a null price
     * leaves no "price" entry, and getCustomString("price") returns null.
     */
    public final synchronized void setCustomString(String key, String value) {
        if (value == null) {
            customStrings.remove(key);
        } else {
            customStrings.put(key, value);
        }
    }

    /**
     * Uses only the first element of images, and only when it is an IBinder, converted through
     * NativeImageStub.asInterface. A null or empty list, or a first element of another type, gives
     * null. Unlike the other getters, this one does not lock the instance.
     */
    public final NativeImage getImage() {
        if (images != null && images.size() != 0) {
            Object object = images.get(0);
            if (object instanceof IBinder) return NativeImageStub.asInterface((IBinder) object);
        }
        return null;
    }

    /**
     * Reads the "advertiser" map entry that create fills from its String argument, not the float
     * advertiserName field.
     */
    public final synchronized String getAdvertiserName() {
        return getCustomString("advertiser");
    }

    public final synchronized MediaAsset getMediaContent() {
        return mediaContent;
    }

    public final synchronized com.google.android.gms.internal.ads.hbzbgnn_2 getVideoController() {
        return videoController;
    }

    public final synchronized com.google.android.gms.internal.ads.hbzbgnn_2 getMediaCache() {
        return mediaCache;
    }

    public final synchronized String getCallToAction() {
        return getCustomString("call_to_action");
    }

    public final synchronized String getBody() {
        return getCustomString("body");
    }

    public final synchronized List<MediaAsset> getMediaList() {
        return mediaList;
    }

    /**
     * Creates an empty Bundle on the first call when none was set, so callers never receive null.
     * Holding the lock keeps two concurrent first calls from creating separate bundles.
     */
    public final synchronized Bundle getExtras() {
        if (extras == null) {
            extras = new Bundle();
        }
        return extras;
    }

    public final synchronized wrapping.WrappedObject getExtrasWrapper() {
        return extrasWrapper;
    }

    public final synchronized String getHeadline() {
        return getCustomString("headline");
    }

    public final synchronized List<?> getImages() {
        return images;
    }

    public final synchronized AdInfo getAdInfo() {
        return adInfo;
    }

    public final synchronized View getSecondaryView() {
        return secondaryView;
    }

    public final synchronized int getAssetType() {
        return assetType;
    }

    public final synchronized AdChoicesInfo getAdChoices() {
        return adChoices;
    }

    public final synchronized wrapping.WrappedObject getWrappedAdObject() {
        return wrappedAdObject;
    }
}
