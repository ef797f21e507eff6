/*
 * Runs a two-step coroutine for the activity. On its first run it may launch DelayedRouteCoroutine
 * in the activity's lifecycle scope, then suspends for two seconds. When it resumes, an active
 * ServerStore leads only to a broadcast. Otherwise it picks a server, finds or creates a stored
 * Profile with that server's host and copies the server's settings into it. It then saves the
 * profile, re-reads it by id, stores that id in settings and starts the core service. Any
 * Throwable, checked ones included, leaves through sneakyThrow unwrapped.
 */
package app.agreement;

import android.content.Intent;
import android.database.sqlite.SQLiteCantOpenDatabaseException;

import app.ads.helper.AnalyticsLogger;
import ads.ServerStore;

import com.github.shadowsocks.database.PrivateDatabase;
import com.github.shadowsocks.database.Profile;
import com.model.talvano.MainActivity;

import core.Core;

import login.model.UserProfile;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import random.RandomBase;
import random.XorShiftRandom;

import settings.SettingsStore;

import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.model.talvano.MainActivity$agreement$1", f = "MainActivity.kt", l = 206, m = "invokeSuspend")
public final class AgreementCoroutine extends coroutine.SuspendLambda implements Function2 {
    /**
     * State index: 0 before the first run, 1 after resuming from the delay; any other value makes
     * invokeSuspend throw.
     */
    public int label;
    public final MainActivity activity;

    public AgreementCoroutine(MainActivity mainActivity, continuation.Continuation<? super AgreementCoroutine> completion) {
        // The arity of 2 matches the two arguments that invoke accepts through Function2.
        super(2, completion);
        this.activity = mainActivity;
    }

