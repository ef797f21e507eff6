/*
 * Static state that decides whether an interstitial is shown. popConfig comes from JSON through
 * setPopConfig. The ThemeSettings rules come from cachedConfig or, when that is null, from the
 * lazy ConfigLoader. shouldShow and matchesRule test a stored string against patterns gated by
 * metric fields, isAdAllowed combines them with popConfig's mode and flag, and getAdResult rolls
 * once against popConfig and caches the chosen string.
 */
package app.ads.helper;

import app.agreement.XorText;

import com.google.gson.Gson;

import com.model.internetlink.bean.InterPopBean;

import kotlin.Lazy;
import core.SynchronizedLazyRef;
import lazyinit.LazyFactory;
import login.model.ThemeSettings;

import random.XorShiftRandom;

import runtime.Checks;
import support.RuntimeSupport;
import text.BlankCheck;
import text.StringMatcher;

/** Decides whether the interstitial is shown. */
public final class InterstitialManager {
    public static ThemeSettings cachedConfig;
    public static final InterstitialManager INSTANCE = null;

    public static String cachedResult = "";
    /**
     * Default used until setPopConfig parses a value; empty JSON or a failed parse keeps whichever
     * popConfig was set last.
     */
    public static InterPopBean popConfig = new InterPopBean(null, null, null, null, 15, null);
    public static boolean enabled = true;

    public static final Lazy configLazy = LazyFactory.create(ConfigLoader.INSTANCE);

    public static final void setPopConfig(String json) {
        XorText.xor("", "");
        if (json.length() > 0) {
            try {
                Object parsed = new Gson().fromJson(json, InterPopBean.class);
                Checks.checkNotNullValue(parsed, XorText.xor("", ""));
                popConfig = (InterPopBean) parsed;
            } catch (Throwable t) {
                RuntimeSupport.wrapFailure(t);
            }
        }
    }

    public static final String getAdResult() {
        // Once cachedResult is non-empty, later calls return it without rolling again.
        if (cachedResult.length() == 0) {
            PrefsStore prefs = PrefsStore.INSTANCE;
            if (shouldShow(prefs.getSavedString())) {
                long seed = System.currentTimeMillis();
                String first;
                String second;
                // The seed splits the current time into its low and high 32 bits.
                int roll = new XorShiftRandom((int) seed,
                        (int) (seed >> 32)).nextInt(0, 100);
                // The configured value must parse as a decimal integer, or Integer.parseInt throws
                // NumberFormatException.
                if (roll >= Integer.parseInt(popConfig.getIne_dazzl())) {
                    first = "";
                    second = "";
                } else {
                    first = "";
                    second = "";
                }
                cachedResult = XorText.xor(first, second);
                AnalyticsLogger.logMessage(Checks.concat(
                        XorText.xor("", ""), cachedResult));
            } else {
                cachedResult = XorText.xor("", "");
            }
        }
        return cachedResult;
    }

    public static final boolean shouldShow(String path) {
        // A restricted preference short-circuits to true before any pattern is checked.
        if (isRestricted()) return true;
        // Each metric field from Two to Seven that equals 1 enables one more pattern. For example,
        // metricFour == 1 with a path containing its pattern returns true even if every other test
        // fails.
        return (matchesRule(path))
                || (getConfig().metricTwo == 1 && StringMatcher.hasPart(path, XorText.xor("", ""), false, 2))
                || (getConfig().metricThree == 1 && StringMatcher.hasPart(path, XorText.xor("", ""), false, 2))
                || (getConfig().metricFour == 1 && StringMatcher.hasPart(path, XorText.xor("", ""), false, 2))
                || (getConfig().metricFive == 1 && StringMatcher.hasPart(path, XorText.xor("", ""), false, 2))
                || (getConfig().metricSix == 1 && StringMatcher.hasPart(path, XorText.xor("", ""), false, 2))
                || (getConfig().metricSeven == 1 && StringMatcher.hasPart(path, XorText.xor("", ""), false, 2));
    }

    public static final boolean isRestricted() {
        PrefsStore prefs = PrefsStore.INSTANCE;
        // True only when the preference text is non-blank and does not match the given text.
        return !BlankCheck.isBlank(prefs.getPrefText())
                && !StringMatcher.matchText(prefs.getPrefText(), XorText.xor("", ""), true);
    }

    public static final boolean matchesRule(String path) {
        // metricOne equal to 2 disables both patterns; any other value lets either one match.
        return getConfig().metricOne != 2
                && (StringMatcher.hasPart(path, XorText.xor("", ""), false, 2)
                        || StringMatcher.hasPart(path, XorText.xor("", ""), false, 2));
    }

    public static final ThemeSettings getConfig() {
        ThemeSettings cached = InterstitialManager.cachedConfig;
        // A non-null cachedConfig takes precedence over the remotely loaded settings.
        return cached != null ? cached : (ThemeSettings) ((SynchronizedLazyRef) configLazy).getValue();
    }

    public static final boolean isAdAllowed() {
        if (!isDisabledByRemote()) return false;
        String mode = popConfig.getIne_delete();
        boolean show;
        // hashCode narrows the mode to one of three buckets and equals then confirms the exact
        // string; any other mode yields false.
        switch (mode.hashCode()) {
            case 49:
                show = mode.equals(XorText.xor("", ""));
                break;
            case 50:
                if (mode.equals(XorText.xor("", ""))) {
                    PrefsStore prefs = PrefsStore.INSTANCE;
                    show = shouldShow(prefs.getSavedString());
                } else {
                    show = false;
                }
                break;
            case 51:
                if (mode.equals(XorText.xor("", ""))) {
                    PrefsStore prefs = PrefsStore.INSTANCE;
                    show = matchesRule(prefs.getSavedString());
                } else {
                    show = false;
                }
                break;
            default:
                show = false;
                break;
        }
        return show;
    }

    public static final boolean isDisabledByRemote() {
        boolean flagged = Checks.areEqual(popConfig.getIne_atoes(), XorText.xor("", ""));
        boolean prefOn = true;
        if (flagged) {
            prefOn = PrefsStore.preferences.getBoolean(PrefsStore.ADS_ON, true);
        }
        // Returns false only when popConfig carries the flagged value and the ADS_ON preference,
        // which defaults to true, is set; isAdAllowed then returns false.
        return !(flagged && prefOn);
    }
}
