/*
 * Static helpers for several unrelated jobs: checking whether a FIPS mode can run on this device,
 * looking up registered key templates, creating one coroutine scope per lifecycle, combining a
 * runtime permission with its app op, reading raw resources as text, and resuming coroutine
 * continuations. None of the methods keep state of their own. Shared state lives only in the
 * registries, dispatchers and lifecycles they read.
 */
package app.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Binder;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleScopeRegister;
import androidx.lifecycle.LifecycleCoroutineScope;

import builders.CoroutineBuilders;

import com.talvano.fast.pro.R;

import ads.bridge.FipsUtil;
import ads.bridge.KeyTemplateEntry;
import ads.bridge.TemplateRegistry;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import checks.NullChecks;

import app.coroutine.DispatchedResumable;
import app.coroutine.MainDispatchers;
import app.coroutine.ThreadContexts;

import continuation.ExecutionContext;
import continuation.Resumable;

import coroutines.ContextElement;
import coroutines.MainDispatcher;
import coroutines.PendingTask;
import concurrent.UndispatchedCompletion;
import coroutines.ScopeJob;
import concurrent.UndispatchedSupport;

import appops.AppOpsHelper;

import results.Failures;

public final class AppUtils {

  // Mode 1 is allowed only outside FIPS-only mode; any other mode needs a FIPS build of Conscrypt there.
  public static boolean isFipsCompatible(int fipsMode) {
    // Taken when fipsMode is anything other than 1.
    if (fipsMode - 1 != 0) {
      if (FipsUtil.isFipsOnly()) {
        Boolean fipsBuild;
        try {
          // Asks Conscrypt by reflection whether it is a FIPS BoringSSL build. Any failure, such
          // as a missing class or method, counts as not FIPS. For example, mode 2 in FIPS-only
          // mode without Conscrypt returns false.
          fipsBuild = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild")
              .invoke(null);
        } catch (Exception e) {
          FipsUtil.logger.logp(Level.INFO, "com.google.crypto.tink.config.internal.TinkFipsUtil",
              "checkConscryptIsAvailableAndUsesFipsBoringSsl",
              "Conscrypt is not available or does not support checking for FIPS build.");
          fipsBuild = Boolean.FALSE;
        }
        if (!fipsBuild) {
          return false;
        }
      }
      return true;
    }
    return !FipsUtil.isFipsOnly();
  }

  /**
   * Returns the template registered under name, or throws GeneralSecurityException without
   * declaring it when the name is missing.
   */
  public static KeyTemplateEntry getKeyTemplate(String name) {
    try {
      Class<TemplateRegistry> registryClass = TemplateRegistry.class;
      Logger logger = TemplateRegistry.logger;
      ConcurrentMap<String, KeyTemplateEntry> templates;
      Map<String, KeyTemplateEntry> snapshot;
      // unmodifiableMap gives a read-only view of the shared map, not a copy, so later
      // registrations remain visible through it.
      synchronized (registryClass) {
        templates = TemplateRegistry.templates;
        snapshot = Collections.unmodifiableMap(templates);
      }
      if (!snapshot.containsKey(name)) {
        throw new GeneralSecurityException("cannot find key template: " + name);
      }
      Map<String, KeyTemplateEntry> current;
      synchronized (registryClass) {
        current = Collections.unmodifiableMap(templates);
      }
      return current.get(name);
    } catch (Throwable thrown) {
      // Rethrows the original throwable unchanged, with no wrapping, even when it is a checked
      // exception.
      throw sneakyThrow(thrown);
    }
  }

  public static final LifecycleCoroutineScope getLifecycleScope(LifecycleOwner $this$lifecycleScope) {
        NullChecks.checkParameter($this$lifecycleScope, "$this$lifecycleScope");
        Lifecycle lifecycle = $this$lifecycleScope.getLifecycle();
        NullChecks.checkValue(lifecycle, "lifecycle");
        LifecycleCoroutineScopeImpl newScope;
        MainDispatcher mainDispatcher;
        // Lock-free install: reuse the scope already stored for this lifecycle, or build a new one
        // with a fresh job and the immediate main dispatcher and try to store it. If another
        // thread stores first, the loop runs again and returns that scope.
        do {
            LifecycleCoroutineScopeImpl existing = (LifecycleCoroutineScopeImpl) LifecycleCoroutineScopeImpl.scopeRef(lifecycle).get();
            if (existing != null) {
                return existing;
            }
            ScopeJob job = CoroutineBuilders.createJob(null, 1);
            mainDispatcher = MainDispatchers.main;
            MainDispatcher immediate = mainDispatcher.immediate();
            ExecutionContext scopeContext = ExecutionContext.Defaults.INSTANCE.plus((ContextElement) job, immediate);
            newScope = new LifecycleCoroutineScopeImpl(lifecycle, scopeContext);
        } while (!LifecycleCoroutineScopeImpl.scopeRef(lifecycle).compareAndSet(null, newScope));
        // Only the thread whose compareAndSet succeeded reaches this point, so the register task
        // is launched once per stored scope.
        CoroutineBuilders.launch(newScope, mainDispatcher.immediate(), 0, new LifecycleScopeRegister(newScope, null), 2, null);
        return newScope;
    }

