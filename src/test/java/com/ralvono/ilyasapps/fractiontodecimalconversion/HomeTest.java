/*
 * Checks the home screen and the behaviour the screens share through BaseActivity. That covers the
 * home cards and where they lead, the Rate and Share menu items, the banner's loading and
 * placement, and the wake lock held while a screen is in front. launch starts whatever activity
 * the manifest names as launcher, using the launcher intent. Converter screens come from
 * ConversionTest.start. Menu clicks and the intents they start are read through the activity
 * shadows.
 */
package com.ralvono.ilyasapps.fractiontodecimalconversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import app.ui.BaseActivity;
import com.ralvono.ilyasapps.fractiontodecimalconversion.Helper.MyApplication;

/**
 * Start, home cards, options menu, banner and wake lock.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** The launcher that the manifest names, started as the device starts it. */
    static activity_home launch() throws Exception {
        // getLaunchIntentForPackage gives null when no launcher activity is declared, and the next
        // line then throws.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        // The launcher intent is passed on, so the screen sees it as its starting intent. The cast
        // fails if the launcher is not activity_home.
        return (activity_home) Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch).setup().get();
    }

    @Test
    public void appStartShowsTheSevenCards() throws Exception {
        activity_home home = launch();
        assertTrue(home.getApplication() instanceof MyApplication);
        // The cards are found through the parent of the first card. Each child of that parent is
        // read as a card whose first child is its title TextView, so any other view placed there
        // breaks the casts.
        ViewGroup cards = (ViewGroup) home.findViewById(R.id.layoutFractionToDecimal).getParent();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < cards.getChildCount(); i++) {
            names.add(((TextView) ((ViewGroup) cards.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        // Titles are compared in layout order, so reordering the cards fails this assert.
        assertEquals(List.of("Fraction to Decimal", "Decimal to Fraction", "Fraction to Percentage", "Percentage to Fraction",
                "Percentage to Decimal", "Decimal to Percentage", "Simplifying Fractions"), names);
    }

    @Test
    public void eachCardOpensItsScreenAndLogsAnEvent() throws Exception {
        activity_home home = launch();
        int[] cards = {R.id.layoutFractionToDecimal, R.id.layoutDecimalToFraction, R.id.layoutFractionToPercentage,
                R.id.layoutPercentageToFraction, R.id.layoutPercentageToDecimal, R.id.layoutDecimalToPercentage,
                R.id.layoutSimplifyingFractions};
        Class<?>[] screens = {activity_fraction_to_decimal.class, activity_decimal_to_fraction.class,
                activity_fraction_to_percentage.class, activity_percentage_to_fraction.class,
                activity_percentage_to_decimal.class, activity_decimal_to_percentage.class,
                activity_simplifying_fractions.class};
        // The cards and screens arrays are matched by index, so they must keep the same length and
        // order.
        for (int i = 0; i < cards.length; i++) {
            home.findViewById(cards[i]).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup();
        }
        // Expects seven AppUtils entries ending in 'Clicked', one per card.
        assertEquals(7, ShadowLog.getLogsForTag("AppUtils").stream().filter(log -> log.msg.endsWith("Clicked")).count());
    }

    @Test
    public void menuRatesWithTheMarketLinkThenTheWebLink() {
        activity_decimal_to_fraction activity = ConversionTest.start(activity_decimal_to_fraction.class);
        // The RoboMenu is filled by the activity's own onCreateOptionsMenu, so the item and its
        // title come from the app's menu resource.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals("Rate", menu.findItem(R.id.rate).getTitle());
        // By default the shadow starts any intent, whether or not an app handles it, so the first
        // Rate opens the market link.
        shadowOf(activity).clickMenuItem(R.id.rate);
        Uri market = shadowOf(activity).getNextStartedActivity().getData();
        assertEquals("market://details?id=" + activity.getPackageName(), market.toString());

        // With activities checked and only a browser installed, the market link has no handler.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("http");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        // Any package and class name will do, since only the shadow package manager needs to know
        // of this component.
        ComponentName browser = new ComponentName("browser", "browser.Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
        // From here on, an intent no activity resolves fails to start. The next Rate must then
        // fall back to the web address, which the browser's filter accepts through its http scheme
        // and default category.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.rate);
        Uri page = shadowOf(activity).getNextStartedActivity().getData();
        assertEquals("http://play.google.com/store/apps/details?id=" + activity.getPackageName(), page.toString());
    }

    @Test
    public void menuSharesTheApp() {
        activity_simplifying_fractions activity = ConversionTest.start(activity_simplifying_fractions.class);
        shadowOf(activity).clickMenuItem(R.id.share);
        // Like the screen's Share button, the app share goes through a chooser. Its SEND intent
        // carries the invitation and the store address built from this package's name.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Hi, download this Fraction to Decimal Conversion app:\nhttps://play.google.com/store/apps/details?id="
                + activity.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The banner is requested once, after the first layout, and not again on later layouts. */
    @Test
    public void bannerLoadsOnceAfterTheFirstLayout() {
        activity_percentage_to_decimal activity = ConversionTest.start(activity_percentage_to_decimal.class);
        // Idling the main looper runs the layout work that was posted, after which adLayoutDone is
        // set and the banner holds a request.
        shadowOf(Looper.getMainLooper()).idle();
        AdView banner = activity.adView;
        assertTrue(activity.adLayoutDone);
        assertNotNull(banner.request);
        assertEquals(activity.findViewById(R.id.adLayout), banner.getParent());
        // Clearing the recorded request lets the test see whether a later layout pass loads the
        // banner again.
        banner.request = null;
        activity.findViewById(R.id.rlayout).requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        // Still null after a new layout pass, so the load ran only on the first layout.
        assertNull(banner.request);
    }

    /** The banner with no ad in it takes no room: on a phone each chart lies right below the buttons. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void bannerLeavesEachChartOnTheScreen() {
        // The five screens that have a chart, checked on a 360 by 640 dp screen.
        for (Class<? extends BaseActivity> screen : List.of(activity_fraction_to_decimal.class, activity_decimal_to_fraction.class,
                activity_fraction_to_percentage.class, activity_percentage_to_fraction.class, activity_simplifying_fractions.class)) {
            BaseActivity activity = ConversionTest.start(screen);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(activity.adView.request);
            // getBottom and getTop are each relative to the view's own parent, so this holds only
            // while the chart and the button row share a parent.
            assertEquals(((View) activity.findViewById(R.id.btnCopy).getParent()).getBottom(), activity.pieChart.getTop());
            int[] at = new int[2];
            activity.pieChart.getLocationInWindow(at);
            // In window coordinates, the chart's bottom edge must lie within the decor view, so
            // the whole chart shows without scrolling.
            assertTrue(at[1] + activity.pieChart.getHeight() <= activity.getWindow().getDecorView().getHeight());
        }
    }

    @Test
    public void screenTakesADimWakeLockWhileItShows() {
        ActivityController<activity_percentage_to_fraction> screen =
                Robolectric.buildActivity(activity_percentage_to_fraction.class).setup();
        // The latest wake lock is the one the screen took during setup.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        assertEquals("BaseActivity", shadowOf(lock).getTag());
        // The flags are read from the lock's mFlags field by reflection.
        assertEquals(PowerManager.SCREEN_DIM_WAKE_LOCK, (int) ReflectionHelpers.getField(lock, "mFlags"));
        // Pausing and stopping must release the lock, and restarting and resuming must take it
        // again.
        screen.pause().stop();
        assertFalse(lock.isHeld());
        screen.restart().resume();
        assertTrue(lock.isHeld());
        // Recreating releases the old lock, and the new instance holds a lock of its own, so
        // getLatestWakeLock now gives a different object.
        screen.recreate();
        assertFalse(lock.isHeld());
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
    }
}
