/*
 * Robolectric checks on value pieces of the ads bridge: element arrays, JSON size lists, map
 * capacities and trace sections, ad sizes, a stack-trace deduper that also carries tag values, and
 * native ad assets built directly or from a mapper. Each test compares outputs against hand-worked
 * values.
 */
package ads.bridge;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.Application;
import android.os.RemoteException;
import android.util.JsonReader;
import android.view.View;

import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ads.ui.StackTraceDeduper;
import app.common.AdSize;
import holders.ValueHolder;

// The ads bridge's value pieces.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BridgeValuesTest {

    /**
     * Equality and hash go element by element in order, comparing Elements by value, but indexOf
     * matches by identity, so sameAsX equals x yet is not found.
     */
    @Test
    public void elementArrayEqualsByValueButFindsByIdentity() {
        Element x = new Element("a"), sameAsX = new Element("a"), y = new Element("b");
        ElementArray array = new ElementArray(x, y);
        assertEquals(array, new ElementArray(sameAsX, y));
        assertNotEquals(array, new ElementArray(y, x));
        assertEquals(Arrays.hashCode(new Element[]{x, y}), array.hashCode());
        assertEquals(1, array.indexOf(y));
        assertEquals(-1, array.indexOf(sameAsX));
        assertEquals(0, ElementArray.EMPTY.length);
    }

    @Test
    public void sizeSpecParsesListSkippingUnknownKeys() throws Exception {
        // The first object lacks is_fluid_height, giving false; in the second, the unknown key x
        // and its array value are skipped whole.
        List<SizeSpec> sizes = SizeSpec.parseList(new JsonReader(new StringReader(
                "[{\"width\":320,\"height\":50},{\"x\":[1],\"width\":300,\"height\":250,\"is_fluid_height\":true}]")));
        assertEquals(2, sizes.size());
        for (int i = 0; i < 2; i++) {
            SizeSpec s = sizes.get(i);
            assertEquals(i == 0 ? asList(320, 50, false) : asList(300, 250, true), asList(s.width, s.height, s.isFluidHeight));
        }
    }

    @Test
    public void traceCompatSizesMapsAndTraces() {
        int[] in = {0, 2, 3, 12, 1 << 30}, out = {1, 3, 5, 17, Integer.MAX_VALUE};
        // Expected capacities fit (int)(n / 0.75 + 1), so 0 → 1, 2 → 3, 3 → 5 and 12 → 17, while 1
        // << 30 gives Integer.MAX_VALUE; the trace calls only need to run without throwing.
        for (int i = 0; i < in.length; i++) assertEquals(out[i], TraceCompat.capacity(in[i]));
        TraceCompat.beginSection("load");
        TraceCompat.endSection();
    }

    @Test
    public void adSizeComparesByDelegate() {
        // Equality, hash and text follow the adkit.Size delegate, so a new 320 by 50 size equals
        // BANNER.
        assertEquals(AdSize.BANNER, new AdSize(320, 50, ""));
        assertEquals(AdSize.BANNER.hashCode(), new AdSize(320, 50, "").hashCode());
        assertNotEquals(AdSize.BANNER, AdSize.FULL_BANNER);
        assertEquals(new adkit.Size(320, 50).description, AdSize.BANNER.toString());
    }

    @Test
    public void stackTraceDeduperTrimsTagsAndAppliesByKind() {
        StackTraceElement a = frame("a"), b = frame("b"), c = frame("c");
        StackTraceElement[] trace = {a, b, a, b, a, b, c};
        // The first argument caps how often a repeating run may appear: the a,b cycle seen three
        // times is cut to one or two copies, and at 3 the same array comes back.
        assertArrayEquals(new StackTraceElement[]{a, b, c}, new StackTraceDeduper(1, 0).dedupe(trace));
        assertArrayEquals(new StackTraceElement[]{a, b, a, b, c}, new StackTraceDeduper(2, 0).dedupe(trace));
        assertSame(trace, new StackTraceDeduper(3, 0).dedupe(trace));
        // A run of a single frame collapses too: a,a,a,b becomes a,b.
        assertArrayEquals(new StackTraceElement[]{a, b}, new StackTraceDeduper(1, 0).dedupe(new StackTraceElement[]{a, a, a, b}));
        StackTraceElement[] ten = new StackTraceElement[10];
        for (int i = 0; i < 10; i++) ten[i] = frame("f" + i);
        // In kind 13 the first argument is a frame limit: ten frames cut to 5 keep the first three
        // and the last two, and a limit of 20 returns the array itself.
        assertArrayEquals(new StackTraceElement[]{ten[0], ten[1], ten[2], ten[8], ten[9]}, new StackTraceDeduper(5, 13).dedupe(ten));
        assertSame(ten, new StackTraceDeduper(20, 13).dedupe(ten));
        // toTag and toString render the int as the same four characters, and extractTopByte takes
        // the highest byte, here 1.
        assertEquals("moov", StackTraceDeduper.toTag(0x6D6F6F76));
        assertEquals("moov", new StackTraceDeduper(0x6D6F6F76, 1).toString());
        assertEquals(1, StackTraceDeduper.extractTopByte(0x01000005));
        assertEquals(2, new StackTraceDeduper(9).getValue());
        int[] got = new int[3];
        // applyTo hands each deduper's value to whichever setter type it receives, so 4, 7 and 5
        // land in their own slots.
        new StackTraceDeduper(4, 4).applyTo((ValueSetter) v -> got[0] = v);
        new StackTraceDeduper(7, 7).applyTo((SizeSetter) v -> got[1] = v);
        new StackTraceDeduper(5, 5).applyTo((LevelSetter) v -> got[2] = v);
        assertArrayEquals(new int[]{4, 7, 5}, got);
    }

    @Test
    public void nativeAdAssetsBuildOrReadFromMapper() {
        NativeImageStub image = new NativeImageStub();
        NativeAdAssets assets = NativeAdAssets.create(null, null, null, "H", Collections.singletonList(image), null,
                null, "Go", null, null, "store", null, 4.5, null, "Adv", 1.5f);
        // The asset type is 6 and body was passed as null; the advertiser is also readable as a
        // custom string, and clearing the headline custom string empties getHeadline too.
        assertEquals(asList(6, "H", null, "Go", "Adv", "Adv"), asList(assets.getAssetType(), assets.getHeadline(),
                assets.getBody(), assets.getCallToAction(), assets.getCustomString("advertiser"), assets.getAdvertiserName()));
        assets.setCustomString("headline", null);
        assertNull(assets.getHeadline());
        assertSame(assets.getExtras(), assets.getExtras());
        assertSame(image, assets.getImage());
        assertTrue(assets.getMediaList().isEmpty());

        View view = new View(RuntimeEnvironment.getApplication());
        // The proxy mapper answers by method name: the main view arrives wrapped in a ValueHolder
        // and is unwrapped into mainView, and methods left out of the map answer null.
        assets = NativeAdAssets.fromMapper(mapper(Map.<String, Object>of("getMainView", new ValueHolder<>(view),
                "getHeadline", "Head", "getStarRating", 3.0, "getAdvertiserNameValue", 1f)::get));
        assertEquals("Head", assets.getHeadline());
        assertSame(view, assets.mainView);
        assertEquals(3.0, assets.starRating, 0);
        // A mapper that throws RemoteException makes fromMapper return null instead of failing.
        assertNull(NativeAdAssets.fromMapper(mapper(name -> {
            throw new RemoteException();
        })));
    }

    /**
     * Unlike a plain function type, get may throw checked exceptions such as RemoteException.
     */
    interface Answer {
        Object get(String method) throws Exception;
    }

    /**
     * Routes every UnifiedAdMapper call to answer by method name only, ignoring the arguments.
     */
    private static UnifiedAdMapper mapper(Answer answer) {
        return (UnifiedAdMapper) Proxy.newProxyInstance(UnifiedAdMapper.class.getClassLoader(), new Class<?>[]{UnifiedAdMapper.class},
                (proxy, method, args) -> answer.get(method.getName()));
    }

    /**
     * Frames differ only by method name, so frames with equal names are equal StackTraceElements.
     */
    private static StackTraceElement frame(String method) {
        return new StackTraceElement("C", method, "C.java", 1);
    }
}
