/*
 * Answers whether sharing is on; ShareActionProvider asks before listing targets.
 */
package com.mivorio.dev439554.app400944;

interface ShareEnabledProvider {
    boolean isShareEnabled();
}
