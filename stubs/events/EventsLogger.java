// Stand-in for the Facebook SDK's app events logger (AppEventsLoggerImpl): logPurchase() records the purchase in
// purchases (amount and currency) and logs it; nothing is sent.
package events;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.List;
import java.util.Currency;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventsLogger {
    public static final String TAG = "AppEventsLogger";
    public static final List<String> purchases = new CopyOnWriteArrayList<>();

    public EventsLogger(Context context, String applicationId, Object accessToken) {
    }

    public void logPurchase(BigDecimal amount, Currency currency, Bundle parameters, boolean implicit) {
        String purchase = amount.toPlainString() + " " + currency.getCurrencyCode();
        purchases.add(purchase);
        Log.i(TAG, "purchase " + purchase);
    }
}
