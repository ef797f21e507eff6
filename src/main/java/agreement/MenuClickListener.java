package agreement;

import android.content.Context;
import android.view.View;

import app.ads.helper.ConfigUtils;
import app.ads.helper.NetworkHelper;

/** Drawer items that open a link: kind 0 the privacy policy (on the app's server), kind 1 the app's store page. */
public final class MenuClickListener implements View.OnClickListener {
    public final int kind;

    public MenuClickListener(int kind) {
        this.kind = kind;
    }

    /** The app's page in the store, for updating and rating it. */
    public static String storeLink(Context context) {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        ConfigUtils.instance.openLink(context, kind == 0 ? NetworkHelper.server() + "/policy" : storeLink(context));
    }
}
