/*
 * Plays one of eight bundled audio recordings at a time, each started or paused by its own image
 * button and tracked by its own seek bar, while showing a banner ad and, once a minute, trying to
 * show an interstitial ad. The static MediaPlayer mp and the int val are the shared state. A click
 * on the button whose code equals val pauses mp; any other click releases mp, creates a player for
 * that button's raw resource, starts it through playSound and spawns a thread that copies the
 * position into that button's seek bar. Only the active seek bar is visible, and dragging it seeks
 * mp through onProgressChanged. A Timer started in onCreate calls displayInterstitial through a
 * main-thread Handler, and onDestroy cancels the Timer and releases the player.
 */
package com.dalsano.adanIslam;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the SeekBar listener for all eight bars, so a drag on whichever bar is active becomes a
 * seek on the one shared player.
 */
public class Voix_activity extends Activity implements SeekBar.OnSeekBarChangeListener {

	/**
	 * Each click handler sets its own button to the pause icon and the other seven to play, so
	 * after a start exactly one button shows pause.
	 */
	ImageButton soudaysi, akber1, akber2, akber3, machary, startAkil, startZamel, playKatami;

	/**
	 * Listed in the same order as the buttons. They start disabled and gone; a button click
	 * enables and shows its own bar, and the completion listener in playSound disables all of them
	 * again.
	 */
	private SeekBar seekBar_soudaysi, seekbar_akber1, seekbar_akber2, seekbar_akber3, seekbar_machary, seekbar_akil, seekbar_zamel,
			seekbar_katami;

	/**
	 * Shared by every handler and by playSound and onProgressChanged. Being static, the field is
	 * not tied to one activity instance; each start releases the old player before assigning the
	 * new one.
	 */
	static MediaPlayer mp;
	// Which recording is currently playing (1..8), 0 when none
	int val = 0;
	private AdView adView;
	/* Your ad unit id. Replace with your actual ad unit id. */
	private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	/**
	 * Passed to the interstitial in onCreate.
	 */
	private static final String AD_INTERTITIAL_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	/**
	 * Loaded in onCreate and reloaded after each close, so a later timer tick can show a new ad.
	 */
	private InterstitialAd interstitial;
	
