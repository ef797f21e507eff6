/*
 * Supplies the activity's default ViewModel factory on demand; EndActivity passes it to
 * ViewModelLazy, which calls invoke when the view model is first needed.
 */
package com.model.talvano.controller;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EndActivity$ViewModelFactorySupplier extends Lambda
        implements Function0 {

    public final ComponentActivity activity;

    public EndActivity$ViewModelFactorySupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
