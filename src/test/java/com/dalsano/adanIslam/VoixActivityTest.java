/*
 * Drives the recitation screen under Robolectric. Each test registers a distinct fake length for
 * every raw recording with the shadow media player, launches the activity from the package's
 * launch intent, then presses buttons and checks icons, seek bars and the activity's static
 * player. Work done on real background threads only shows once the main looper is idled, so such
 * checks go through waitFor. Teardown clears the registered media so no test sees another's state.
 */
package com.dalsano.adanIslam;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

/** The jobs of Voix_activity, opened as the launcher opens it (../shared/JOBS.md). */
@RunWith(RobolectricTestRunner.class)
public class VoixActivityTest {
	/**
	 * The three arrays are parallel: index k names a recording's button, its seek bar and its raw
	 * file, so all three must keep the same order.
	 */
	private static final int[] BUTTONS = { R.id.play, R.id.playaKber1, R.id.playakber2, R.id.playakber3,
			R.id.playMachary, R.id.Akilplay, R.id.playZamel, R.id.playKatami };
	private static final int[] BARS = { R.id.sbProgress, R.id.sbProgressAkber1, R.id.sbProgressAkber2,
			R.id.sbProgressAkber3, R.id.sbProgressMachary, R.id.sbProgressAkil, R.id.sbProgressZamel,
			R.id.sbProgressKatami };
	private static final int[] RAWS = { R.raw.b, R.raw.d, R.raw.f, R.raw.i, R.raw.m, R.raw.p, R.raw.r, R.raw.s };

	private Intent launch;
	private ActivityController<Voix_activity> controller;
	private Voix_activity activity;

	/** The decoder's length of recording k: a different one for each. */
	private static int length(int k) {
		// For example, k = 5 gives 65000 ms. Distinct lengths let a test tell from a bar's maximum
		// which recording was loaded.
		return 60000 + 1000 * k;
	}

	private static DataSource source(int k) {
		// The shadow player looks up registered MediaInfo by this exact data source, so it must
		// match what the activity hands the player.
		return DataSource.toDataSource("android.resource://com.dalsano.adanIslam/" + RAWS[k]);
	}

	@Before
	public void open() {
		for (int k = 0; k < RAWS.length; k++) {
			// The second argument is the preparation delay; 0 lets prepare finish at once.
			ShadowMediaPlayer.addMediaInfo(source(k), new MediaInfo(length(k), 0));
		}
		// Launching through the launcher's intent also tests which activity the manifest routes
		// the launch to, as opensScreen checks.
		launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.dalsano.adanIslam");
		controller = Robolectric.buildActivity(Voix_activity.class, launch).setup();
		activity = controller.get();
	}

	@After
	public void close() {
		// Skips the destroy when a test, such as the timer test, has already destroyed the
		// activity.
		if (!activity.isDestroyed()) {
			controller.destroy();
		}
		ShadowMediaPlayer.resetStaticState();
	}

	private void press(int k) {
		activity.findViewById(BUTTONS[k]).performClick();
	}

	private int icon(int k) {
		return shadowOf(((ImageButton) activity.findViewById(BUTTONS[k])).getDrawable()).getCreatedFromResId();
	}

	private SeekBar bar(int k) {
		return activity.findViewById(BARS[k]);
	}

	/**
	 * Checks the condition for up to 10 s of wall-clock time, idling the main looper between
	 * checks so posts from background threads run, and fails if it still does not hold.
	 */
	private void waitFor(BooleanSupplier done) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
			shadowOf(getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertTrue(done.getAsBoolean());
	}

	/** The threads that are running a recording's polling loop. */
	private static long pollers() {
		// Matches frames of a class nested two anonymous levels inside Voix_activity, such as
		// Voix_activity$3$1, which this test treats as a polling loop.
		return Thread.getAllStackTraces().keySet().stream().filter(t -> Arrays.stream(t.getStackTrace())
				.anyMatch(f -> f.getClassName().matches(".*Voix_activity\\$\\d+\\$\\d+"))).count();
	}

	@Test
	public void opensScreen() {
		assertEquals(Voix_activity.class.getName(), launch.getComponent().getClassName());
		for (int k = 0; k < BUTTONS.length; k++) {
			assertEquals(android.R.drawable.ic_media_play, icon(k));
			assertEquals(View.GONE, bar(k).getVisibility());
			assertFalse(bar(k).isEnabled());
		}
		RelativeLayout banner = activity.findViewById(R.id.linearLayout);
		assertTrue(banner.getChildAt(0) instanceof AdView);
	}