	/**
	 * Drives the interstitial attempts scheduled at the end of onCreate. Cancelled in onDestroy.
	 */
	Timer timer;
	/**
	 * All eight buttons and bars are looked up here before any click can run, so the handlers and
	 * playSound can use every one of them without null checks.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// Each bar stays disabled and hidden until its button is pressed, so no bar can send a
		// seek before its recording has been started.
		seekBar_soudaysi = findViewById(R.id.sbProgress);
		seekBar_soudaysi.setEnabled(false);
		seekBar_soudaysi.setVisibility(View.GONE);

		seekbar_akber1 = findViewById(R.id.sbProgressAkber1);
		seekbar_akber1.setEnabled(false);
		seekbar_akber1.setVisibility(View.GONE);

		seekbar_akber2 = findViewById(R.id.sbProgressAkber2);

		seekbar_akber2.setEnabled(false);
		seekbar_akber2.setVisibility(View.GONE);

		seekbar_akber3 = findViewById(R.id.sbProgressAkber3);
		seekbar_akber3.setEnabled(false);
		seekbar_akber3.setVisibility(View.GONE);

		seekbar_machary = findViewById(R.id.sbProgressMachary);

		seekbar_machary.setEnabled(false);
		seekbar_machary.setVisibility(View.GONE);

		seekbar_akil = findViewById(R.id.sbProgressAkil);

		seekbar_akil.setEnabled(false);
		seekbar_akil.setVisibility(View.GONE);

		seekbar_zamel = findViewById(R.id.sbProgressZamel);

		seekbar_zamel.setEnabled(false);
		seekbar_zamel.setVisibility(View.GONE);

		seekbar_katami = findViewById(R.id.sbProgressKatami);

		seekbar_katami.setEnabled(false);
		seekbar_katami.setVisibility(View.GONE);

		// This first player is never started. val starts at 0, which matches no button code, so
		// the first click of any button takes the else branch and releases it before creating its
		// own.
		mp = MediaPlayer.create(Voix_activity.this, R.raw.b);
		// Button code 1, resource R.raw.b.
		soudaysi = findViewById(R.id.play);
		soudaysi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// The activity is registered as this bar's listener on every click. Clearing the
				// other seven bars keeps positions from an earlier recording off them.
				seekBar_soudaysi.setOnSeekBarChangeListener(Voix_activity.this);
				seekBar_soudaysi.setEnabled(true);
				seekbar_akber1.setProgress(0);
				seekbar_akber2.setProgress(0);
				seekbar_akber3.setProgress(0);
				seekbar_machary.setProgress(0);
				seekbar_akil.setProgress(0);
				seekbar_zamel.setProgress(0);
				seekbar_katami.setProgress(0);

				// val == 1 means this recording is the one playing, so the click pauses it and
				// clears val. A later click on this button then sees val 0, takes the else branch
				// and creates a new player, so playback starts again from the beginning rather
				// than resuming.
				if (val == 1) {
					seekBar_soudaysi.setOnSeekBarChangeListener(Voix_activity.this);
					seekBar_soudaysi.setEnabled(true);
					soudaysi.setImageResource(android.R.drawable.ic_media_play);
					mp.pause();
						val = 0;

				} else {
					// The old player is released before the field is replaced. Its polling thread
					// then stops on its next tick.
					mp.release();
					mp = MediaPlayer.create(Voix_activity.this, R.raw.b);
					

					// Icons are reset for all eight buttons because any one of them may have been
					// showing pause.
					soudaysi.setImageResource(android.R.drawable.ic_media_pause);
					akber1.setImageResource(android.R.drawable.ic_media_play);
					akber2.setImageResource(android.R.drawable.ic_media_play);
					akber3.setImageResource(android.R.drawable.ic_media_play);
					machary.setImageResource(android.R.drawable.ic_media_play);
					startAkil.setImageResource(android.R.drawable.ic_media_play);
					startZamel.setImageResource(android.R.drawable.ic_media_play);
					playKatami.setImageResource(android.R.drawable.ic_media_play);
					// playSound reads the mp field, so it must come after the new player is
					// assigned; it attaches the completion listener and starts playback.
					playSound();

					// The completion listener in playSound puts val back to 0 when the recording
					// ends.
					val = 1;
					seekbar_akber1.setVisibility(View.GONE);
					seekbar_akber2.setVisibility(View.GONE);
					seekbar_akber3.setVisibility(View.GONE);
					seekbar_machary.setVisibility(View.GONE);
					seekbar_akil.setVisibility(View.GONE);
					seekbar_zamel.setVisibility(View.GONE);
					seekbar_katami.setVisibility(View.GONE);
					seekBar_soudaysi.setVisibility(View.VISIBLE);
					seekBar_soudaysi.setProgress(mp.getCurrentPosition());
					
					// Progress and max are in milliseconds. The max is the duration less 10: a
					// 60000 ms recording gives 59990, and a later position of 59995 is clamped to
					// that max by setProgress.
					seekBar_soudaysi.setMax( mp.getDuration() - 10);
					
					


// Polls the position of this player every 300 ms off the UI thread. It stops once the player is
// paused or finished, once the position reaches the duration read at the start, or on any
// exception, such as one thrown by a player that has since been released.
					final MediaPlayer player = mp;
new Thread(new Runnable() {

						public void run() {
							// currentPosition starts at 0 so the loop runs at least once. total is
							// read once here and bounds every later pass.
							int currentPosition = 0;
							int total =player.getDuration();
							seekBar_soudaysi.setMax(total- 10);
							// The player is held in a local, so after another button swaps mp this
							// loop stops with its own player instead of tracking the new one.
							while (currentPosition<total) {
								try {
									// The sleep comes before each read, so the bar first moves
									// about 300 ms after the start.
									Thread.sleep(300);
									// isPlaying turns false both on a pause click and on
									// completion. Playback started again later gets a new thread
									// from the click handler, not this one.
									if (!player.isPlaying()) {
										return;
									}
									currentPosition=player.getCurrentPosition();
								} catch (InterruptedException e) {
									return;
								}catch (Exception e) {
									return;
								}
								// This update arrives with fromUser false, so onProgressChanged
								// does not turn it back into a seek.
								seekBar_soudaysi.setProgress(currentPosition);
							}
						}
						
					}).start();
	
			

					


				}
			}

		});

		// Button code 2, resource R.raw.d, driving seekbar_akber1; the toggle and polling follow
		// the first button's pattern.
		akber1 = findViewById(R.id.playaKber1);
		akber1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				seekbar_akber1.setOnSeekBarChangeListener(Voix_activity.this);
				seekbar_akber1.setEnabled(true);
				seekBar_soudaysi.setProgress(0);
				seekbar_akber2.setProgress(0);
				seekbar_akber3.setProgress(0);
				seekbar_machary.setProgress(0);
				seekbar_akil.setProgress(0);
				seekbar_zamel.setProgress(0);
				seekbar_katami.setProgress(0);

				// A second click while code 2 is active pauses, and the next click restarts from
				// the beginning.
				if (val == 2) {
					akber1.setImageResource(android.R.drawable.ic_media_play);
					mp.pause();
						val = 0;
				} else {
					// Because every button shares mp, releasing here also stops a recording that
					// another button started.
					mp.release();
					mp = MediaPlayer.create(Voix_activity.this, R.raw.d);
					

					soudaysi.setImageResource(android.R.drawable.ic_media_play);
					akber1.setImageResource(android.R.drawable.ic_media_pause);
					akber2.setImageResource(android.R.drawable.ic_media_play);
					akber3.setImageResource(android.R.drawable.ic_media_play);
					machary.setImageResource(android.R.drawable.ic_media_play);
					startAkil.setImageResource(android.R.drawable.ic_media_play);
					startZamel.setImageResource(android.R.drawable.ic_media_play);
					playKatami.setImageResource(android.R.drawable.ic_media_play);

					playSound();

					val = 2;
					seekBar_soudaysi.setVisibility(View.GONE);
					seekbar_akber2.setVisibility(View.GONE);
					seekbar_akber3.setVisibility(View.GONE);
					seekbar_machary.setVisibility(View.GONE);
					seekbar_akil.setVisibility(View.GONE);
					seekbar_zamel.setVisibility(View.GONE);
					seekbar_katami.setVisibility(View.GONE);
					
					seekbar_akber1.setVisibility(View.VISIBLE);
					// The position read right after start seeds the bar before the polling thread
					// takes over.
					seekbar_akber1.setProgress(mp.getCurrentPosition());
					
					
					seekbar_akber1.setMax(  mp.getDuration() - 10);
					
				


					// Held in a local so the thread keeps polling the player created by this
					// click, not a later one.
					final MediaPlayer player = mp;
	new Thread(new Runnable() {

						public void run() {
							int currentPosition = 0;
							int total =player.getDuration();
							seekbar_akber1.setMax(total- 10);
							// Exits early when the player stops or throws; otherwise it ends once
							// the position reaches the duration read above.
							while (currentPosition<total) {
								try {
									Thread.sleep(300);
									if (!player.isPlaying()) {
										return;
									}
									currentPosition=player.getCurrentPosition();
								} catch (InterruptedException e) {
									return;
								}catch (Exception e) {
									return;
								}
								seekbar_akber1.setProgress(currentPosition);
							}
						}
						
					}).start();

				}
			}

		});

		// Button code 3, resource R.raw.f, driving seekbar_akber2.
		akber2 = findViewById(R.id.playakber2);
		akber2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				seekbar_akber2.setOnSeekBarChangeListener(Voix_activity.this);
				seekbar_akber2.setEnabled(true);
				seekBar_soudaysi.setProgress(0);
				seekbar_akber1.setProgress(0);
				seekbar_akber3.setProgress(0);
				seekbar_machary.setProgress(0);
				seekbar_akil.setProgress(0);
				seekbar_zamel.setProgress(0);
				seekbar_katami.setProgress(0);
				// Pauses only when this recording is active; any other val value starts this one.
				if (val == 3) {
					akber2.setImageResource(android.R.drawable.ic_media_play);
					mp.pause();
						val = 0;
				} else {
					mp.release();
					// The previous player was released on the line above, so only one player holds
					// audio at a time.
					mp = MediaPlayer.create(Voix_activity.this, R.raw.f);
					


					soudaysi.setImageResource(android.R.drawable.ic_media_play);
					akber1.setImageResource(android.R.drawable.ic_media_play);
					akber2.setImageResource(android.R.drawable.ic_media_pause);
					akber3.setImageResource(android.R.drawable.ic_media_play);
					machary.setImageResource(android.R.drawable.ic_media_play);
					startAkil.setImageResource(android.R.drawable.ic_media_play);
					startZamel.setImageResource(android.R.drawable.ic_media_play);
					playKatami.setImageResource(android.R.drawable.ic_media_play);

					playSound();
					val = 3;
					seekBar_soudaysi.setVisibility(View.GONE);
					seekbar_akber1.setVisibility(View.GONE);
					seekbar_akber3.setVisibility(View.GONE);
					seekbar_machary.setVisibility(View.GONE);
					seekbar_akil.setVisibility(View.GONE);
					seekbar_zamel.setVisibility(View.GONE);
					seekbar_katami.setVisibility(View.GONE);
					seekbar_akber2.setVisibility(View.VISIBLE);
					seekbar_akber2.setProgress(mp.getCurrentPosition());
					
					
					// Same minus-10 max as the other bars; the thread below sets it again from its
					// own duration read.
					seekbar_akber2.setMax(  mp.getDuration() - 10);
					
				

					
				

					final MediaPlayer player = mp;
	new Thread(new Runnable() {

						public void run() {
							int currentPosition = 0;
							int total =player.getDuration();
							seekbar_akber2.setMax(total- 10);
							while (currentPosition<total) {
								try {
									Thread.sleep(300);
									if (!player.isPlaying()) {
										return;
									}
									currentPosition=player.getCurrentPosition();
								} catch (InterruptedException e) {
									return;
								}catch (Exception e) {
									return;
								}
								seekbar_akber2.setProgress(currentPosition);
							}
						}
						
					}).start();

				}
			}
		});

		// Button code 4, resource R.raw.i, driving seekbar_akber3.
		akber3 = findViewById(R.id.playakber3);
		akber3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				seekbar_akber3.setOnSeekBarChangeListener(Voix_activity.this);
				seekbar_akber3.setEnabled(true);
				seekBar_soudaysi.setProgress(0);
				seekbar_akber2.setProgress(0);
				seekbar_akber1.setProgress(0);
				seekbar_machary.setProgress(0);
				seekbar_akil.setProgress(0);
				seekbar_zamel.setProgress(0);
				seekbar_katami.setProgress(0);

				// Checks code 4; each handler compares val only against its own code.
				if (val == 4) {
					akber3.setImageResource(android.R.drawable.ic_media_play);
					mp.pause();
					val = 0;
				} else {
					mp.release();
					mp = MediaPlayer.create(Voix_activity.this, R.raw.i);
					

					soudaysi.setImageResource(android.R.drawable.ic_media_play);
					akber1.setImageResource(android.R.drawable.ic_media_play);
					akber2.setImageResource(android.R.drawable.ic_media_play);
					akber3.setImageResource(android.R.drawable.ic_media_pause);
					machary.setImageResource(android.R.drawable.ic_media_play);
					startAkil.setImageResource(android.R.drawable.ic_media_play);
					startZamel.setImageResource(android.R.drawable.ic_media_play);
					playKatami.setImageResource(android.R.drawable.ic_media_play);

					playSound();
					val = 4;
					seekBar_soudaysi.setVisibility(View.GONE);
					seekbar_akber2.setVisibility(View.GONE);
					seekbar_akber1.setVisibility(View.GONE);

					seekbar_machary.setVisibility(View.GONE);
					seekbar_akil.setVisibility(View.GONE);
					seekbar_zamel.setVisibility(View.GONE);
					seekbar_katami.setVisibility(View.GONE);
					seekbar_akber3.setVisibility(View.VISIBLE);
					seekbar_akber3.setProgress(mp.getCurrentPosition());

					// Set after setProgress, like the other handlers; the polling thread
					// overwrites both.
					seekbar_akber3.setMax(  mp.getDuration() - 10);
					
					

					
					

					final MediaPlayer player = mp;
	new Thread(new Runnable() {

						public void run() {
							int currentPosition = 0;
							int total =player.getDuration();
							seekbar_akber3.setMax(total- 10);
							while (currentPosition<total) {
								try {
									Thread.sleep(300);
									if (!player.isPlaying()) {
										return;
									}
									currentPosition=player.getCurrentPosition();
								} catch (InterruptedException e) {
									return;
								}catch (Exception e) {
									return;
								}
								seekbar_akber3.setProgress(currentPosition);
							}
						}
						
					}).start();

				}
			}

		});

		// Button code 5, resource R.raw.m, driving seekbar_machary.
		machary = findViewById(R.id.playMachary);
		machary.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				seekbar_machary.setOnSeekBarChangeListener(Voix_activity.this);
				seekbar_machary.setEnabled(true);
				seekBar_soudaysi.setProgress(0);
				seekbar_akber2.setProgress(0);
				seekbar_akber1.setProgress(0);
				seekbar_akber3.setProgress(0);
				seekbar_akil.setProgress(0);
				seekbar_zamel.setProgress(0);
				seekbar_katami.setProgress(0);

				if (val == 5) {
					machary.setImageResource(android.R.drawable.ic_media_play);
					mp.pause();
					val = 0;
				} else {
					mp.release();
					mp = MediaPlayer.create(Voix_activity.this, R.raw.m);
					

					soudaysi.setImageResource(android.R.drawable.ic_media_play);
					akber1.setImageResource(android.R.drawable.ic_media_play);
					akber2.setImageResource(android.R.drawable.ic_media_play);
					akber3.setImageResource(android.R.drawable.ic_media_play);
					machary.setImageResource(android.R.drawable.ic_media_pause);
					startAkil.setImageResource(android.R.drawable.ic_media_play);
					startZamel.setImageResource(android.R.drawable.ic_media_play);
					playKatami.setImageResource(android.R.drawable.ic_media_play);

					playSound();
					val = 5;
					seekBar_soudaysi.setVisibility(View.GONE);
					seekbar_akber2.setVisibility(View.GONE);
					seekbar_akber1.setVisibility(View.GONE);

					seekbar_akber3.setVisibility(View.GONE);
					seekbar_akil.setVisibility(View.GONE);
					seekbar_zamel.setVisibility(View.GONE);
					seekbar_katami.setVisibility(View.GONE);
					// Made visible after the other seven are hidden, so only this bar shows.
					seekbar_machary.setVisibility(View.VISIBLE);
					seekbar_machary.setProgress(mp.getCurrentPosition());
					
					seekbar_machary.setMax(  mp.getDuration() - 10);
					
				

					
					

					final MediaPlayer player = mp;
	new Thread(new Runnable() {

						public void run() {
							int currentPosition = 0;
							int total =player.getDuration();
							seekbar_machary.setMax(total- 10);
							while (currentPosition<total) {
								try {
									Thread.sleep(300);
									if (!player.isPlaying()) {
										return;
									}
									currentPosition=player.getCurrentPosition();
								} catch (InterruptedException e) {
									return;
								}catch (Exception e) {
									return;
								}
								seekbar_machary.setProgress(currentPosition);
							}
						}
						
					}).start();

				}
			}

		});

		// Button code 6, resource R.raw.p, driving seekbar_akil.
		startAkil = findViewById(R.id.Akilplay);
		startAkil.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				seekbar_akil.setOnSeekBarChangeListener(Voix_activity.this);
				seekbar_akil.setEnabled(true);
				seekBar_soudaysi.setProgress(0);
				seekbar_akber2.setProgress(0);
				seekbar_akber1.setProgress(0);
				seekbar_machary.setProgress(0);
				seekbar_akber3.setProgress(0);
				seekbar_zamel.setProgress(0);
				seekbar_katami.setProgress(0);

				if (val == 6) {
					startAkil.setImageResource(android.R.drawable.ic_media_play);
					mp.pause();
					val = 0;
				} else {
					mp.release();
					mp = MediaPlayer.create(Voix_activity.this, R.raw.p);
					
					soudaysi.setImageResource(android.R.drawable.ic_media_play);
					akber1.setImageResource(android.R.drawable.ic_media_play);
					akber2.setImageResource(android.R.drawable.ic_media_play);
					akber3.setImageResource(android.R.drawable.ic_media_play);
					machary.setImageResource(android.R.drawable.ic_media_play);
					startAkil.setImageResource(android.R.drawable.ic_media_pause);
					startZamel.setImageResource(android.R.drawable.ic_media_play);
					playKatami.setImageResource(android.R.drawable.ic_media_play);

					playSound();
					// val must equal 6 for the next click on this button to pause rather than
					// restart.
					val = 6;
					seekBar_soudaysi.setVisibility(View.GONE);
					seekbar_akber2.setVisibility(View.GONE);
					seekbar_akber1.setVisibility(View.GONE);

					seekbar_machary.setVisibility(View.GONE);
					seekbar_akber3.setVisibility(View.GONE);
					seekbar_zamel.setVisibility(View.GONE);
					seekbar_katami.setVisibility(View.GONE);
					seekbar_akil.setVisibility(View.VISIBLE);
					seekbar_akil.setProgress(mp.getCurrentPosition());
				
					seekbar_akil.setMax(  mp.getDuration() - 10);
					

					
				

					final MediaPlayer player = mp;
	new Thread(new Runnable() {

						public void run() {
							int currentPosition = 0;
							int total =player.getDuration();
							seekbar_akil.setMax(total- 10);
							while (currentPosition<total) {
								try {
									Thread.sleep(300);
									if (!player.isPlaying()) {
										return;
									}
									currentPosition=player.getCurrentPosition();
								} catch (InterruptedException e) {
									return;
								}catch (Exception e) {
									return;
								}
								seekbar_akil.setProgress(currentPosition);
							}
						}
						
					}).start();

				}
			}

		});

		// Button code 7, resource R.raw.r, driving seekbar_zamel.
		startZamel = findViewById(R.id.playZamel);
		startZamel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				seekbar_zamel.setOnSeekBarChangeListener(Voix_activity.this);
				seekbar_zamel.setEnabled(true);
				seekBar_soudaysi.setProgress(0);
				seekbar_akber2.setProgress(0);
				seekbar_akber1.setProgress(0);
				seekbar_machary.setProgress(0);
				seekbar_akil.setProgress(0);
				seekbar_akber3.setProgress(0);
				seekbar_katami.setProgress(0);
				if (val == 7) {
					startZamel.setImageResource(android.R.drawable.ic_media_play);
					mp.pause();
					val = 0;
				} else {
					mp.release();
					mp = MediaPlayer.create(Voix_activity.this, R.raw.r);
					

					soudaysi.setImageResource(android.R.drawable.ic_media_play);
					akber1.setImageResource(android.R.drawable.ic_media_play);
					akber2.setImageResource(android.R.drawable.ic_media_play);
					akber3.setImageResource(android.R.drawable.ic_media_play);
					machary.setImageResource(android.R.drawable.ic_media_play);
					startAkil.setImageResource(android.R.drawable.ic_media_play);
					startZamel.setImageResource(android.R.drawable.ic_media_pause);
					playKatami.setImageResource(android.R.drawable.ic_media_play);

					playSound();
					// Stored only after start, so a failing create or start leaves the earlier
					// code in val.
					val = 7;
					seekBar_soudaysi.setVisibility(View.GONE);
					seekbar_akber2.setVisibility(View.GONE);
					seekbar_akber1.setVisibility(View.GONE);

					seekbar_machary.setVisibility(View.GONE);
					seekbar_akil.setVisibility(View.GONE);
					seekbar_akber3.setVisibility(View.GONE);
					seekbar_katami.setVisibility(View.GONE);
					seekbar_zamel.setVisibility(View.VISIBLE);
					seekbar_zamel.setProgress(mp.getCurrentPosition());

					seekbar_zamel.setMax(  mp.getDuration() - 10);
					

					
				

					final MediaPlayer player = mp;
	new Thread(new Runnable() {

						public void run() {
							int currentPosition = 0;
							int total =player.getDuration();
							seekbar_zamel.setMax(total- 10);
							while (currentPosition<total) {
								try {
									Thread.sleep(300);
									if (!player.isPlaying()) {
										return;
									}
									currentPosition=player.getCurrentPosition();
								} catch (InterruptedException e) {
									return;
								}catch (Exception e) {
									return;
								}
								seekbar_zamel.setProgress(currentPosition);
							}
						}
						
					}).start();

				}
			}

		});

		// Button code 8, resource R.raw.s, driving seekbar_katami.
		playKatami = findViewById(R.id.playKatami);
		playKatami.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				seekbar_katami.setOnSeekBarChangeListener(Voix_activity.this);
				seekbar_katami.setEnabled(true);
				seekBar_soudaysi.setProgress(0);
				seekbar_akber2.setProgress(0);
				seekbar_akber1.setProgress(0);
				seekbar_machary.setProgress(0);
				seekbar_akil.setProgress(0);
				seekbar_zamel.setProgress(0);
				seekbar_akber3.setProgress(0);
				if (val == 8) {
					playKatami.setImageResource(android.R.drawable.ic_media_play);
					mp.pause();
					val = 0;
				} else {
					mp.release();
					mp = MediaPlayer.create(Voix_activity.this, R.raw.s);
					

					soudaysi.setImageResource(android.R.drawable.ic_media_play);
					akber1.setImageResource(android.R.drawable.ic_media_play);
					akber2.setImageResource(android.R.drawable.ic_media_play);
					akber3.setImageResource(android.R.drawable.ic_media_play);
					machary.setImageResource(android.R.drawable.ic_media_play);
					startAkil.setImageResource(android.R.drawable.ic_media_play);
					startZamel.setImageResource(android.R.drawable.ic_media_play);
					playKatami.setImageResource(android.R.drawable.ic_media_pause);
					// Here playSound runs before val is set, as in the other handlers; the
					// completion listener only resets val to 0.
					playSound();
					val = 8;

					seekBar_soudaysi.setVisibility(View.GONE);
					seekbar_akber2.setVisibility(View.GONE);
					seekbar_akber1.setVisibility(View.GONE);

					seekbar_machary.setVisibility(View.GONE);
					seekbar_akil.setVisibility(View.GONE);
					seekbar_zamel.setVisibility(View.GONE);
					seekbar_akber3.setVisibility(View.GONE);
					seekbar_katami.setVisibility(View.VISIBLE);
					seekbar_katami.setProgress(mp.getCurrentPosition());

					seekbar_katami.setMax(  mp.getDuration() - 10);
				
					
				

					final MediaPlayer player = mp;
	new Thread(new Runnable() {

						public void run() {
							int currentPosition = 0;
							int total =player.getDuration();
							seekbar_katami.setMax(total- 10);
							while (currentPosition<total) {
								try {
									Thread.sleep(300);
									if (!player.isPlaying()) {
										return;
									}
									currentPosition=player.getCurrentPosition();
								} catch (InterruptedException e) {
									return;
								}catch (Exception e) {
									return;
								}
								seekbar_katami.setProgress(currentPosition);
							}
						}
						
					}).start();

				}
			}

		});
		// Create the adView.
	    adView = new AdView(this);
	    // A standard banner size, added to the layout below before loading.
	    adView.setAdSize(AdSize.BANNER);
	    adView.setAdUnitId(AD_UNIT_ID);

	    // Look up the RelativeLayout with the id "linearLayout".
	    RelativeLayout layout = findViewById(R.id.linearLayout);

	    // Add the adView to it.
	    layout.addView(adView);

	    // The banner request is built with no extra targeting, and the ad starts loading before
	    // its listener is attached.
	    AdRequest adRequest = new AdRequest.Builder().build();
	    // Load the adView with the ad request.
	    adView.loadAd(adRequest);
	    adView.setAdListener(new AdListener(){
	    	 @Override
	        public void onAdOpened() {
	        }
	    	 
	    });
	    // Create an interstitial ad with the unit ID.
	    interstitial = new InterstitialAd(this);
	    interstitial.setAdUnitId(AD_INTERTITIAL_ID);

	    // Load the interstitial ad.
	    AdRequest interstitialRequest = new AdRequest.Builder().build();
	    // The first interstitial load starts here, so the timer's first attempt at delay 0 can
	    // find it not yet loaded and show nothing.
	    interstitial.loadAd(interstitialRequest);

	    
	    // A shown interstitial cannot be shown again, so onAdClosed requests a new one. Without
	    // this reload, isLoaded would stay false and later ticks would show nothing.
	    interstitial.setAdListener(new AdListener(){
	    	@Override
	    	public void onAdClosed() {
	    		
	    		interstitial.loadAd(new AdRequest.Builder().build());
	    		
	    	}
	    	});
	    
	    // A java.util.Timer runs its tasks on its own background thread, so the task has to hand
	    // the show call to the main thread.
	    timer = new Timer();
	    // Tries to show the interstitial right away and then every 60000 ms (one minute)
	    TimerTask interstitialTask = new CustomTimerTask( Voix_activity.this );
		// With a fixed rate and delay 0, attempts run at 0, 60000, 120000 ms and so on after
		// scheduling, until onDestroy cancels the timer.
		timer.scheduleAtFixedRate(interstitialTask, 0, 60000 );
}
	
	

	/**
	 * Acts on whatever mp holds when called, so each handler calls it after assigning the new
	 * player. The listener's parameter is the player that finished and shadows the field inside
	 * it.
	 */
	private void playSound() {
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {

				// Pausing and then seeking to 0 leaves the finished player rewound. Every bar is
				// cleared whichever button started the recording.
				mp.pause();
				seekBar_soudaysi.setProgress(0);
				seekbar_akber2.setProgress(0);
				seekbar_akber1.setProgress(0);
				seekbar_machary.setProgress(0);
				seekbar_akil.setProgress(0);
				seekbar_zamel.setProgress(0);
				seekbar_katami.setProgress(0);
				seekbar_akber3.setProgress(0);
				mp.seekTo(0);
				soudaysi.setImageResource(android.R.drawable.ic_media_play);
				akber1.setImageResource(android.R.drawable.ic_media_play);
				akber2.setImageResource(android.R.drawable.ic_media_play);
				akber3.setImageResource(android.R.drawable.ic_media_play);
				machary.setImageResource(android.R.drawable.ic_media_play);
				startAkil.setImageResource(android.R.drawable.ic_media_play);
				startZamel.setImageResource(android.R.drawable.ic_media_play);
				playKatami.setImageResource(android.R.drawable.ic_media_play);

				// Disabling the bars stops a drag from seeking a finished player; the next button
				// click re-enables only its own bar.
				seekBar_soudaysi.setEnabled(false);
				seekbar_akber2.setEnabled(false);
				seekbar_akber1.setEnabled(false);
				seekbar_machary.setEnabled(false);
				seekbar_akil.setEnabled(false);
				seekbar_zamel.setEnabled(false);
				seekbar_katami.setEnabled(false);
				seekbar_akber3.setEnabled(false);

				// With val at 0, the next click on any button, including the one that just
				// finished, creates and starts a fresh player.
				val = 0;
			}
		});
		mp.start();
	}
	



	/**
	 * Releasing before the activity finishes stops the audio as the user leaves the screen.
	 */
	@Override
	public void onBackPressed() {
		
		mp.release();
		
		super.onBackPressed();
		
	}

	/**
	 * The adView is destroyed and the timer cancelled first, so no further interstitial attempts
	 * are scheduled; the player is released last.
	 */
	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		    }
		timer.cancel();
		super.onDestroy();
		mp.release();
		
	}

	/**
	 * Only user drags seek. Every setProgress call in the handlers, polling threads and completion
	 * listener passes fromUser false, so none of them moves playback. Whichever bar fires, the
	 * seek goes to mp; only the playing recording's bar is visible and enabled. Dragging to 30000
	 * seeks to 30 seconds.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

		if (fromUser) {
			mp.seekTo(progress);
		}

	}

	/**
	 * Seeking happens on each progress change, so nothing is needed when a drag starts or ends.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	
	/**
	 * Resumes the banner along with the activity, matching the pause in onPause.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		 if (adView != null) {
			    adView.resume();
			  }
		
		
	}
	 /**
	  * Pauses the banner's work before the activity leaves the foreground.
	  */
	 @Override
	  public void onPause() {
	    if (adView != null) {
	      adView.pause();
	    }
	 
	    super.onPause();
	  }

	 /**
	  * Runs on the main thread, posted by CustomTimerTask. A tick that arrives before a load or
	  * reload has finished does nothing and waits for the next minute.
	  */
	 public void displayInterstitial() {
		    // If Ads are loaded, show Interstitial else show nothing.
		    if (interstitial.isLoaded()) {
		      interstitial.show();
		    }
		  }
	  
	 
	 /**
	  * An inner class, so run can call displayInterstitial on the enclosing activity directly.
	  */
	 public class CustomTimerTask extends TimerTask {

		 
	        /**
	         * A Handler built with no arguments binds to the looper of the thread that constructs
	         * it. The task is created in onCreate on the main thread, so posted work runs there.
	         */
	        private Handler mHandler = new Handler();
	        private Context context;

	        
	        public CustomTimerTask( Context con ) {
	        	context = con;
	        }

	        /**
	         * Runs on the Timer thread. The extra thread only posts to mHandler, so
	         * displayInterstitial still executes on the main thread.
	         */
	        @Override
	        public void run() {

	            new Thread(new Runnable() {
	                public void run() {
	                    mHandler.post(new Runnable() {
	                        public void run() {

	                        	displayInterstitial();
	                        }
	                    });
	                }
	            }).start();

	        }
	    }
}
