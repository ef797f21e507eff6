package app.init;

import androidx.databinding.bbh_2;
import androidx.lifecycle.zoonbbbh_2;

import sync.ServerTimeSync;

import app.agreement.XorText;

public final class ServerLinkModel extends zoonbbbh_2 {
    public final bbh_2<String> linkText;

    public ServerLinkModel() {
        String linkText;
        if (ServerTimeSync.instance.getSyncStatus()) {
            linkText = XorText.xor("", "");
        } else {
            linkText = XorText.xor("", "");
        }
        this.linkText = new bbh_2<>(linkText);
    }
}
