/*
 * Drives the puzzle screen as a player would. start() clicks a difficulty button on the real
 * difficulty screen and builds GameActivity from the intent that click sends, so the grid size and
 * the level come from that intent. The helpers read the board as a row-by-row list of places, and
 * read each place's piece as the resource its first child's background was created from. The tests
 * compare these lists with the piece arrays in Constants, sorted where order does not matter.
 * Moves are made with a touch followed by a started, drop and ended drag sequence on the window.
 * Saved levels are read from the activity's private preferences under the difficulty's name.
 */
package com.gallebex.ponypuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.gallebex.ponypuzzle.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/** The puzzle screen, played through its views as the difficulty screen starts it. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

	@Test
	public void boardShowsEveryPieceOfTheLevelOnceShuffledAndSized() {
		// Easy is 4 columns by 3 rows of 180 by 144 pieces, and hard is 6 by 4 of 120 by 108, both
		// measured on an 800 by 480 reference screen.
		checkBoard(R.id.easy, Constants.items12[0], 4, 3, 180, 144);
		checkBoard(R.id.hard, Constants.items24[0], 6, 4, 120, 108);
	}

	private void checkBoard(int difficulty, int[] pieces, int columns, int rows, int width, int height) {
		GameActivity game = start(difficulty);
		ViewGroup grid = game.findViewById(R.id.grid);
		assertEquals(rows, grid.getChildCount());
		DisplayMetrics screen = game.getResources().getDisplayMetrics();
		for (ViewGroup slot : slots(game)) {
			assertEquals(columns, ((ViewGroup) slot.getParent()).getChildCount());
			// Sizes scale with integer division: on a 480-pixel-wide screen an easy piece is 180 *
			// 480 / 800 = 108 pixels wide.
			assertEquals(width * screen.widthPixels / 800, slot.getChildAt(0).getWidth());
			assertEquals(height * screen.heightPixels / 480, slot.getChildAt(0).getHeight());
		}
		assertShows(game, pieces);
		// The sorted check passes for any order, so this check is what requires the board not to
		// be left in the level's own order.
		assertNotEquals(list(pieces), shown(game));
	}

	@Test
	public void droppingAPieceOnAnotherTradesTheirPlaces() {
		GameActivity game = start(R.id.easy);
		List<ViewGroup> slots = slots(game);
		List<Integer> expected = shown(game);
		// After the piece in place 0 is dropped on place 1, the expected board is the same list
		// with those two entries swapped.
		Collections.swap(expected, 0, 1);
		drag(game, slots.get(0), slots.get(1));
		assertEquals(expected, shown(game));

		View image = slots.get(2).getChildAt(0);
		// Dropping a piece on its own place changes nothing, and the dragged image must be visible
		// again once the drag ends.
		drag(game, slots.get(2), slots.get(2));
		assertEquals(expected, shown(game));
		assertEquals(View.VISIBLE, image.getVisibility());
	}

	@Test
	public void solvingShowsTheDialogAndAdvancesTheSavedLevel() {
		GameActivity game = start(R.id.easy);
		solve(game, Constants.items12[0]);
		Dialog won = ShadowDialog.getLatestDialog();
		assertTrue(won.isShowing());
		// Solving easy level 0 stores 1 as the next easy level.
		assertEquals(1, game.getPreferences(Activity.MODE_PRIVATE).getInt("easy", 0));
		won.findViewById(R.id.dialogButton).performClick();
		assertFalse(won.isShowing());
		assertShows(game, Constants.items12[1]);

		// The last level wraps to the first, and that is not saved.
		game.findViewById(R.id.arrowDown).performClick();
		game.findViewById(R.id.arrowDown).performClick();
		solve(game, Constants.items12[12]);
		won = ShadowDialog.getLatestDialog();
		assertTrue(won.isShowing());
		// The value stays 1, because moving on from the last level to level 0 is not stored.
		assertEquals(1, game.getPreferences(Activity.MODE_PRIVATE).getInt("easy", 0));
		won.findViewById(R.id.dialogButton).performClick();
		assertShows(game, Constants.items12[0]);
	}

	@Test
	public void arrowsStepTheLevelAndWrap() {
		GameActivity game = start(R.id.easy);
		// Each pair is the arrow to click and the level expected after it: from 0, up goes to 1,
		// down goes back to 0, down again wraps to 12, and up wraps back to 0.
		int[][] steps = { { R.id.arrowUp, 1 }, { R.id.arrowDown, 0 }, { R.id.arrowDown, 12 },
				{ R.id.arrowUp, 0 } };
		for (int[] step : steps) {
			game.findViewById(step[0]).performClick();
			assertShows(game, Constants.items12[step[1]]);
		}
	}

	@Test
	public void helpTogglesTheLevelsWholePictureOverTheGrid() {
		GameActivity game = start(R.id.hard);
		View help = game.findViewById(R.id.helpLayout);
		assertEquals(View.GONE, help.getVisibility());
		game.findViewById(R.id.buttonHelp).performClick();
		// Idling runs any work the click posted before the layout's visibility and size are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, help.getVisibility());
		assertEquals(R.drawable.bg_1, shadowOf(help.getBackground()).getCreatedFromResId());
		DisplayMetrics screen = game.getResources().getDisplayMetrics();
		// The picture covers the whole grid: six hard pieces across at 120 * width / 800 each, and
		// four down at 108 * height / 480 each. Each piece size is truncated before it is
		// multiplied, so the picture matches the grid's pixels exactly.
		assertEquals(120 * screen.widthPixels / 800 * 6, help.getWidth());
		assertEquals(108 * screen.heightPixels / 480 * 4, help.getHeight());

		game.findViewById(R.id.arrowUp).performClick();
		// Level 0 shows bg_1 and level 1 shows bg_2, so stepping up swaps the picture while help
		// is open.
		assertEquals(R.drawable.bg_2, shadowOf(help.getBackground()).getCreatedFromResId());
		game.findViewById(R.id.buttonHelp).performClick();
		assertEquals(View.GONE, help.getVisibility());
	}

	@Test
	public void backSavesTheLevelOfThatDifficultyAlone() {
		GameActivity game = start(R.id.easy);
		game.findViewById(R.id.arrowUp).performClick();
		game.findViewById(R.id.arrowUp).performClick();
		// Back is sent as a down and up key pair, the way a hardware key arrives.
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(game.isFinishing());

		// Each start() builds a new activity, so these checks read the stored levels. Easy resumes
		// at 2 after the two up steps, and hard is still at 0 because only easy was saved.
		assertShows(start(R.id.easy), Constants.items12[2]);
		assertShows(start(R.id.hard), Constants.items24[0]);
	}

	/** Starts the puzzle with the intent that the difficulty screen's button sends. */
	private GameActivity start(int difficulty) {
		SelectGameActivity select = Robolectric.buildActivity(SelectGameActivity.class).setup().get();
		select.findViewById(difficulty).performClick();
		GameActivity game = Robolectric
				.buildActivity(GameActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return game;
	}

	/** The places of the board, row by row. */
	private static List<ViewGroup> slots(Activity game) {
		List<ViewGroup> slots = new ArrayList<ViewGroup>();
		ViewGroup grid = game.findViewById(R.id.grid);
		for (int r = 0; r < grid.getChildCount(); r++) {
			ViewGroup row = (ViewGroup) grid.getChildAt(r);
			for (int c = 0; c < row.getChildCount(); c++) {
				slots.add((ViewGroup) row.getChildAt(c));
			}
		}
		return slots;
	}

	/** The drawable of the piece in each place, row by row. */
	private static List<Integer> shown(Activity game) {
		List<Integer> pieces = new ArrayList<Integer>();
		for (ViewGroup slot : slots(game)) {
			pieces.add(piece(slot));
		}
		return pieces;
	}

	private static int piece(ViewGroup slot) {
		// A place's piece is the resource that the background of its first child, the image, was
		// created from.
		return shadowOf(slot.getChildAt(0).getBackground()).getCreatedFromResId();
	}

	private static List<Integer> list(int[] pieces) {
		return IntStream.of(pieces).boxed().collect(Collectors.toList());
	}

	/** Asserts that the board shows each of these pieces once. */
	private static void assertShows(Activity game, int[] pieces) {
		List<Integer> expected = list(pieces);
		List<Integer> shown = shown(game);
		Collections.sort(expected);
		Collections.sort(shown);
		assertEquals(expected, shown);
	}

	/** Touches the piece in one place and drops it on the centre of another. */
	private static void drag(Activity game, ViewGroup from, ViewGroup to) {
		// Idling first lets pending layout finish, so the window locations read below are current.
		shadowOf(Looper.getMainLooper()).idle();
		View image = from.getChildAt(0);
		// The touch on the image starts the drag. The three drag events then go to the decor view
		// at the target's centre, with the dragged image as local state, so the drop lands inside
		// the target.
		image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		int[] at = new int[2];
		to.getLocationInWindow(at);
		for (int action : new int[] { DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP,
				DragEvent.ACTION_DRAG_ENDED }) {
			game.getWindow().getDecorView().dispatchDragEvent(DragEventBuilder.newBuilder().setAction(action)
					.setLocalState(image).setX(at[0] + to.getWidth() / 2f).setY(at[1] + to.getHeight() / 2f)
					.build());
		}
	}

	/** Drags each level piece, in order, into its own place. */
	private static void solve(Activity game, int[] pieces) {
		List<ViewGroup> slots = slots(game);
		// Each pass finds the place that now holds piece m and drags it onto place m. The places
		// before m already hold their own pieces, and each piece appears once, so the place found
		// lies after m and the swap leaves the settled places alone. The slot check skips a piece
		// that is already in place.
		for (int m = 0; m < pieces.length; m++) {
			for (ViewGroup slot : slots) {
				if (slot != slots.get(m) && piece(slot) == pieces[m]) {
					drag(game, slot, slots.get(m));
					break;
				}
			}
		}
	}
}
