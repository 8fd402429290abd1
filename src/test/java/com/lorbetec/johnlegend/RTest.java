/*
 * Runs Robolectric checks that the app's packaged resources and manifest agree: fixed strings, two
 * drawables, the manifest's label, icon, banner and Play services version meta-data, window flags
 * set by three themes, and ad attributes parsed from a built attribute set.
 */
package com.lorbetec.johnlegend;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.*;
import android.content.res.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	/**
	 * Application built by Robolectric; each test reads resources and package data through it.
	 */
	Application app = RuntimeEnvironment.getApplication();
	@Test
	public void strings() {
		assertEquals("Program", app.getString(R.string.app_name));
		assertEquals("s7", app.getString(R.string.s7));
		assertTrue(app.getString(R.string.common_google_play_services_unknown_issue).contains("unknown"));
	}
	@Test
	public void images() {
		assertNotNull(app.getDrawable(R.drawable.app_icon));
		assertNotNull(app.getDrawable(R.drawable.app_banner));
	}
	@Test
	public void manifest() throws Exception {
		ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
		assertEquals(R.string.app_name, info.labelRes);
		assertEquals(R.drawable.app_icon, info.icon);
		assertEquals(R.drawable.app_banner, info.banner);
		// Passes only when the manifest meta-data integer equals the integer resource's value.
		assertEquals(app.getResources().getInteger(R.integer.google_play_services_version), info.metaData.getInt("com.google.android.gms.version"));
	}
	@Test
	public void themes() {
		assertTrue(flag(R.style.Theme_IAPTheme, android.R.attr.windowIsTranslucent));
		assertTrue(flag(R.style.UnityThemeSelector, android.R.attr.windowFullscreen));
		assertTrue(flag(R.style.UnityThemeSelector_Translucent, android.R.attr.windowIsTranslucent));
	}
	/**
	 * Applies one style to a fresh theme and reads one boolean attribute, so an unset attribute
	 * yields the false default.
	 */
	boolean flag(int style, int attr) {
		Resources.Theme theme = app.getResources().newTheme();
		theme.applyStyle(style, true);
		return theme.obtainStyledAttributes(new int[] {attr}).getBoolean(0, false);
	}
	@Test
	public void adAttributes() {
		// Only adSize and adUnitId are supplied, so adSizes must read back as null.
		TypedArray a = app.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "a").addAttribute(R.attr.adUnitId, "c").build(), R.styleable.AdsAttrs);
		assertEquals("a", a.getString(R.styleable.AdsAttrs_adSize));
		assertNull(a.getString(R.styleable.AdsAttrs_adSizes));
		assertEquals("c", a.getString(R.styleable.AdsAttrs_adUnitId));
	}
}