  /**
   * Returns PERMISSION_GRANTED, PERMISSION_DENIED (-1) when the permission itself is missing, or
   * -2 when the permission is held but its app op is not allowed.
   */
  public static int checkOpPermission(Context context, String permission) {

    int myPid = android.os.Process.myPid();
    int myUid = android.os.Process.myUid();
    String pkgName = context.getPackageName();

    int permResult = context.checkPermission(permission, myPid, myUid);
    if (permResult == PackageManager.PERMISSION_DENIED) {
      return PackageManager.PERMISSION_DENIED;
    } else {
      String op = AppOpsManager.permissionToOp(permission);
      if (op == null) {
        // No OP for this permission, nothing more to check.
        return PackageManager.PERMISSION_GRANTED;
      } else {
        // Without a package name, falls back to the first package of this uid, and denies when the
        // uid has no packages.
        if (pkgName == null) {
          String[] packageNames = context.getPackageManager().getPackagesForUid(myUid);
          if (packageNames == null || packageNames.length <= 0) {
            return PackageManager.PERMISSION_DENIED;
          }
          pkgName = packageNames[0];
        }

        int curUid = android.os.Process.myUid();
        String curPkg = context.getPackageName();
        int opMode;
        // On Q and later both the Binder calling uid and this app's uid must pass. On older
        // releases, or for another package, a proxy note of the op decides.
        if (curUid == myUid && Objects.equals(curPkg, pkgName)) {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The calling uid is checked first, then this app's own uid
            AppOpsManager appOps = AppOpsHelper.getAppOpsManager(context);
            opMode = AppOpsHelper.checkOpNoThrow(appOps, op, Binder.getCallingUid(), pkgName);
            if (opMode == AppOpsManager.MODE_ALLOWED) {
              opMode = AppOpsHelper.checkOpNoThrow(appOps, op, myUid, AppOpsHelper.getOpPackageName(context));
            }
          } else {
            opMode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, pkgName);
          }
        } else {
          opMode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, pkgName);
        }

        if (opMode != AppOpsManager.MODE_ALLOWED) {
          // There is an OP, but it is not allowed: denied by the app op.
          return -2;
        }
        return PackageManager.PERMISSION_GRANTED;
      }
    }
  }

  /**
   * Skips offset bytes, reads at most maxBytes, closes the stream and decodes the bytes as UTF-8.
   * Any IOException becomes a RuntimeException.
   */
  public static String readStream(InputStream inputStream, long offset, int maxBytes) {
    byte[] buffer = new byte[1024];
    ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
    try {
      inputStream.skip(offset);
      // A maxBytes of zero or less means no limit.
      int toRead = (maxBytes <= 0 ? Integer.MAX_VALUE : maxBytes);
      int numRead;
      // Reads at most 1024 bytes per call. For example, maxBytes 1500 reads up to 1024 bytes, then
      // up to 476, and stops early at end of stream.
      while (toRead > 0
          && (numRead = inputStream.read(buffer, 0, Math.min(toRead, buffer.length))) != -1) {
        byteArrayOS.write(buffer, 0, numRead);
        toRead -= numRead;
      }
      // The stream is closed only on the success path.
      inputStream.close();
    } catch (IOException e) {
      throw new RuntimeException("Failed to read license or metadata text.", e);
    }
    try {
      return byteArrayOS.toString("UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException(
          "Unsupported encoding UTF8. This should always be supported.", e);
    }
  }

  /**
   * True only for 1 or 2.
   */
  public static final boolean isStandardMode(int i) {
        return i == 1 || i == 2;
    }

  public static String readRawResource(
      Context context, String resourceName, long offsetInBytes, int maxNumBytes) {
    Resources resources = context.getApplicationContext().getResources();
    // Looks up the raw resource by name in the package that owns an appcompat dimension resource.
    // A name that does not resolve gives id 0, which openRawResource rejects.
    int resourceID =
        resources.getIdentifier(
            resourceName, "raw", resources.getResourcePackageName(R.dimen.abc_alert_dialog_button_dimen));
    return readStream(resources.openRawResource(resourceID), offsetInBytes, maxNumBytes);
  }

  /**
   * Takes the task's state once and resumes delegate with either a failure built from its
   * exception or its plain result.
   */
  public static final <T> void dispatchResume(PendingTask<? super T> $this$resume, Resumable<? super T> delegate, boolean useMode) {
        Object state = $this$resume.takeState();
        Throwable exception = $this$resume.exceptionOf(state);
        Object result = exception != null ? Failures.create(exception) : $this$resume.resultOf(state);
        // With useMode, delegate must be a DispatchedResumable. Its thread context is installed
        // for the resume and restored afterwards.
        if (useMode) {
            DispatchedResumable dispatched = (DispatchedResumable) delegate;
            Resumable continuation = dispatched.delegate;
            Object countOrElement = dispatched.countOrElement;
            ExecutionContext context = continuation.getContext();
            Object updateThreadContext = ThreadContexts.update(context, countOrElement);
            UndispatchedCompletion completion = updateThreadContext != ThreadContexts.NO_ELEMENTS ? UndispatchedSupport.updateCompletion(continuation, context, updateThreadContext) : null;
            try {
                dispatched.delegate.resume(result);
            } finally {
                // Restores the context when there is no undispatched completion, or when the
                // completion reports that the context should be cleared.
                if (completion == null || completion.clearThreadContext()) {
                    ThreadContexts.restore(context, updateThreadContext);
                }
            }
        } else {
            delegate.resume(result);
        }
    }

  /**
   * Erasure turns the cast to T into no cast at all, so any throwable escapes unchecked. The
   * return type lets callers write throw sneakyThrow(e).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