    @Override
    public final continuation.Continuation<kotlin.Unit> create(Object obj, continuation.Continuation<?> completion) {
        // Each call gives a fresh instance with label 0 that shares the same activity.
        return (continuation.Continuation<kotlin.Unit>) (continuation.Continuation) new AgreementCoroutine(this.activity, (continuation.Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object value) {
        continuation.Continuation completion = (continuation.Continuation) value;
        // The scope argument is ignored; a new instance starts right away with Unit as its resume
        // value.
        return new AgreementCoroutine(this.activity, completion).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object suspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            Object loaded = null;
            if (i == 0) {
                // If the resume value carries a failure, it is rethrown here before any work runs.
                kotlin.ResultKt.throwOnFailure(obj);
                if (ServerStore.INSTANCE.isActive()) {
                    // The child coroutine runs apart from this one, so its ad queueing happens
                    // during the two-second wait below.
                    builders.CoroutineBuilders.launch(app.util.AppUtils.getLifecycleScope(this.activity), null, 0, new DelayedRouteCoroutine(null), 3, null);
                }
                // Label is set before suspending so that the resumed call takes the i == 1 branch
                // and does not launch the child a second time.
                this.label = 1;
                // Only the suspension sentinel means a real suspension; any other return value
                // falls straight through to the work after the delay.
                if (builders.CoroutineBuilders.delay(2000L, this) == suspended) {
                    return suspended;
                }
            } else if (i == 1) {
                kotlin.ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(XorText.xor("", ""));
            }
            MainActivity mainActivity = this.activity;
            // Throws NullPointerException if the activity has no view model, which stops the run
            // before any server work.
            Objects.requireNonNull(mainActivity.getViewModel());
            // Checked again after the delay, so a state change during the wait picks the branch.
            if (ServerStore.INSTANCE.isActive()) {
                Core app = Core.INSTANCE;
                // setPackage limits delivery of the broadcast to receivers in this app's own
                // package.
                app.getApp().sendBroadcast(new Intent(XorText.xor("", "")).setPackage(app.getApp().getPackageName()));
            } else {
                UserProfile server;
                // An empty default host counts as having no default, so a random entry from the
                // server list is used.
                if (Intrinsics.areEqual(ServerStore.defaultServer.host, "")) {
                    List<UserProfile> list = ServerStore.servers;
                    long currentTimeMillis = System.currentTimeMillis();
                    // The two 32-bit halves of the current time in milliseconds make up the seed,
                    // so the pick changes from run to run.
                    RandomBase random = new XorShiftRandom((int) currentTimeMillis, (int) (currentTimeMillis >> 32));
                    Intrinsics.checkNotNullParameter(list, "");
                    if (!list.isEmpty()) {
                        server = list.get(random.nextInt(list.size()));
                    } else {
                        // An empty server list ends the coroutine with NoSuchElementException.
                        throw new NoSuchElementException("");
                    }
                } else {
                    server = ServerStore.defaultServer;
                }
                Iterable<Profile> iterable = null;
                try {
                    // lets the SQLException handler below compile
                    if (false) {
                        throw (SQLException) null;
                    }
                    iterable = PrivateDatabase.getProfileDao().listAll();
                } catch (SQLiteCantOpenDatabaseException e) {
                    // A database that cannot be opened is rethrown as IOException, while a
                    // SQLException is only logged and leaves iterable null.
                    throw new IOException((Throwable) e);
                } catch (SQLException e) {
                    timber.log.Timber.w(e);
                }
                Profile next = null;
                if (iterable != null) {
                    Iterator it = iterable.iterator();
                    // next is set back to null after each mismatch, so after the loop it holds the
                    // first profile whose host equals the server's host, or null. Stored hosts [a,
                    // b] with server b give b, and [a] gives null.
                    while (it.hasNext()) {
                        next = (Profile) it.next();
                        if (Intrinsics.areEqual(next.host, server.host)) {
                            break;
                        }
                        next = null;
                    }
                }
                Profile profile = next;
                if (profile == null) {
                    // A blank profile keeps id 0, which sends it to the create branch below.
                    profile = new Profile(0L, null, null, 0, null, null, null, null, false, false, false, false, false, null, null, null, null, 0L, 0L, 0L, false, 2097151);
                }
                Intrinsics.checkNotNullParameter(server, XorText.xor("", ""));
                // The selection is recorded before any database write, so it stays set even if
                // saving the profile fails.
                ServerStore.selectedServer = server;
                AnalyticsLogger.logMessage(Intrinsics.stringPlus(XorText.xor("", ""), server));
                // The name always comes from the default server's headline, even when a random
                // server was chosen.
                profile.name = ServerStore.defaultServer.headline;
                profile.setHost(server.host);
                profile.remotePort = server.port;
                profile.setPassword(server.password);
                profile.setMethod(server.method);
                if (profile.id != 0) {
                    XorText.xor("", "");
                    // An existing row must be updated exactly once; any other row count raises
                    // IllegalStateException.
                    if (!(PrivateDatabase.getProfileDao().update(profile) == 1)) {
                        throw new IllegalStateException(XorText.xor("", "").toString());
                    }
                } else {
                    XorText.xor("", "");
                    profile.id = 0;
                    Long order = PrivateDatabase.getProfileDao().nextOrder();
                    // A null next order becomes 0; create then returns the id that is stored on
                    // the profile.
                    profile.userOrder = order == null ? 0 : order.longValue();
                    profile.id = PrivateDatabase.getProfileDao().create(profile);
                }
                AnalyticsLogger.logMessage(String.valueOf(server.host));
                long j = profile.id;
                try {
                    // lets the SQLException handler below compile
                    if (false) {
                        throw (SQLException) null;
                    }
                    // Reading back by id gives the stored copy, and a SQLException leaves loaded
                    // null so the fallback below runs.
                    loaded = PrivateDatabase.getProfileDao().get(j);
                } catch (SQLiteCantOpenDatabaseException e) {
                    throw new IOException((Throwable) e);
                } catch (SQLException e) {
                    timber.log.Timber.w(e);
                }
                Profile savedProfile = (Profile) loaded;
                if (savedProfile == null) {
                    // The fallback creates a blank row so that the settings entry below still gets
                    // an id.
                    savedProfile = new Profile(0L, null, null, 0, null, null, null, null, false, false, false, false, false, null, null, null, null, 0L, 0L, 0L, false, 2097151);
                    XorText.xor("", "");
                    savedProfile.id = 0;
                    Long order = PrivateDatabase.getProfileDao().nextOrder();
                    savedProfile.userOrder = order == null ? 0 : order.longValue();
                    savedProfile.id = PrivateDatabase.getProfileDao().create(savedProfile);
                }
                // The id is written before startService is called.
                SettingsStore.publicStore.putLong(XorText.xor("", ""), savedProfile.id);
                Core.INSTANCE.startService();
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The Throwable is rethrown unchanged; the throw keyword only satisfies the compiler
            // because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at runtime and the compiler
        // asks for no throws clause.
        throw (T) thrown;
    }
}
