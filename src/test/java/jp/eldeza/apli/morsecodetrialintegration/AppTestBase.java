package jp.eldeza.apli.morsecodetrialintegration;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.Display;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts MainActivity as the app does and drives its screen with real touches and real time.
 * The phone-sized screen keeps the volume bar's touch band apart from the key.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestBase {
	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;
	/** Every player that the app creates, in order. */
	protected final List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<>();

	@Before
	public void setUpPlayers() {
		// Every voice source reports a 200 ms length and no prepare delay, so the shadow player
		// can prepare and play any resource the app picks.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
		// The app may create players off the test thread while played() polls, hence the
		// copy-on-write list. It is never cleared, so counts run across restarts.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
	}

	@After
	public void stopActivity() {
		if (controller != null) controller.pause().stop();
	}

	protected void start() {
		// Stopping the earlier activity first ends its drawing thread, so tests that count
		// MainThread instances see only the new one.
		if (controller != null) controller.pause().stop();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	protected MainView mainView() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// MainView is the first child of the layout that is the first child of content; a change
		// to that layout order breaks every touch helper.
		return (MainView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
	}

	protected void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		mainView().dispatchTouchEvent(event);
		event.recycle();
	}

	protected Display display() {
		return activity.getWindowManager().getDefaultDisplay();
	}

	/** The first tap, on the スタート key, only starts the timing thread. */
	protected void firstTouch() throws InterruptedException {
		press(0);
	}

	/** Holds the key for the given time. */
	protected void press(long millis) throws InterruptedException {
		float x = display().getWidth() / 2;
		// 100 px above centre keeps the touch on the key, well above the volume bar's row at
		// height minus 350.
		float y = display().getHeight() / 2 - 100;
		touch(MotionEvent.ACTION_DOWN, x, y);
		Thread.sleep(millis);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Waits for the count-th player that the app creates and names the voice file it plays. */
	protected String played(int count) throws InterruptedException {
		// A 10 second limit fails the test instead of hanging it.
		long end = System.currentTimeMillis() + 10000;
		// A player can exist before its source is set; a resource id of 0 means it is not yet
		// known.
		while (players.size() < count || players.get(count - 1).getSourceResId() == 0) {
			assertTrue("no voice was played", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
		return activity.getResources().getResourceEntryName(players.get(count - 1).getSourceResId());
	}
}
