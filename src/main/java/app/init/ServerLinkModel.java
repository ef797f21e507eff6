/*
 * Chooses one of two fixed texts for linkText once, at construction, based on whether ServerStore
 * reports itself active; later changes to that state do not update the field.
 */
package app.init;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import ads.ServerStore;

import app.agreement.XorText;

public final class ServerLinkModel extends ViewModel {
    public final ObservableField<String> linkText;

    public ServerLinkModel() {
        String linkText;
        if (ServerStore.INSTANCE.isActive()) {
            linkText = XorText.xor("", "");
        } else {
            linkText = XorText.xor("", "");
        }
        this.linkText = new ObservableField<>(linkText);
    }
}
