/*
 * Inflates each generated data binding and checks that every bound view field is found, that
 * fields map to the expected ids, and that bound values follow their view models once the main
 * looper runs the pending rebinds. inflate goes through ViewDataBinding.inflateInternal and checks
 * that the root carries the binding under R.id.dataBinding. The last test checks that
 * DataBindingUtil's mapper refuses a root whose tag doesn't match the layout.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvano.fast.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ads.helper.Status;
import app.init.AnimatedValueListener;
import app.init.ClockViewModel;
import app.init.MainViewModel;
import app.init.ServerLinkModel;
import login.model.UserProfile;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingTest {

    /**
     * Inflated with no parent and not attached; the tag check shows that inflation registered the
     * binding on its root.
     */
    private static <T extends ViewDataBinding> T inflate(int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        T binding = ViewDataBinding.inflateInternal(inflater, layoutId, null, false, null);
        assertSame(binding, binding.mRoot.getTag(R.id.dataBinding));
        return binding;
    }

    private static void found(View... views) {
        for (View view : views) {
            assertNotNull(view);
        }
    }

    /**
     * Robolectric records which resource a drawable was created from, so drawables are compared by
     * resource id.
     */
    private static int resOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /**
     * Bindings rebind on the main looper, so model changes show only after it idles.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachLayoutInflatesIntoItsBindingWithEveryBoundViewFound() {
        AdsLayoutBinding end = inflate(R.layout.activity_end);
        found(end.titleText, end.bootAnimGif, end.ivBackground, end.layoutAds);
        // Field names don't follow ids here: bootAnimGif is the view with id back, and
        // ivBackground the one with id icon.
        assertEquals(R.id.back, end.bootAnimGif.getId());
        assertEquals(R.id.icon, end.ivBackground.getId());

        DrawerMenuBinding main = inflate(R.layout.activity_main);
        found(main.drawerLayout, main.menuIcon, main.closeIcon, main.profileIcon, main.adContainer, main.titleText,
                main.serverIcon, main.settingsIcon, main.versionText, main.emailText, main.rateText, main.shareText,
                main.statusIcon);
        // Likewise, menuIcon has id iv_bg and versionText has id share.
        assertEquals(R.id.iv_bg, main.menuIcon.getId());
        assertEquals(R.id.share, main.versionText.getId());

        ListActivityBinding tab = inflate(R.layout.activity_tab);
        found(tab.recyclerView, tab.backButton);
        // The layout manager comes from the layout itself.
        assertNotNull(tab.recyclerView.getLayoutManager());

        ProgressBarBinding up = inflate(R.layout.activity_up);
        found(up.mboundView1);

        TabButtonBinding row = inflate(R.layout.item_tab);
        found(row.tabLayout, row.tabIcon, row.tabLabel, row.tabIndicator);

        // loading_dialog produces a binding that holds only its root.
        assertTrue(inflate(R.layout.loading_dialog) instanceof RootOnlyBinding);
    }

    @Test
    public void splashProgressFollowsTheAnimatedValue() {
        ProgressBarBinding up = inflate(R.layout.activity_up);
        ClockViewModel model = new ClockViewModel();
        up.setProgressItem(model);
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        animator.addUpdateListener(new AnimatedValueListener(model));
        // Jumps the animator to 40% of its run; the listener passes the animated value to the
        // model.
        animator.setCurrentFraction(0.4f);
        // Still 0 until the looper runs the rebind.
        assertEquals(0, up.mboundView1.getProgress());
        idle();
        assertEquals(34, up.mboundView1.getProgress()); // the animator's default accelerate-decelerate curve at 0.4
    }

    @Test
    public void serverRowShowsLabelIconAndSelection() {
        TabButtonBinding row = inflate(R.layout.item_tab);
        row.setTab(new UserProfile("Germany", "Frankfurt", "127.0.0.1", 8388, "", ""));
        row.setSelected(true);
        row.executePendingBindings();
        // The label joins the two names with the separator between them.
        assertEquals("GermanyFrankfurt", row.tabLabel.getText().toString()); // the separator is a hidden (blank) string
        assertEquals(R.drawable.server_icon_default, resOf(row.tabIcon.getDrawable()));
        assertEquals(View.VISIBLE, row.tabIndicator.getVisibility());
        assertEquals(R.drawable.tab_select_background, resOf(row.tabLayout.getBackground()));

        // Deselecting hides the indicator and swaps back to the plain background.
        row.setSelected(false);
        row.executePendingBindings();
        assertEquals(View.GONE, row.tabIndicator.getVisibility());
        assertEquals(R.drawable.tab_background, resOf(row.tabLayout.getBackground()));
    }

    @Test
    public void resultScreenShowsTheLinkText() {
        AdsLayoutBinding end = inflate(R.layout.activity_end);
        ServerLinkModel model = new ServerLinkModel();
        end.setViewModel(model);
        // Runs the binding's first pass before the model changes.
        idle();
        model.linkText.set("Link ready");
        idle();
        assertEquals("Link ready", end.titleText.getText().toString());
    }

    @Test
    public void mainStatusIconFollowsTheStatus() {
        DrawerMenuBinding main = inflate(R.layout.activity_main);
        MainViewModel model = new MainViewModel();
        main.setModel(model);
        idle();
        // In the default status closeIcon shows the idle drawable and statusIcon is hidden;
        // CONNECTING swaps the drawable and shows it.
        assertEquals(R.drawable.ic_state_idle, resOf(main.closeIcon.getDrawable()));
        assertEquals(View.GONE, main.statusIcon.getVisibility());

        model.setStatus(Status.CONNECTING);
        idle();
        assertEquals(R.drawable.ic_state_connecting, resOf(main.closeIcon.getDrawable()));
        assertEquals(View.VISIBLE, main.statusIcon.getVisibility());
    }

    @Test
    public void mapperRefusesARootWithAnotherTagOrNone() {
        // Inflated through plain LayoutInflater, so the root carries only the layout's own tag.
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.activity_up, null);
        // A tag naming another layout gives IllegalArgumentException; no tag at all gives a
        // RuntimeException.
        root.setTag("layout/other");
        assertThrows(IllegalArgumentException.class,
                () -> DataBindingUtil.sMapper.getDataBinder(null, root, R.layout.activity_up));
        root.setTag(null);
        assertThrows(RuntimeException.class,
                () -> DataBindingUtil.sMapper.getDataBinder(null, root, R.layout.activity_up));
    }
}
