/*
 * Clicks each difficulty button on a set-up difficulty screen and checks the intent it starts. The
 * intent must name GameActivity and carry the piece count, columns and rows: 12 as 4 by 3, and 24
 * as 6 by 4.
 */
package com.gallebex.ponypuzzle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The difficulty screen's buttons open the puzzle with its grid. */
@RunWith(RobolectricTestRunner.class)
public class SelectGameTest {

	@Test
	public void easyAndHardOpenThePuzzleWithTheirGrids() {
		SelectGameActivity select = Robolectric.buildActivity(SelectGameActivity.class).setup().get();
		// Each row holds the button id, then the expected grid, columns and rows extras. A missing
		// extra reads as the default 0 and so fails the check.
		int[][] buttons = { { R.id.easy, 12, 4, 3 }, { R.id.hard, 24, 6, 4 } };
		for (int[] button : buttons) {
			select.findViewById(button[0]).performClick();
			Intent puzzle = shadowOf(select).getNextStartedActivity();
			assertEquals(GameActivity.class.getName(), puzzle.getComponent().getClassName());
			assertEquals(button[1], puzzle.getIntExtra("grid", 0));
			assertEquals(button[2], puzzle.getIntExtra("columns", 0));
			assertEquals(button[3], puzzle.getIntExtra("rows", 0));
		}
	}
}
