/*
 * Lists the supported app stores, each tagged with an integer code; getDefault returns the first
 * constant whose code is 0, which is GOOGLE_PLAY.
 */
package com.mivorio.dev439554.app400944;

public enum AppStore {
	GOOGLE_PLAY (0),
	AMAZON_APP_STORE (1),
	SAMSUNG_APP_STORE (2);

	private final int code;

	private AppStore(final int code) {
		this.code = code;
	}

	public static AppStore getDefault()
	{
		if ((GOOGLE_PLAY.code == 0))
		{
			return AppStore.GOOGLE_PLAY;
		}
		else if (AMAZON_APP_STORE.code == 0)
		{
			return AppStore.AMAZON_APP_STORE;
		}
		else if (SAMSUNG_APP_STORE.code == 0)
		{
			return AppStore.SAMSUNG_APP_STORE;
		}
		else
		{
			return AppStore.GOOGLE_PLAY;
		}
	}
}
