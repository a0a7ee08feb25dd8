/*
 * Tests the menu's play, sound and music buttons, and how the shared music follows the screens.
 * Each test gets a new set-up menu from the field, then reads PonyApp's static flags and its
 * medMainMusic and medButton players, which carry state from screen to screen. Icons are checked
 * by the resource their backgrounds were created from.
 */
package com.gallebex.ponypuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.gallebex.ponypuzzle.utils.PonyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The menu's buttons, and the music as the player moves between the screens. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * setup() runs create, start and resume, so the menu is live before each test.
	 */
	private final ActivityController<MainActivity> menu = Robolectric.buildActivity(MainActivity.class).setup();

	@Test
	public void musicButtonTogglesIconFlagAndMusic() {
		View music = menu.get().findViewById(R.id.music_button);
		music.performClick();
		assertEquals(R.drawable.music_off, icon(music));
		assertFalse(PonyApp.isMusicOn());
		assertFalse(PonyApp.medMainMusic.isPlaying());

		music.performClick();
		assertEquals(R.drawable.music_on, icon(music));
		assertTrue(PonyApp.isMusicOn());
		assertTrue(PonyApp.medMainMusic.isPlaying());
	}

	@Test
	public void soundButtonTogglesIconAndFlagAndSilencesButtons() {
		View sound = menu.get().findViewById(R.id.sound_button);
		sound.performClick();
		assertEquals(R.drawable.sound_off, icon(sound));
		assertFalse(PonyApp.isSoundOn());

		// The click's own sound ends, and the next click plays none.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		sound.performClick();
		assertFalse(PonyApp.medButton.isPlaying());
		assertEquals(R.drawable.sound_on, icon(sound));
		assertTrue(PonyApp.isSoundOn());
	}

	@Test
	public void playSoundsAndOpensTheDifficultyScreen() {
		menu.get().findViewById(R.id.play_button).performClick();
		assertTrue(PonyApp.medButton.isPlaying());
		assertEquals(SelectGameActivity.class.getName(),
				shadowOf(menu.get()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void musicPausesWithEachScreenAndResumesWhenOn() {
		// Each screen pauses the music when it pauses and plays it again when it is set up, which
		// includes resume.
		menu.pause();
		assertFalse(PonyApp.medMainMusic.isPlaying());
		ActivityController<SelectGameActivity> select = Robolectric.buildActivity(SelectGameActivity.class).setup();
		assertTrue(PonyApp.medMainMusic.isPlaying());
		select.pause();
		assertFalse(PonyApp.medMainMusic.isPlaying());
		ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
		assertTrue(PonyApp.medMainMusic.isPlaying());
		game.pause();
		assertFalse(PonyApp.medMainMusic.isPlaying());

		// With the music switched off from the menu, resuming the game screen leaves it silent, so
		// the flag decides and not the screen.
		menu.resume();
		menu.get().findViewById(R.id.music_button).performClick();
		menu.pause();
		game.resume();
		assertFalse(PonyApp.medMainMusic.isPlaying());
		game.pause();

		// The menu's end releases the player; the next call builds a new, looping one.
		menu.resume();
		menu.get().findViewById(R.id.music_button).performClick();
		// Destroying the menu sets medMainMusic to null. Resuming another screen then builds a new
		// looping player.
		menu.pause().stop().destroy();
		assertNull(PonyApp.medMainMusic);
		select.resume();
		assertTrue(PonyApp.medMainMusic.isLooping() && PonyApp.medMainMusic.isPlaying());
	}

	private static int icon(View button) {
		return shadowOf(button.getBackground()).getCreatedFromResId();
	}
}
