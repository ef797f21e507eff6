package com.model.talvano;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import login.model.UserProfile;
import kotlin.Unit;

/** What a server chosen in the list does while no main screen takes it: nothing. */
public final class StateObserverLambda extends Lambda<Unit> implements Function1<UserProfile, Unit> {
    public static final StateObserverLambda INSTANCE = new StateObserverLambda();

    public StateObserverLambda() {
        super(1);
    }

    @Override
    public Unit invoke(UserProfile profile) {
        return Unit.INSTANCE;
    }
}
