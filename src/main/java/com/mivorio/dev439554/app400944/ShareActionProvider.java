/*
 * Lists the apps that take the share intent as a sub-menu of one action item, with no action view
 * of its own. setShareIntent hands the intent to the model looked up by historyFileName. Each
 * onPrepareSubMenu looks the model up the same way and rebuilds the items, but only while
 * shareEnabled reports true.
 */
package com.mivorio.dev439554.app400944;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;
import com.actionbarsherlock.widget.ShareIntentFactory;

/**
 * Offers the targets of a share intent as a sub-menu, when the screen's ShareCheck allows sharing.
 */
public final class ShareActionProvider extends ActionProvider {

    final Context context;
    String historyFileName = "share_history.xml";
    ShareCheck shareCheck;
    private final ShareEnabledProvider shareEnabled = new ShareEnabledCallback(this);

    public ShareActionProvider(final Context context) {
        super(context);
        this.context = context;
    }

    public void setShareIntent(final Intent shareIntent) {
        ShareIntentFactory.create(context, historyFileName).setIntent(shareIntent);
    }

    @Override
    public View onCreateActionView() {
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        return true;
    }

    @Override
    public void onPrepareSubMenu(final SubMenu subMenu) {
        // Clearing first keeps repeated prepares from piling up items and leaves the sub-menu
        // empty when sharing is off.
        subMenu.clear();
        if (shareEnabled.isShareEnabled()) {
            final ShareIntentFactory model = ShareIntentFactory.create(context, historyFileName);
            final PackageManager packageManager = context.getPackageManager();
            for (int i = 0; i < model.getActivityCount(); i++) {
                // Item id and order are the target's index in the model, so the items keep the
                // model's order.
                subMenu.add(0, i, i, model.getActivity(i).loadLabel(packageManager))
                        .setOnMenuItemClickListener(new ShareMenuClickListener(this));
            }
        }
    }
}
