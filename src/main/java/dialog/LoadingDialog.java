/*
 * Builds its Dialog by hand: it inflates the loading layout through data binding with no parent,
 * then sets the binding's root view as the dialog's content.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.talvano.fast.pro.R;

import app.ads.helper.BackKeyListener;

/** Shows while the server list loads; the back key and outside taps do not close it. */
public final class LoadingDialog extends DialogFragment {
    public static final String TAG = "loading";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        // Inflated unattached (null parent, false) because setContentView attaches the root view
        // itself.
        ViewDataBinding binding = ViewDataBinding.inflateInternal(LayoutInflater.from(requireContext()),
                R.layout.loading_dialog, null, false, null);
        dialog.setContentView(binding.mRoot);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(BackKeyListener.INSTANCE);
        return dialog;
    }
}
