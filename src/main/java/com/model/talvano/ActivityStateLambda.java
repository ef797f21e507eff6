/*
 * A no-argument function returning the held activity's default ViewModel factory, read from the
 * activity each time invoke runs; super(0) records arity zero.
 */
package com.model.talvano;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStateLambda extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public ActivityStateLambda(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
