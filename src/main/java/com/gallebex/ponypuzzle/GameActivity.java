/*
 * Runs a drag-and-drop picture puzzle in which tiles are shown in shuffled order and the player
 * swaps them until every tile is back in its correct place. onCreate reads the grid size, columns
 * and rows from the launching intent, scales the tile size from an 800x480 reference screen, and
 * loads the saved level for the easy (12-tile) or hard mode. initGame builds the tiles in correct
 * order in items, copies them into itemsSmashed in a random permutation, and lays itemsSmashed out
 * row by row. Touching a tile starts a drag, and dropping it on another tile swaps both the views
 * and the list entries. After every drag event, checkIsEnded compares the two lists; once all
 * match, it advances and saves the level and shows a dialog whose button rebuilds the board.
 */
package com.gallebex.ponypuzzle;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gallebex.ponypuzzle.models.ItemModel;
import com.gallebex.ponypuzzle.utils.Constants;
import com.gallebex.ponypuzzle.utils.PonyApp;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.startapp.android.publish.StartAppAd;

import java.util.ArrayList;
import java.util.Random;

public class GameActivity extends Activity {
	// Items width and height
	private int itemWidth;
	private int itemHeight;
	// Items count
	private int grid;
	// level
	private int level;
	// Shuffled order of item indexes
	private int[] index;
	// Link to grid view in xml
	private LinearLayout gridView;
	// Items in their correct order and in the shuffled order shown on screen
	private ArrayList<ItemModel> items;
	private ArrayList<ItemModel> itemsSmashed;
	// preferences
	SharedPreferences prefs;
	/**
	 * Preference key for this mode's saved level, chosen from grid in onCreate.
	 */
	private String prefsName;
	private String prefsNameMax;
	// Screen width and height
	private int screenHeight;
	private int screenWidth;
	// Rows and Columns
	private int columns;
	private int rows;
	/**
	 * Cleared when a touch starts a drag and set again by checkIsEnded on any later drag event
	 * that finds the puzzle unsolved; after a solve it stays false until initGame runs.
	 */
	private boolean isDraggable;
	/**
	 * True while the level-complete dialog is up, so that checkIsEnded, which runs on every drag
	 * event, does not advance the level twice for one solve.
	 */
	private boolean isShowing;
	private Dialog dialog;
	private AdView adView;
	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game);

		prefs = getPreferences(MODE_PRIVATE);
		// Defaults of 12, 4 and 3 apply when the intent carries no extras; initGame reads
		// itemsSmashed at columns*i+j, so grid must equal columns*rows.
		grid = getIntent().getIntExtra("grid", 12);
		columns = getIntent().getIntExtra("columns", 4);
		rows = getIntent().getIntExtra("rows", 3);

		screenHeight = getResources().getDisplayMetrics().heightPixels;
		screenWidth = getResources().getDisplayMetrics().widthPixels;

		if (grid == 12) {
			prefsName = "easy";
			prefsNameMax = "easyMax";
			// Sizes are scaled from an 800x480 reference, multiplying before dividing so
			// truncation happens once; on a 1280x720 screen an easy tile is 180*1280/800 = 288 by
			// 144*720/480 = 216.
			itemWidth = 180 * screenWidth / 800;
			itemHeight = 144 * screenHeight / 480;
		} else {
			prefsName = "hard";
			prefsNameMax = "hardMax";
			itemWidth = 120 * screenWidth / 800;
			itemHeight = 108 * screenHeight / 480;
		}

		gridView = findViewById(R.id.grid);
		items = new ArrayList<ItemModel>(grid);
		itemsSmashed = new ArrayList<ItemModel>(grid);
		// Defaults to 0 with no saved value; level indexes the Constants arrays in initGame, and
		// the arrow buttons and checkIsEnded keep it within 0 to 12.
		level = prefs.getInt(prefsName, 0);
		initGame();
		setListeners();
		createAdsLayout();
	}

	private void setListeners() {
		findViewById(R.id.arrowUp).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PonyApp.playButtonSound();
				// Wraps from 12 back to 0, and the rebuild discards the current arrangement.
				if (level < 12) {
					level++;
				} else {
					level = 0;
				}
				initGame();
			}
		});

		findViewById(R.id.arrowDown).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PonyApp.playButtonSound();
				// Wraps from 0 up to 12.
				if (level > 0) {
					level--;
				} else {
					level = 12;
				}
				initGame();
			}
		});
		
		// The help overlay covers the whole board, for example 4*288 by 3*216 = 1152x648 on the
		// easy grid above.
		LinearLayout.LayoutParams bgParams = new LinearLayout.LayoutParams(
				itemWidth * columns, itemHeight * rows);
		findViewById(R.id.helpLayout).setLayoutParams(bgParams);
		
		findViewById(R.id.buttonHelp).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						PonyApp.playButtonSound();
						if (findViewById(R.id.helpLayout).getVisibility() == View.GONE) {
							findViewById(R.id.helpLayout).setVisibility(
									View.VISIBLE);
						} else {
							findViewById(R.id.helpLayout).setVisibility(
									View.GONE);
						}
					}
				});
	}

	private void initGame() {
		isDraggable = true;
		items.clear();
		itemsSmashed.clear();
		// initGame runs again on every level change, so the old rows must be removed before the
		// new ones are added.
		gridView.removeAllViews();
		findViewById(R.id.helpLayout).setBackgroundResource(
				Constants.itemsBg[level]);

		// create image array for this level
		int[] imagesArray;
		if (grid == 12) {
			imagesArray = Constants.items12[level];
		} else {
			imagesArray = Constants.items24[level];
		}

		for (int i = 0; i < grid; i++) {
			ItemModel itemModel = new ItemModel(this);
			// setId records the tile's correct position, which checkIsEnded compares.
			itemModel.setImageBackground(imagesArray[i]);
			itemModel.setId(i);

			RelativeLayout.LayoutParams itemParams = new RelativeLayout.LayoutParams(
					itemWidth, itemHeight);
			// set the imageview parameters
			itemModel.getImageView().setLayoutParams(itemParams);

			itemModel.getImageView().setOnTouchListener(
					new ItemTouchClickListener());
			// The touch listener is on the tile's image view, but drops are received by the
			// ItemModel container, which onDrag casts to a ViewGroup.
			itemModel.setOnDragListener(new ItemDragListener());
			// onDrag reads this tag back as the container's index into itemsSmashed.
			itemModel.setTag(i);
			items.add(itemModel);
		}

		// Shuffle the item order
		generateIndexes();
		for (int i = 0; i < grid; i++) {
			// Slot i shows the tile whose correct index is index[i]; for example, index
			// {2,0,1,...} puts the third tile first.
			itemsSmashed.add(items.get(index[i]));
		}

		for (int i = 0; i < rows; i++) {
			LinearLayout layout = new LinearLayout(this);
			layout.setOrientation(LinearLayout.HORIZONTAL);
			for (int j = 0; j < columns; j++) {
				// Row-major layout: with 4 columns, row 1, column 2 is entry 4*1+2 = 6.
				layout.addView(itemsSmashed.get(columns * i + j));
			}
			gridView.addView(layout);
		}
	}

	/**
	 * Fills index with a random permutation of 0 to grid-1 by rejection: a draw already present
	 * among the filled slots is discarded and drawn again, so m advances only on a new value and
	 * later slots may take many draws.
	 */
	public void generateIndexes() {
		Random r = new Random();
		int drawn = 0;
		boolean isUsed = false;
		index = new int[grid];
		for (int m = 0; m < grid; m++) {
			index[m] = -1;
		}
		for (int m = 0; m < grid;) {
			// Generating random numbers less than count of items
			drawn = r.nextInt(grid);
			isUsed = false;
			for (int n = 0; n < m; n++) {
				if (index[n] == drawn) {
					isUsed = true;
					break;
				}
			}
			if (!isUsed) {
				index[m] = drawn;
				m++;
			}
		}
	}

	private void checkIsEnded() {
		int count = 0;
		for (int i = 0; i < grid; i++) {
			// A position counts as solved when the tile shown there has the same id as the tile in
			// the same position of the correct list.
			if (items.get(i).getId() == itemsSmashed.get(i).getId()) {
				count++;
			}
		}
		if (count == grid && !isShowing) {
			isDraggable = false;
			if (level < 12) {
				level++;
				// The already-advanced level is saved, so the next launch starts at the next
				// level; the wrap from 12 to 0 is not saved here.
				prefs.edit().putInt(prefsName, level).commit();
			} else {
				level = 0;
			}
			isShowing = true;
			showGameDialog(0);
		} else {
			isDraggable = true;
		}

	}

	private void showGameDialog(final int type) {
		// Builds a new dialog only when none is currently showing.
		if (dialog == null || !dialog.isShowing()) {
			dialog = new Dialog(this, android.R.style.Theme_Translucent);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.dialog);
			dialog.setCancelable(false);
			WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
			// Copies the window's current attributes so that only the width and height change;
			// they are applied after show().
			lp.copyFrom(dialog.getWindow().getAttributes());
			lp.width = screenWidth;
			lp.height = screenHeight;

			ImageView okButton = dialog.findViewById(R.id.dialogButton);

			okButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// This class passes only type 0, which dismisses the dialog, clears isShowing
					// and rebuilds the board at the level already advanced by checkIsEnded.
					switch (type) {
					case 0:
						dialog.dismiss();
						isShowing = false;
						initGame();
						break;
					case 1:
						dialog.dismiss();
						finish();
						break;
					case 2:
						dialog.dismiss();
						break;
					case 3:
						dialog.dismiss();
						break;
					case 4:
						dialog.dismiss();
						break;
					}
				}
			});
			dialog.show();
			dialog.getWindow().setAttributes(lp);
		}
	}

	/**
	 * Adds a banner centred at the bottom of game_rl and requests an ad; the banner is destroyed
	 * in onDestroy.
	 */
	public void createAdsLayout() {
		adView = new AdView(this, AdSize.BANNER, getString(R.string.ad_view_id));

		RelativeLayout layout = findViewById(R.id.game_rl);

		RelativeLayout.LayoutParams adMobLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		adMobLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		adMobLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		adView.setLayoutParams(adMobLayoutParams);

		layout.addView(adView);

		AdRequest request = new AdRequest();
		adView.loadAd(request);
	}

	private final class ItemTouchClickListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View view, MotionEvent motionEvent) {
			boolean ret = false;

			if (isDraggable) {
				// The touched view is passed as local state so that the drop handler can find it;
				// the view is hidden while its shadow is dragged.
				ClipData dragData = ClipData.newPlainText("", "");
				View.DragShadowBuilder myShadow = new View.DragShadowBuilder(view);

				view.startDrag(dragData, myShadow, view, 0);
				view.setVisibility(View.INVISIBLE);
				isDraggable = false;
				ret = true;
			}
			return ret;
		}
	}

	class ItemDragListener implements View.OnDragListener {
		@Override
		public boolean onDrag(View receivingView, DragEvent event) {
			final int action = event.getAction();
			// This is the image view given to startDrag by ItemTouchClickListener.
			View draggedView = (View) event.getLocalState();
			switch (action) {
			// drag shadow has been released, the drag point is within the
			// bounding box of the View.
			case DragEvent.ACTION_DROP:
				if (draggedView != null) {
					ViewGroup owner = (ViewGroup) draggedView.getParent();
					ViewGroup container = (ViewGroup) receivingView;

					// swap the views of the two items and their positions in the list
					if (!container.equals(owner)) {
						// The swap removes the dragged image from its container, moves the
						// receiving container's first child into the old container, and then puts
						// the dragged image into the receiving container.
						owner.removeView(draggedView);
						View image = container.getChildAt(0);
						container.removeAllViews();
						owner.addView(image);

						container.addView(draggedView);

						int draggedItemPosition = (Integer) owner.getTag();
						int replacedItemPosition = (Integer) container.getTag();
						ItemModel draggedItem = itemsSmashed
								.get(draggedItemPosition);
						// set returns the previous element, so the swap needs no temporary
						// variable.
						ItemModel replacedItem = itemsSmashed.set(
								replacedItemPosition, draggedItem);
						itemsSmashed.set(draggedItemPosition, replacedItem);
					}

					draggedView.setVisibility(View.VISIBLE);
				}

				break;
			// Signal to the end of the drag
			case DragEvent.ACTION_DRAG_ENDED:

				// Restores visibility when the drag ends, including when it ends away from any
				// tile.
				if (draggedView != null) {
					draggedView.setVisibility(View.VISIBLE);
				}
				break;
			}
			// Runs after every drag action, not only after a drop.
			checkIsEnded();
			return true;
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		startAppAd.onResume();
		// Music restarts only if the player left it on.
		if (PonyApp.isMusicOn()) {
			PonyApp.playMainMusic();
		}
	}

	@Override
	protected void onPause() {
		PonyApp.pauseMainMusic();
		startAppAd.onPause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}
	
	@Override
	public void onBackPressed() {
		// Saves the current level, including changes made with the arrow buttons.
		prefs.edit().putInt(prefsName, level).commit();
		startAppAd.onBackPressed();
		super.onBackPressed();
	}
}
