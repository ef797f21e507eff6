/*
 * Supplies the activity's ViewModelStore to UpActivity's ViewModelLazy, so ClockViewModel is kept
 * in that store and the same instance is returned on later lookups.
 */
package com.model.talvano.controller;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.agreement.XorText;

public final class UpActivity$ViewModelStoreSupplier extends Lambda
        implements Function0 {

    public final ComponentActivity activity;

    public UpActivity$ViewModelStoreSupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        // Throws at once if no store is returned, instead of passing null to ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(viewModelStore,
                XorText.xor("",
                        ""));
        return viewModelStore;
    }
}
