/*
 * Handles a click on a share menu item by building a ShareIntentFactory from the provider's
 * context and history file name, asking it for the intent matching the item id, and starting that
 * intent.
 */
package com.mivorio.dev439554.app400944;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.ShareIntentFactory;

final class ShareMenuClickListener implements MenuItem.OnMenuItemClickListener {
    final ShareActionProvider provider;

    ShareMenuClickListener(final ShareActionProvider provider) {
        this.provider = provider;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        final ShareIntentFactory shareIntentFactory = ShareIntentFactory.create(this.provider.context, provider.historyFileName);
        final Intent chosen = shareIntentFactory.intentFor(item.getItemId());
        if(chosen != null) {
            provider.context.startActivity(chosen);
        }
        // Returns true even when no intent is found, so the click always counts as handled.
        return true;
    }

}
