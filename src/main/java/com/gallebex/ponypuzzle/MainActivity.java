/*
 * Shows the title screen, with play, sound and music buttons sized and placed by scaling from an
 * 800x480 reference screen, plus a banner ad at the bottom. Play opens SelectGameActivity. The
 * sound and music buttons flip flags held by PonyApp and swap their own images, and music playback
 * is started or paused immediately. onResume syncs both images with PonyApp's flags and resumes
 * music, onPause pauses it, and onDestroy releases it.
 */
package com.gallebex.ponypuzzle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gallebex.ponypuzzle.utils.PonyApp;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.searchboxsdk.android.StartAppSearch;
import com.startapp.android.publish.StartAppAd;

public class MainActivity extends Activity {
	private ImageView musicButton;
	private ImageView soundButton;
	private ImageView playButton;
	private RelativeLayout.LayoutParams musicButtonParams;
	private RelativeLayout.LayoutParams soundButtonParams;
	private RelativeLayout.LayoutParams playButtonParams;
	private int screenHeight;
	private int screenWidth;
	private AdView adView;
	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		StartAppSearch.showSearchBox(this);
		screenHeight = getResources().getDisplayMetrics().heightPixels;
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		initView();
		createAdsLayout();
	}

	private void initView() {
		playButton = findViewById(R.id.play_button);
		// On a 1280x720 screen the play button is 293*1280/800 = 468 by 114*720/480 = 171, with a
		// top margin of 75.
		playButtonParams = new RelativeLayout.LayoutParams(293 * screenWidth
				/ 800, 114 * screenHeight / 480);
		playButtonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		playButtonParams.topMargin = 50 * screenHeight / 480;
		playButton.setLayoutParams(playButtonParams);
		playButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PonyApp.playButtonSound();
				Intent intent = new Intent(MainActivity.this,
						SelectGameActivity.class);
				startActivity(intent);
			}
		});

		soundButton = findViewById(R.id.sound_button);
		// The sound and music buttons share the same size and top margin and are pinned to the
		// right and left edges.
		soundButtonParams = new RelativeLayout.LayoutParams(285 * screenWidth
				/ 800, 72 * screenHeight / 480);
		soundButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		soundButtonParams.rightMargin = 0;
		soundButtonParams.topMargin = 180 * screenHeight / 480;
		soundButton.setLayoutParams(soundButtonParams);
		soundButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PonyApp.playButtonSound();
				// The image is chosen from the state before the toggle, so a button that was on
				// now shows the off image, and then the flag flips.
				if (PonyApp.isSoundOn()) {
					soundButton.setBackgroundResource(R.drawable.sound_off);
				} else {
					soundButton.setBackgroundResource(R.drawable.sound_on);
				}
				PonyApp.setSoundOn(!PonyApp.isSoundOn());
			}
		});

		musicButton = findViewById(R.id.music_button);
		musicButtonParams = new RelativeLayout.LayoutParams(285 * screenWidth
				/ 800, 72 * screenHeight / 480);
		musicButtonParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		musicButtonParams.leftMargin = 0;
		musicButtonParams.topMargin = 180 * screenHeight / 480;
		musicButton.setLayoutParams(musicButtonParams);
		musicButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PonyApp.playButtonSound();
				// Music changes take effect at once rather than at the next resume.
				if (PonyApp.isMusicOn()) {
					musicButton.setBackgroundResource(R.drawable.music_off);
					PonyApp.setMusicOn(false);
					PonyApp.pauseMainMusic();
				} else {
					musicButton.setBackgroundResource(R.drawable.music_on);
					PonyApp.setMusicOn(true);
					PonyApp.playMainMusic();
				}
			}
		});
	}

	public void createAdsLayout() {
		adView = new AdView(this, AdSize.BANNER, getString(R.string.ad_view_id));

		RelativeLayout layout = findViewById(R.id.main_rl);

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

	@Override
	protected void onResume() {
		super.onResume();
		startAppAd.onResume();
		// initView runs in onCreate before onResume, so the buttons are set by the time this runs.
		if (PonyApp.isMusicOn()) {
			PonyApp.playMainMusic();
			musicButton.setBackgroundResource(R.drawable.music_on);
		} else {
			musicButton.setBackgroundResource(R.drawable.music_off);
		}

		if (PonyApp.isSoundOn()) {
			soundButton.setBackgroundResource(R.drawable.sound_on);
		} else {
			soundButton.setBackgroundResource(R.drawable.sound_off);
		}
	}

	@Override
	protected void onPause() {
		PonyApp.pauseMainMusic();
		startAppAd.onPause();
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		startAppAd.onBackPressed();
		super.onBackPressed();
	}
	
	@Override
	protected void onDestroy() {
		// Music is released here, whereas onPause only pauses it.
		PonyApp.releaseMainMusic();
		adView.destroy();
		super.onDestroy();
	}
}
