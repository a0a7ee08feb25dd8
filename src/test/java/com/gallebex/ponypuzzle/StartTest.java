/*
 * Resolves the launch intent that the package manager builds from the manifest and starts the
 * activity it names, so a change to the launcher entry is caught. It expects the menu, both the
 * sound and music flags on, the main music looping and playing, and the menu buttons sized from an
 * 800 by 480 reference screen.
 */
package com.gallebex.ponypuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.gallebex.ponypuzzle.utils.PonyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start command: launches the activity that the manifest names for the launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	@SuppressWarnings("unchecked")
	public void launcherOpensTheMenu() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class is loaded by name, so the test does not assume which activity launches.
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class
				.forName(launch.getComponent().getClassName());
		Activity menu = Robolectric.buildActivity(launcher, launch).setup().get();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(MainActivity.class, menu.getClass());
		assertTrue(PonyApp.isMusicOn() && PonyApp.isSoundOn());
		assertTrue(PonyApp.medMainMusic.isLooping() && PonyApp.medMainMusic.isPlaying());
		DisplayMetrics screen = menu.getResources().getDisplayMetrics();
		View play = menu.findViewById(R.id.play_button);
		// Widths scale with screen width over 800, and heights with screen height over 480, using
		// integer division: on a 1600-pixel-wide screen the play button is 293 * 1600 / 800 = 586
		// pixels wide.
		assertEquals(293 * screen.widthPixels / 800, play.getWidth());
		assertEquals(114 * screen.heightPixels / 480, play.getHeight());
		for (int id : new int[] { R.id.sound_button, R.id.music_button }) {
			View button = menu.findViewById(id);
			assertEquals(285 * screen.widthPixels / 800, button.getWidth());
			assertEquals(72 * screen.heightPixels / 480, button.getHeight());
		}
	}
}
