// Stand-in for the ads SDK's AIDL interface of a unified native ad mapper (the getters read).
package ads.bridge;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

import wrapping.WrappedObject;

public interface UnifiedAdMapper {
    AdInfo getAdInfo() throws RemoteException;

    AdChoicesInfo getAdChoices() throws RemoteException;

    WrappedObject getMainView() throws RemoteException;

    String getHeadline() throws RemoteException;

    List getImages() throws RemoteException;

    String getBody() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    String getCallToAction() throws RemoteException;

    WrappedObject getSecondaryView() throws RemoteException;

    WrappedObject getWrappedAdObject() throws RemoteException;

    String getStore() throws RemoteException;

    String getPrice() throws RemoteException;

    double getStarRating() throws RemoteException;

    NativeImage getImage() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    float getAdvertiserNameValue() throws RemoteException;
}
