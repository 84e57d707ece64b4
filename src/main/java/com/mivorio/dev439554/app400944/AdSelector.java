/*
 * Picks which ad view to show by drawing a number from 0 to 99 and comparing it with cumulative
 * cutoffs built from per-provider percentages. selectAd rebalances the active percentages so they
 * total 100, computes the cutoffs, then returns the first slot whose cutoff exceeds the draw,
 * creating that slot's view on first use. All state is static, so every AdSelector instance shares
 * the same percentages, cutoffs and cached views.
 */
package com.mivorio.dev439554.app400944;

import java.util.Random;

/**
 * Implements weighted random ad provider selection
 */
public final class AdSelector implements AdOwner {

	/**
	 * When true, adds the LeadBolt slot ahead of the static one and makes computeSeed return 2, so
	 * the draw is split between two providers.
	 */
	private final static boolean DEBUG = false;
	private static final boolean ENABLED = true;
	/**
	 * Share of the 0-99 draw for each provider; selectAd reads only staticAdPercent and, under
	 * DEBUG, leadBoltPercent, and rewrites them when they do not sum to 100.
	 */
	private static int adMobPercent = 0;
	private static int millennialPercent = -1;
	private static int mobPartnerPercent = 0;
	private static int adZerkPercent = 0;
	private static int media152Percent = -1;
	private static int staticAdPercent = 100;
	private static int leadBoltPercent = 0;
	private static int adIQuityPercent = 0;
	private static int amazonPercent = 0;
	private static int samsungPercent = -1;
	private static int appLovinPercent = -1;
	private static int startAppPercent = -1;
	private static int airpushPercent = 0;
	/**
	 * Exclusive upper bounds in the 0-99 draw, accumulated in slot order; each is -1 until set,
	 * and only the LeadBolt and static cutoffs are assigned here.
	 */
	private static int adMobCutOff = -1;
	private static int millennialCutOff = -1;
	private static int mobPartnerCutOff = -1;
	private static int adZerkCutOff = -1;
	private static int media152CutOff = -1;
	private static int leadBoltCutOff = -1;
	private static int adIQuityCutOff = -1;
	private static int amazonCutOff = -1;
	private static int samsungCutOff = -1;
	private static int appLovinCutOff = -1;
	private static int startAppCutOff = -1;
	private static int airpushCutOff = -1;
	private static int staticAdCutOff = -1;
	/**
	 * Guards the cutoff computation; it is not set anywhere in this class, so the cutoffs are
	 * recomputed on every selectAd call.
	 */
	private static boolean initialized = false;
	private static int impressionCount = 0;
	/**
	 * Per-provider views, created on first selection and then reused by every AdSelector instance;
	 * selectAd creates only leadBoltAd and staticAd.
	 */
	private static AdMobAd adMobAd;
	private static DisabledMillennialAd millennialAd;
	private static DisabledMobPartnerAd mobPartnerAd;
	private static AdZerkAd adZerkAd;
	private static DisabledBannerAd media152Ad;
	private static DisabledInterstitialAd leadBoltAd;
	private static NoBannerAd adIQuityAd;
	private static AmazonAd amazonAd;
	private static DisabledSamsungAd samsungAd;
	private static DisabledAdView appLovinAd;
	private static DisabledStartAppAd startAppAd;
	private static AirpushAd airpushAd;
	private static StaticAdView staticAd;

    private static final int minSeed = Math.max(computeSeed(), 7);

	/**
	 * Returns how many slots share the draw: 1 in production, 2 when DEBUG is set; selectAd
	 * divides 100 by it.
	 */
	private static int computeSeed() {

		int seed = 0;

		// enable on a debug build
		if (DEBUG)
			seed++;

		seed++; // enable in production

		return seed;
	}

	static void initAd() {

	}

	/**
	 * Reads each non-null provider field into a local and does nothing more, so no field changes;
	 * clearAdState, refreshAdState and reloadAdState follow the same pattern.
	 */
	static void resetAdSelection() {
		if (adMobAd != null) { final AdMobAd ad = adMobAd; }
		if (millennialAd != null) { final DisabledMillennialAd ad = millennialAd; }
		if (mobPartnerAd != null) { final DisabledMobPartnerAd ad = mobPartnerAd; }
		if (adZerkAd != null) { final AdZerkAd ad = adZerkAd; }
		if (media152Ad != null) { final DisabledBannerAd ad = media152Ad; }
		if (leadBoltAd != null) { final DisabledInterstitialAd ad = leadBoltAd; }
		if (adIQuityAd != null) { final NoBannerAd ad = adIQuityAd; }
		if (amazonAd != null) { final AmazonAd ad = amazonAd; }
		if (samsungAd != null) { final DisabledSamsungAd ad = samsungAd; }
		if (appLovinAd != null) { final DisabledAdView ad = appLovinAd; }
		if (startAppAd != null) { final DisabledStartAppAd ad = startAppAd; }
		if (airpushAd != null) { final AirpushAd ad = airpushAd; }
		if (staticAd != null) { final StaticAdView ad = staticAd; }
	}

