/*
 * Checks the banner ad under Robolectric. A click opens the ad URL, or shows a toast when no app
 * can open it, and either outcome is recorded as the last analytics hit. On a 320x480 dp screen a
 * shown banner slides out between 19 and 21 seconds later; on 320x640 dp it stays.
 */
package com.mivorio.dev439554.app400944;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.google.analytics.tracking.android.n;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {

    private static final String AD_URL = "http://www.appmaker.example/?utm_source=static_banner&utm_medium=app&utm_campaign=appmaker_app";

    /**
     * setup() runs create, start and resume, and idling the main looper then runs whatever those
     * posted.
     */
    private static Website233152 start() {
        final Website233152 activity = Robolectric.buildActivity(Website233152.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void clickOpensTheLinkOrToldAsAnError() {
        final Website233152 activity = start();
        final View banner = activity.findViewById(R.id.adView);
        banner.performClick();
        final Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(AD_URL), started.getData());
        // The click event's label and value are both null.
        final List<String> hits = n.a().b().hits;
        assertEquals("event Static Ad/Clicked/null/null", hits.get(hits.size() - 1));

        // From here startActivity throws ActivityNotFoundException when no activity resolves the
        // intent, and the test expects a toast and a failure event instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        banner.performClick();
        assertEquals("Error loading URL", ShadowToast.getTextOfLatestToast());
        assertEquals("event Static Ad/Click Failed (Browser Not Found)/null/null", hits.get(hits.size() - 1));
    }

    /** Shows a banner, lets 19 s pass and checks it still shows, then lets 2 s more pass. */
    private static View showBanner(final Website233152 activity, final Direction direction) {
        final LinearLayout container = new LinearLayout(activity);
        assertTrue(AdManager.showBanner(activity, container, direction));
        final View banner = container.getChildAt(0);
        // Idling 19 s and then 2 s more requires the slide-out to happen after 19 s and by 21 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertEquals(View.VISIBLE, banner.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return banner;
    }

    @Test
    @Config(qualifiers = "w320dp-h480dp-mdpi")
    public void onASmallScreenTheBannerSlidesOutAfter20Seconds() {
        final Website233152 activity = start();
        for (final Direction direction : new Direction[] { Direction.UP, Direction.DOWN }) {
            final View banner = showBanner(activity, direction);
            // Exactly one animation, the slide, was started on the banner; the direction name
            // labels a failure.
            assertEquals(direction.name(), 1, shadowOf(banner).getAnimations().size());
            assertEquals(direction.name(), View.GONE, banner.getVisibility());
        }
    }

    @Test
    @Config(qualifiers = "w320dp-h640dp-mdpi")
    public void onATallerScreenTheBannerStays() {
        final View banner = showBanner(start(), Direction.UP);
        // No animation was started, so the banner never slid.
        assertTrue(shadowOf(banner).getAnimations().isEmpty());
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
