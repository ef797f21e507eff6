/*
 * Tests static helpers of AppUtils and ContextHelper. They cover FIPS compatibility of modes 1 and
 * 2, which follows the FipsUtil.fipsOnly flag, the key template lookup and which modes count as
 * standard. They also cover permission checks that combine the granted permission with its app-op
 * mode, and reading part of a UTF-8 stream or a raw resource.
 */
package app.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.res.Resources;
import android.os.Process;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ads.bridge.FipsUtil;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppUtilsTest {

    @Test
    public void fipsModesAndKeyTemplates() {
        try {
            assertTrue(AppUtils.isFipsCompatible(1) && AppUtils.isFipsCompatible(2));
            // fipsOnly is static, so it is reset in finally to keep it from reaching later tests
            // in the same process.
            FipsUtil.fipsOnly = true;
            // no FIPS build of Conscrypt here
            assertFalse(AppUtils.isFipsCompatible(1) || AppUtils.isFipsCompatible(2));
        } finally {
            FipsUtil.fipsOnly = false;
        }
        Exception e = assertThrows(Exception.class, () -> AppUtils.getKeyTemplate("nope"));
        assertTrue(e instanceof GeneralSecurityException);
        assertEquals("cannot find key template: nope", e.getMessage());
        // Modes 1 and 2 are standard and 3 is not.
        assertTrue(AppUtils.isStandardMode(1) && AppUtils.isStandardMode(2) && !AppUtils.isStandardMode(3));
    }

    @Test
    public void permissionChecks() {
        Application app = RuntimeEnvironment.getApplication();
        String location = Manifest.permission.ACCESS_FINE_LOCATION;
        // Before any grant, both checks return -1.
        assertEquals(-1, AppUtils.checkOpPermission(app, location));
        assertEquals(-1, ContextHelper.checkSelfPermission(app, location));
        shadowOf(app).grantPermissions(location, Manifest.permission.INTERNET);
        // Once granted, INTERNET and the location permission both check as 0.
        assertEquals(0, AppUtils.checkOpPermission(app, Manifest.permission.INTERNET));
        assertEquals(0, AppUtils.checkOpPermission(app, location));
        assertEquals(0, ContextHelper.checkSelfPermission(app, location));
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.permissionToOp(location),
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        // The location permission is still granted, but with its app-op set to ignored the op
        // check returns -2.
        assertEquals(-2, AppUtils.checkOpPermission(app, location));
        // A null permission is rejected with this message instead of being looked up.
        NullPointerException e = assertThrows(NullPointerException.class, () -> ContextHelper.checkSelfPermission(app, null));
        assertEquals("permission must be non-null", e.getMessage());
    }

    @Test
    public void readsStreamsAndRawResources() {
        byte[] text = "hello wörld".getBytes(StandardCharsets.UTF_8);
        // The offset of 6 skips "hello " and the length counts bytes. Three bytes are "w" plus the
        // two-byte "ö", giving "wö", and a length of 0 reads to the end, giving "wörld".
        assertEquals("wö", AppUtils.readStream(new ByteArrayInputStream(text), 6, 3));
        assertEquals("wörld", AppUtils.readStream(new ByteArrayInputStream(text), 6, 0));
        // the app holds no raw resource: a name is looked up among the app's raw resources and not found
        assertThrows(Resources.NotFoundException.class,
                () -> AppUtils.readRawResource(RuntimeEnvironment.getApplication(), "licenses", 0, 0));
    }
}
