package app.ads.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talvano.fast.pro.R;

/** The drawer's "contact us": opens the mail app on a message with the app's name as its subject. */
public final class EmailClickListener implements View.OnClickListener {
    public static final EmailClickListener instance = new EmailClickListener();

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
            context.startActivity(intent);
        } catch (Throwable tt) {
            kotlin.ResultKt.createFailure(tt);
        }
    }
}
