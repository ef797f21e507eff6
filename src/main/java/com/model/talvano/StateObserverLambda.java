package com.model.talvano;

import functions.OneArgFunction;
import kotlin.jvm.internal.Lambda;
import login.model.UserProfile;
import runtime.UnitValue;

/** What a server chosen in the list does while no main screen takes it: nothing. */
public final class StateObserverLambda extends Lambda<UnitValue> implements OneArgFunction<UserProfile, UnitValue> {
    public static final StateObserverLambda INSTANCE = new StateObserverLambda();

    public StateObserverLambda() {
        super(1);
    }

    @Override
    public UnitValue invoke(UserProfile profile) {
        return UnitValue.INSTANCE;
    }
}
