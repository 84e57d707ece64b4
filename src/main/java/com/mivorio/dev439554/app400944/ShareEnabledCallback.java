/*
 * Reports share availability for a ShareActionProvider by delegating to its shareCheck, and
 * answers false when none is set.
 */
package com.mivorio.dev439554.app400944;

final class ShareEnabledCallback implements ShareEnabledProvider {
    final ShareActionProvider provider;

    ShareEnabledCallback(final ShareActionProvider provider) {
        this.provider = provider;
    }

    @Override
    public final boolean isShareEnabled() {
        boolean value = false;
        if (this.provider.shareCheck != null) {
            value = this.provider.shareCheck.isAllowed();
        }
        return value;
    }
}
