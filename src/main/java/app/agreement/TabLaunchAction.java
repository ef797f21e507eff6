/*
 * Starts TabActivity from the stored context, but only while the stored MainActivity reports
 * isResumed. A call made while isResumed is false starts nothing. It returns Unit in both cases.
 */
package app.agreement;

import android.content.Context;
import android.content.Intent;

import com.model.talvano.MainActivity;
import com.model.talvano.controller.TabActivity;

public final class TabLaunchAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MainActivity activity;
    public final Context context;

    @Override
    public Object invoke() {
        if (activity.isResumed) {
            context.startActivity(new Intent(context, TabActivity.class));
        }

        return kotlin.Unit.INSTANCE;
    }


    public TabLaunchAction(MainActivity activity, Context context) {
        super(0);
        this.activity = activity;
        this.context = context;
    }
}
