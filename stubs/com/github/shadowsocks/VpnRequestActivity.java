// Stand-in for the VPN core's permission screen (shadowsocks' VpnRequestActivity): a screen with no layout that asks
// for the VPN permission and, once given, starts the VPN service. Its result goes to the app's callback
// (ActionDispatcher), which takes true as "refused": it shows the refusal and closes the screen.
package com.github.shadowsocks;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;

import app.model.ActionDispatcher;
import core.Core;
import vpn.StartVpnContract;

public class VpnRequestActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityResultCallback<Object> done = new ActionDispatcher(this);
        registerForActivityResult(new StartVpnContract(), granted -> {
            if (granted) Core.INSTANCE.startService();
            done.onActivityResult(!granted);
        }).launch(null);
    }
}
