package app.agreement;

import android.content.Context;
import android.content.Intent;

import com.model.talvano.MainActivity;
import com.model.talvano.controller.TabActivity;

public final class TabLaunchAction extends gzgnn.nzz_2 implements zznbhozzn.zbzoz_2 {
    public final MainActivity activity;
    public final Context context;

    @Override
    public Object gononhh() {
        if (activity.isResumed) {
            context.startActivity(new Intent(context, TabActivity.class));
        }

        return gg.bgoz_2.zbzoz;
    }


    public TabLaunchAction(MainActivity activity, Context context) {
        super(0);
        this.activity = activity;
        this.context = context;
    }
}
