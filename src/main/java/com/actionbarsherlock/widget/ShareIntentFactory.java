/*
 * Looks up one ActivityChooserModel by context and history file name and passes each call straight
 * to it. Callers set the share intent, then read the count and each target's ResolveInfo, then ask
 * for the intent of the target at a chosen index.
 */
package com.actionbarsherlock.widget;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

/**
 * ActionBarSherlock's share model, ActivityChooserModel, is package-private: this opens the part of it
 * that the app's ShareActionProvider and ShareMenuClickListener use.
 */
public final class ShareIntentFactory {

    private final ActivityChooserModel model;

    private ShareIntentFactory(final ActivityChooserModel model) {
        this.model = model;
    }

    public static ShareIntentFactory create(final Context context, final String historyFileName) {
        return new ShareIntentFactory(ActivityChooserModel.get(context, historyFileName));
    }

    public void setIntent(final Intent intent) {
        model.setIntent(intent);
    }

    public int getActivityCount() {
        return model.getActivityCount();
    }

    public ResolveInfo getActivity(final int index) {
        return model.getActivity(index);
    }

    /**
     * index counts from 0 to getActivityCount() - 1, the same positions getActivity reads.
     */
    public Intent intentFor(final int index) {
        return model.chooseActivity(index);
    }
}
