/*
 * Application subclass that keeps the app-wide audio state in static fields: a looping
 * background-music player, a button-click player and two on/off flags, all set up in onCreate. The
 * static helpers recreate a player when its field is null, for example after releaseMainMusic,
 * using the context saved in onCreate, so they need onCreate to have run first. Of these helpers,
 * only playMainMusic and playButtonSound check the flags; pausing and releasing always act.
 */
package com.gallebex.ponypuzzle.utils;

import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;

import com.gallebex.ponypuzzle.R;

public class PonyApp extends Application{
	/**
	 * Set once in onCreate. The lazy re-creation of players in the static helpers depends on it.
	 */
	private static Context context;

	public static MediaPlayer medMainMusic;
	public static MediaPlayer medButton;
	
    public static boolean musicOn;
    public static boolean soundOn;
	
	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
		
        soundOn = true;
        musicOn = true;
        
		medMainMusic = MediaPlayer.create(getApplicationContext(), R.raw.pony_main_music);
		medButton = MediaPlayer.create(getApplicationContext(), R.raw.button);
		// Looping makes the background track repeat until it is paused or released.
		medMainMusic.setLooping(true);
	}
	
	public static boolean isSoundOn() {
		return soundOn;
	}

	public static void setSoundOn(boolean soundOn) {
		PonyApp.soundOn = soundOn;
	}

	public static boolean isMusicOn() {
		return musicOn;
	}

	public static void setMusicOn(boolean musicOn) {
		PonyApp.musicOn = musicOn;
	}
	
	public static void playMainMusic() {
		if (medMainMusic == null) {
			medMainMusic = MediaPlayer.create(context, R.raw.pony_main_music);
			medMainMusic.setLooping(true);
		}
		if (isMusicOn()) {
			if (!medMainMusic.isPlaying()) {
				medMainMusic.start();
			}
		}
	}

	public static void pauseMainMusic() {
		if (medMainMusic == null) {
			medMainMusic = MediaPlayer.create(context, R.raw.pony_main_music);
			medMainMusic.setLooping(true);
		}
		// Checking isPlaying means a player that is idle or just created is left as it is.
		if (medMainMusic.isPlaying()) {
			medMainMusic.pause();
		}
	}

	public static void playButtonSound() {
		if (medButton == null) {
			medButton = MediaPlayer.create(context, R.raw.button);
		}
		if (isSoundOn()) {
			medButton.start();
		}
	}
	
	public Context getContext() {
		return context;
	}
	
	public static void releaseMainMusic() {
		if (medMainMusic == null) {
			medMainMusic = MediaPlayer.create(context, R.raw.pony_main_music);
			medMainMusic.setLooping(true);
		}
		if (medMainMusic.isPlaying()) {
			medMainMusic.pause();
		}
		
		medMainMusic.release();
		// Clearing the field makes the next play, pause or release call build a fresh player,
		// since a released player cannot be used again.
		medMainMusic = null;
	}
}
