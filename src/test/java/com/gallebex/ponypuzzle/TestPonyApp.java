package com.gallebex.ponypuzzle;

import com.gallebex.ponypuzzle.utils.PonyApp;

import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * PonyApp as the tests start it: Robolectric's MediaPlayer is first told that the app's raw
 * sounds last one second each, since it knows no sound unless told.
 */
public class TestPonyApp extends PonyApp {
	@Override
	public void onCreate() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		super.onCreate();
	}
}
