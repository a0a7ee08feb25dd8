/*
 * Builds each of the three screens and checks that the last child of its root layout is an AdView
 * that sits flush with the layout's bottom and is about 50 dp tall. It then runs pause, resume and
 * back so that each screen's ad calls on those steps are made, and expects back to finish the
 * screen.
 */
package com.gallebex.ponypuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Each screen shows a banner at its bottom, and the StartApp calls follow the screens' lives. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	@Test
	public void eachScreenShowsABannerAtItsBottom() {
		checkBanner(Robolectric.buildActivity(MainActivity.class), R.id.main_rl);
		checkBanner(Robolectric.buildActivity(SelectGameActivity.class), R.id.select_game_rl);
		checkBanner(Robolectric.buildActivity(GameActivity.class), R.id.game_rl);
	}

	private void checkBanner(ActivityController<? extends Activity> controller, int root) {
		// setup() runs create, start and resume. Idling the main looper then runs any posted
		// layout work before sizes are read.
		Activity screen = controller.setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		ViewGroup layout = screen.findViewById(root);
		// The banner is taken as the root's last child, so any view added after it fails the
		// instanceof check.
		View banner = layout.getChildAt(layout.getChildCount() - 1);
		assertTrue(banner instanceof AdView);
		assertEquals(layout.getHeight(), banner.getBottom());
		// 50 dp in pixels, with one pixel of slack for rounding: at density 1.5 the expected
		// height is 75 ± 1.
		assertEquals(50 * screen.getResources().getDisplayMetrics().density, banner.getHeight(), 1);
		// The StartApp calls on pause, resume and back.
		controller.pause().resume();
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
	}
}
