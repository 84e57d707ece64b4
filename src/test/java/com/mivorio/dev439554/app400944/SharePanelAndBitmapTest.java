/*
 * Tests the share sub-menu, the sliding panel's hide and save/restore, and BitmapSampler's choice
 * of sample size. The share test registers two targets for a text share intent. It checks that the
 * sub-menu lists them in order only while the ShareCheck allows it, and that choosing one starts
 * the intent on that target's component.
 */
package com.mivorio.dev439554.app400944;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.actionbarsherlock.view.SubMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SharePanelAndBitmapTest {

    /**
     * Builds a target whose package is com.example.NAME, whose activity is com.example.NAME.Share
     * and whose label is NAME. nonLocalizedLabel lets loadLabel return the name without any
     * resources.
     */
    private static ResolveInfo target(final String name) {
        final ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example." + name;
        info.activityInfo.name = "com.example." + name + ".Share";
        info.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = info.activityInfo.packageName;
        info.nonLocalizedLabel = name;
        return info;
    }

    @Test
    public void shareSubMenuListsTheTargetsWhenAllowed() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain");
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(share, target("mail"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(share, target("chat"));
        final ShareActionProvider provider = new ShareActionProvider(activity);
        provider.setShareIntent(share);
        final MenuBuilder menu = new MenuBuilder(activity);
        final SubMenu subMenu = menu.addSubMenu("Share");

        // A one-element array lets the anonymous ShareCheck read a value the test changes between
        // prepares.
        final boolean[] allowed = { false };
        provider.shareCheck = new ShareCheck() {
            @Override
            public boolean isAllowed() {
                return allowed[0];
            }
        };
        provider.onPrepareSubMenu(subMenu);
        // While the check says no, preparing leaves the sub-menu empty.
        assertEquals(0, subMenu.size());

        allowed[0] = true;
        provider.onPrepareSubMenu(subMenu);
        assertEquals(2, subMenu.size());
        assertEquals("mail", subMenu.getItem(0).getTitle().toString());
        assertEquals("chat", subMenu.getItem(1).getTitle().toString());
        // Choosing the second item must start the share intent on the chat target's component.
        menu.performItemAction(subMenu.getItem(1), 0);
        final Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, started.getAction());
        assertEquals(new ComponentName("com.example.chat", "com.example.chat.Share"), started.getComponent());
    }

    @Test
    public void slidingPanelHidesAfterItsAnimationAndKeepsThatAcrossARestore() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final SlidingPanel panel = new SlidingPanel(activity);
        panel.hide();
        // One second outlasts the 500 ms slide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, panel.getVisibility());

        final Parcel parcel = Parcel.obtain();
        panel.onSaveInstanceState().writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts where writing began.
        parcel.setDataPosition(0);
        final SlidingPanel restored = new SlidingPanel(activity);
        // A new panel starts VISIBLE, so GONE here can only come from the saved state.
        restored.onRestoreInstanceState((SlidingPanel.SavedState) SlidingPanel.SavedState.CREATOR.createFromParcel(parcel));
        assertEquals(View.GONE, restored.getVisibility());
    }

    @Test
    public void bitmapSampleSizeIsAPowerOfTwoWithinTheRequestAndTheTextureCap() {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 3000;
        options.outHeight = 2000;
        BitmapSampler.maxTextureWidth = 0;
        BitmapSampler.maxTextureHeight = 0;
        // With both caps at 0, a 500x500 request expects 8, which gives 375x250. A 4000x4000
        // request, larger than the image, expects 1.
        assertEquals(8, BitmapSampler.calculateInSampleSize(options, 500, 500));
        assertEquals(1, BitmapSampler.calculateInSampleSize(options, 4000, 4000));

        BitmapSampler.maxTextureWidth = 512;
        BitmapSampler.maxTextureHeight = 512;
        // With a 512x512 cap, 4 would leave 750x500, wider than 512, while 8 gives 375x250, so the
        // cap decides even for a large request.
        assertEquals(8, BitmapSampler.calculateInSampleSize(options, 4000, 4000));
        // The caps are static, so they go back to 0 for other tests.
        BitmapSampler.maxTextureWidth = 0;
        BitmapSampler.maxTextureHeight = 0;
    }
}
