/*
 * Shows the difficulty-choice screen. Each of its two buttons plays the shared click sound through
 * PonyApp, then starts GameActivity with three int extras: the piece count "grid" and its
 * "columns" and "rows". onCreate inflates the layout first, then wires the buttons and adds a
 * banner ad. onResume and onPause start and pause the app-wide looping music that PonyApp holds,
 * and onDestroy tears down the ad view.
 */
package com.gallebex.ponypuzzle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.gallebex.ponypuzzle.utils.PonyApp;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class SelectGameActivity extends Activity {

    /**
     * Created in createAdsLayout during onCreate and destroyed in onDestroy, so it is non-null for
     * the rest of the activity's life.
     */
    private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Must come before initView and createAdsLayout, because both look views up by id and
        // would get null before the layout is set.
        setContentView(R.layout.activity_select_game);
        initView();
        createAdsLayout();
	}
	

	
	public void initView() {

		findViewById(R.id.easy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	PonyApp.playButtonSound();
                Intent intent = new Intent(SelectGameActivity.this, GameActivity.class);
                // Easy mode uses 12 pieces, which is 4 columns × 3 rows and the length of each row
                // in Constants.items12.
                intent.putExtra("grid", 12);
                intent.putExtra("columns", 4);
                intent.putExtra("rows", 3);
                startActivity(intent);
            }
        });
		
		findViewById(R.id.hard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	PonyApp.playButtonSound();
            	Intent intent = new Intent(SelectGameActivity.this, GameActivity.class);
            	// Hard mode uses 24 pieces, which is 6 columns × 4 rows and the length of each row
            	// in Constants.items24.
            	intent.putExtra("grid", 24);
            	intent.putExtra("columns", 6);
            	intent.putExtra("rows", 4);
            	startActivity(intent);
            }
        });
	}

    public void createAdsLayout() {
        adView = new AdView(this, AdSize.BANNER, getString(R.string.ad_view_id));
        // The layout's root must be a RelativeLayout, because the banner is positioned with
        // RelativeLayout rules.
        RelativeLayout layout = findViewById(R.id.select_game_rl);
        RelativeLayout.LayoutParams adMobLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Together with ALIGN_PARENT_BOTTOM, this pins the banner centred at the bottom of the
        // screen, drawn over any other view placed there.
        adMobLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        adMobLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adView.setLayoutParams(adMobLayoutParams);
        layout.addView(adView);
        AdRequest request = new AdRequest();
        adView.loadAd(request);
    }

	@Override
	protected void onResume() {
		super.onResume();
		// Runs every time this screen comes back to the foreground, so music paused in onPause
		// starts again, but only while the music flag is on.
		if (PonyApp.isMusicOn()) {
			PonyApp.playMainMusic();
		}
	}

	@Override
	protected void onPause() {
		// Pauses the shared player whenever this screen leaves the foreground, including when a
		// button opens GameActivity.
		PonyApp.pauseMainMusic();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Depends on createAdsLayout having run in onCreate, since adView is only assigned there.
		adView.destroy();
		super.onDestroy();
	}
}
