/*
 * Ad view that always shows a bundled layout; setUp attaches a StaticAdClickListener to its adView
 * element so a tap opens the stored URL.
 */
package com.mivorio.dev439554.app400944;

import android.view.View;

public final class StaticAdView extends AdView {
	
	
	public StaticAdView(final String url) {
		super();
		this.layoutId = R.layout.static_ad_mivorio;
		this.url = url;
	}
	
	@Override
	protected boolean canShow() {
		return true;
	}
	
	@Override
	protected boolean setUp(final View view) {
			
		boolean result = false;
		
		final View adView = view.findViewById(R.id.adView);
		
		// setUp returns false and attaches nothing if the inflated layout has no adView element.
		if (null != adView) {
			adView.setOnClickListener(new StaticAdClickListener(this));
			adView.setVisibility(View.VISIBLE);
			result = true;
		}
		
		return result;
	}

	@Override
	protected int getLayoutId() {
		return this.layoutId;
	}
	
	final private int layoutId;
	final String url;
}