	static void clearAdState() {
		if (adMobAd != null) { final AdMobAd ad = adMobAd; }
		if (millennialAd != null) { final DisabledMillennialAd ad = millennialAd; }
		if (mobPartnerAd != null) { final DisabledMobPartnerAd ad = mobPartnerAd; }
		if (adZerkAd != null) { final AdZerkAd ad = adZerkAd; }
		if (media152Ad != null) { final DisabledBannerAd ad = media152Ad; }
		if (leadBoltAd != null) { final DisabledInterstitialAd ad = leadBoltAd; }
		if (adIQuityAd != null) { final NoBannerAd ad = adIQuityAd; }
		if (amazonAd != null) { final AmazonAd ad = amazonAd; }
		if (samsungAd != null) { final DisabledSamsungAd ad = samsungAd; }
		if (appLovinAd != null) { final DisabledAdView ad = appLovinAd; }
		if (startAppAd != null) { final DisabledStartAppAd ad = startAppAd; }
		if (airpushAd != null) { final AirpushAd ad = airpushAd; }
		if (staticAd != null) { final StaticAdView ad = staticAd; }
	}

	static void refreshAdState() {
		if (adMobAd != null) { final AdMobAd ad = adMobAd; }
		if (millennialAd != null) { final DisabledMillennialAd ad = millennialAd; }
		if (mobPartnerAd != null) { final DisabledMobPartnerAd ad = mobPartnerAd; }
		if (adZerkAd != null) { final AdZerkAd ad = adZerkAd; }
		if (media152Ad != null) { final DisabledBannerAd ad = media152Ad; }
		if (leadBoltAd != null) { final DisabledInterstitialAd ad = leadBoltAd; }
		if (adIQuityAd != null) { final NoBannerAd ad = adIQuityAd; }
		if (amazonAd != null) { final AmazonAd ad = amazonAd; }
		if (samsungAd != null) { final DisabledSamsungAd ad = samsungAd; }
		if (appLovinAd != null) { final DisabledAdView ad = appLovinAd; }
		if (startAppAd != null) { final DisabledStartAppAd ad = startAppAd; }
		if (airpushAd != null) { final AirpushAd ad = airpushAd; }
		if (staticAd != null) { final StaticAdView ad = staticAd; }
	}

	static void reloadAdState() {
		if (adMobAd != null) { final AdMobAd ad = adMobAd; }
		if (millennialAd != null) { final DisabledMillennialAd ad = millennialAd; }
		if (mobPartnerAd != null) { final DisabledMobPartnerAd ad = mobPartnerAd; }
		if (adZerkAd != null) { final AdZerkAd ad = adZerkAd; }
		if (media152Ad != null) { final DisabledBannerAd ad = media152Ad; }
		if (leadBoltAd != null) { final DisabledInterstitialAd ad = leadBoltAd; }
		if (adIQuityAd != null) { final NoBannerAd ad = adIQuityAd; }
		if (amazonAd != null) { final AmazonAd ad = amazonAd; }
		if (samsungAd != null) { final DisabledSamsungAd ad = samsungAd; }
		if (appLovinAd != null) { final DisabledAdView ad = appLovinAd; }
		if (startAppAd != null) { final DisabledStartAppAd ad = startAppAd; }
		if (airpushAd != null) { final AirpushAd ad = airpushAd; }
		if (staticAd != null) { final StaticAdView ad = staticAd; }
	}

	public final AdView selectAd() {

		AdView instance = null;

		if (ENABLED) {

			final Random random = new Random();
			final int test = random.nextInt(100);

			final int seed = computeSeed();

			// Only form percentages if percentages are not already formed
			final int sum = (DEBUG ? leadBoltPercent : 0) +
					staticAdPercent;

			// Rebalances only when the active shares drift from 100; for example, with DEBUG off
			// and staticAdPercent at 60, seed is 1, percent is 100, and staticAdPercent becomes
			// 100 again.
			if (100 != sum && seed > 0) {

				// The remainder of 100 / seed goes to the first slot so the shares still total
				// 100; with DEBUG on, seed 2 gives modulus 0 and percent 50, so LeadBolt gets 50
				// and static gets 50.
				final int modulus = 100 % seed;
				final int percent = seed == 1 ? 100 : 100 / seed;
				int overage = modulus;

				if (DEBUG) {
					leadBoltPercent = percent + overage;
					overage = 0;
				}
				staticAdPercent = percent + overage;
			}

			// define cutoff points for random test
			if (!initialized) {
				// Cutoffs accumulate: with DEBUG off, staticAdCutOff is 0 + 100 = 100; with a
				// 50/50 split, LeadBolt gets 50 and static gets 100, so a draw of 37 picks
				// LeadBolt and 73 picks the static ad.
				int index = 0;
				if (DEBUG) index = leadBoltCutOff = index + leadBoltPercent;
				staticAdCutOff = index + staticAdPercent;
			}

			if (DEBUG && test < leadBoltCutOff) {
				if (null == leadBoltAd) {
					leadBoltAd = new DisabledInterstitialAd();
				}
				instance = leadBoltAd;
			}
			else if (test < staticAdCutOff) {
				if (null == staticAd) {
					// Created once and cached in a static field, so later calls return the same
					// view with the same URL.
					staticAd = new StaticAdView("http://www.appmaker.example/?utm_source=static_banner&utm_medium=app&utm_campaign=appmaker_app");
				}
				instance = staticAd;
			}
		}

		// A null result means ENABLED is off or no slot matched the draw; owner, visibility and
		// impressionCount are then left as they were, otherwise impressionCount restarts at 0.
		if (null != instance) {
			instance.owner = this; // store pointer to this in the ad view for later use
			instance.visible = true; // mark instance as visible
			impressionCount = 0;
		}
		return instance;
	}
}