	@Test
	public void playsEachRecordingAndItsBarFollows() throws InterruptedException {
		for (int k = 0; k < BUTTONS.length; k++) {
			press(k);
			assertEquals(source(k), shadowOf(Voix_activity.mp).getDataSource());
			assertTrue(Voix_activity.mp.isPlaying());
			for (int j = 0; j < BUTTONS.length; j++) {
				assertEquals(j == k ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play, icon(j));
				assertEquals(j == k ? View.VISIBLE : View.GONE, bar(j).getVisibility());
				assertTrue(j == k || bar(j).getProgress() == 0);
			}
			assertTrue(bar(k).isEnabled());
			// The maximum is the length less 10; for k = 0 that is 59990.
			assertEquals(length(k) - 10, bar(k).getMax());
		}
		// Moves the simulated clock 5 s so the last recording (k = 7) reaches 5000 ms. The bar is
		// moved by a background thread, hence the wait.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(5000));
		waitFor(() -> bar(7).getProgress() >= 5000);
	}

	@Test
	public void secondPressPausesAndThirdStartsAgainFromTheBeginning() throws InterruptedException {
		press(1);
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
		MediaPlayer first = Voix_activity.mp;
		press(1);
		// The position is taken after the pause and must be unchanged a simulated second later.
		int pausedAt = first.getCurrentPosition();
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertFalse(first.isPlaying());
		assertEquals(pausedAt, first.getCurrentPosition());
		assertEquals(android.R.drawable.ic_media_play, icon(1));
		// Lets the old poller exit before the third press.
		waitFor(() -> pollers() == 0);
		press(1);
		// The third press builds a new player, so playback restarts near 0 instead of resuming at
		// pausedAt.
		assertNotSame(first, Voix_activity.mp);
		assertTrue(Voix_activity.mp.isPlaying());
		assertTrue(Voix_activity.mp.getCurrentPosition() < 1000);
		assertEquals(android.R.drawable.ic_media_pause, icon(1));
	}

	@Test
	public void userDragOfTheBarSeeksButCodeDoesNot() {
		press(2);
		SeekBar bar = bar(2);
		// Passing true as fromUser stands for a drag by the user, which must seek the player to
		// within 100 ms.
		shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 20000, true);
		shadowOf(getMainLooper()).idle();
		assertEquals(20000, Voix_activity.mp.getCurrentPosition(), 100);
		// setProgress from code reaches the listener with fromUser false, which must not seek.
		bar.setProgress(500);
		shadowOf(getMainLooper()).idle();
		assertEquals(20000, Voix_activity.mp.getCurrentPosition(), 100);
	}

	@Test
	public void endOfRecordingResetsTheScreen() throws InterruptedException {
		press(5);
		// Runs 10 ms past the 65000 ms length so completion fires.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(length(5) + 10));
		assertFalse(Voix_activity.mp.isPlaying());
		assertEquals(0, activity.val);
		for (int k = 0; k < BUTTONS.length; k++) {
			assertEquals(android.R.drawable.ic_media_play, icon(k));
			assertEquals(0, bar(k).getProgress());
			assertFalse(bar(k).isEnabled());
		}
		waitFor(() -> pollers() == 0);
		press(5);
		assertTrue(Voix_activity.mp.isPlaying());
		assertEquals(android.R.drawable.ic_media_pause, icon(5));
	}

	@Test
	public void backKeyReleasesThePlayerAndFinishes() {
		press(3);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(Voix_activity.mp).getState());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void timerShowsTheInterstitialAndItsCloseLoadsTheNext() throws InterruptedException {
		// One ad is already logged after startup. A second show only logs if closing the first
		// loaded another, and after destroy the timer must refuse new tasks.
		waitFor(() -> ShadowLog.getLogsForTag("Ads").size() == 1);
		activity.new CustomTimerTask(activity).run();
		waitFor(() -> ShadowLog.getLogsForTag("Ads").size() == 2);
		controller.destroy();
		assertThrows(IllegalStateException.class, () -> activity.timer.schedule(activity.new CustomTimerTask(activity), 0));
	}
}
