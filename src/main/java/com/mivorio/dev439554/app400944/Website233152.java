/*
 * Activity that shows a single WebView page with an action bar, ads and analytics hooks. onCreate
 * configures the WebView (JavaScript, DOM and database storage, zoom, chrome, client and download
 * handlers), then loads an asset page named in the launching intent, else the saved state, else
 * the default content URL. Lifecycle callbacks forward to AdManager, AnalyticsHelper and
 * CookieSyncManager, and pause or resume the WebView by reflection. The refresh menu item both
 * reloads the page and hosts the progress spinner.
 */
package com.mivorio.dev439554.app400944;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Website233152 extends SherlockActivity {

	/**
	 * Before the menu exists refreshItem is null and this does nothing; onCreateOptionsMenu calls
	 * it again if showRefreshSpinner is set.
	 */
	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

    private static ThemeResolver themeHelper = new ThemeResolver();

    /**
     * -1 means no theme chosen yet; onCreate then asks ActionBarHelper, and onStart reapplies the
     * value on every start.
     */
    int themeId = -1;

    private int savedThemeId = -1;

	@Override
    public void onBackPressed() {
		AdManager.onBackPressed(this);
		super.onBackPressed();
	}

    boolean geolocationEnabled = false;

    /**
     * One switch drives all four zoom and viewport settings in onCreate.
     */
    private boolean zoomEnabled = true;


    WebView webView;

    private MenuItem refreshItem;

    boolean pendingFlag = false;

    /**
     * Checked when the menu is built, so a spinner requested before the menu existed still
     * appears.
     */
    boolean showRefreshSpinner = false;

	// calls the named no-argument WebView method by reflection; failures are ignored
	private void invokeWebViewMethod(String name) {
		if (webView != null) {
			try {
				// The method is looked up at runtime, so this runs on platforms whose WebView
				// lacks it.
				WebView.class.getMethod(name).invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.website233152);
		AnalyticsHelper.startSession(this);
		// Only the -1 default is replaced; a theme id already set on the field is kept.
		if (themeId == -1) {
			themeId = ActionBarHelper.getThemeId(this);
		}

		{
			ActionBar actionBar = getSupportActionBar(); if (actionBar != null) {
				ActionBarHelper.setup(actionBar, false, themeHelper.resolve(this, "classic"));
				ActionBarHelper.applyTheme(actionBar, themeId);
			}
		}
        
		// Must exist before onPause and onResume call CookieSyncManager.getInstance().
		CookieSyncManager.createInstance(this);
        
        webView = (WebView) findViewById(R.id.webView1);
        // set WebChromeClient
		webView.setWebChromeClient( new WebChromeHandler(this) );

        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
		}

		webView.setWebViewClient( new WebViewClientHandler(this) );

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// The database path is built from the package name, under the app's own data directory.
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);

		// Plugin state is set only above API level 7.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState( WebSettings.PluginState.ON );
		}
               
        // zoom settings
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);

        webView.setDownloadListener(new DownloadHandler(this));

        // Starts empty, but becomes null when the intent lacks the extra; both cases fall through
        // to the later branches.
        String page_name = "";
		Intent intent = getIntent();
		if (intent != null) {
			page_name = intent.getStringExtra("com.mivorio.dev439554.app400944.NAVIGATION_PAGE");
		}

		if (page_name != null && !page_name.equals("")) {
			String filePath = "file:///android_asset/Website233152" + page_name;
			webView.loadUrl(filePath);
		} else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
            webView.loadUrl( getString(R.string.Website233152_webview_content) );
		}


		// The banner goes into contentLayout with Direction.NONE after the page load has begun,
		// and StartupHelper runs last.
		AdManager.showBanner(this, (LinearLayout) findViewById(R.id.contentLayout), Direction.NONE);StartupHelper.start(this);	}


	@Override
	protected Dialog onCreateDialog(int id) {
	// Dialog id 0 comes from DialogFactory; any other id goes to the default handling.
	Dialog dialog; switch(id) { case 0: dialog = DialogFactory.createDialog(this); break; default: dialog = super.onCreateDialog(id); } return dialog;
	}

		@Override
	public boolean onCreateOptionsMenu(Menu menu) { MenuInflater inflater = getSupportMenuInflater(); inflater.inflate(R.menu.webview_options_menu, menu); ActionBarHelper.inflateMenu(inflater, menu); refreshItem = menu.findItem(R.id.refresh); if (showRefreshSpinner) { showProgress(); } return super.onCreateOptionsMenu(menu); }
	@Override
		protected void onDestroy() {
		AdManager.restart();
super.onDestroy(); }
    /**
     * Back first walks the WebView history; only when there is none does the key reach the default
     * handling.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) { boolean result; if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) { webView.goBack(); result = true; } else { result = super.onKeyDown(keyCode, event); } return result; }
	@Override
	public boolean onOptionsItemSelected(MenuItem item) { 
		// Starts true, so refresh and items that ActionBarHelper handles report the selection as
		// consumed.
		boolean superResult = true;
		switch (item.getItemId()) { 
			case R.id.refresh: {
				if (webView != null) { webView.reload(); } break; 
			}
			default: { 
				if (!ActionBarHelper.handleOptionsItem(this, item)) {
					superResult = super.onOptionsItemSelected(item); 
				}
			}
			break;
		}
		return superResult; 
	}

	@Override
	protected void onPause() { AdManager.pause(); AdManager.onActivityPaused(); super.onPause(); invokeWebViewMethod("onPause"); CookieSyncManager.getInstance().stopSync(); }

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) { super.onPrepareDialog(id, dialog); if (id == 0) { DialogFactory.prepareDialog(dialog); } }

	@Override
        protected void onResume() { super.onResume(); invokeWebViewMethod("onResume"); CookieSyncManager.getInstance().startSync(); AdManager.onActivityResumed(this); }

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Saves the WebView history; onCreate restores it only when the intent names no page.
		webView.saveState(outState);
	}

	@Override
        protected void onStart() { super.onStart(); AdManager.isBannerHidden(); ActionBarHelper.refreshTheme(getSupportActionBar(), themeId); AnalyticsHelper.trackScreen(this, "Website"); }

    @Override
    protected void onStop() 
	{ super.onStop(); AdManager.stop();
      AnalyticsHelper.endSession(this); 
    }
}
