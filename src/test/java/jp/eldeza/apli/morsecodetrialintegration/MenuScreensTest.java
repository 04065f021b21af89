/*
 * Drives each options-menu screen using the base class's real touches and its record of created
 * media players. The signal table test checks that the drawing thread ends when the list opens and
 * that a fresh one runs after 戻る. The boundary test presses on the boundary screen and checks that
 * the stored value is used both on return and by a new activity. The volume test touches the bar
 * and checks the stream volume, its restore on stop, the stored value and its reapplication on
 * resume, and the web tests check which page each item loads.
 */
package jp.eldeza.apli.morsecodetrialintegration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

//メニューの各画面
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest extends AppTestBase {

	@Test
	public void signalTableAndBack() {
		start();
		MainThread drawing = mainView().startThread();
		shadowOf(activity).clickMenuItem(1);
		// Opening the table ends the MainView's drawing thread.
		assertFalse(drawing.isAlive());

		ViewGroup list = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		ListView lv = (ListView) list.getChildAt(1);
		// The adapter holds 48 rows; row 0 shows a kana, full-width spaces and its dot-dash
		// pattern.
		assertEquals(48, lv.getAdapter().getCount());
		TextView first = (TextView) lv.getAdapter().getView(0, null, lv);
		assertEquals("イ　　　　　　：・―", first.getText().toString());

		Menu menu = new RoboMenu(activity);
		activity.onPrepareOptionsMenu(menu);
		assertEquals(3, menu.getItem(0).getItemId());
		assertEquals("戻る", menu.getItem(0).getTitle().toString());
		// The table screen's menu has five items with 戻る first, against six on the main screen.
		assertEquals(5, menu.size());

		//戻る：新しい MainView の描画スレッドが動く
		shadowOf(activity).clickMenuItem(3);
		Object[] running = Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof MainThread).toArray();
		assertArrayEquals(new Object[] {mainView().startThread()}, running);
		// assertNotSame shows that 戻る built a new thread rather than reviving the stopped one.
		assertNotSame(drawing, running[0]);
	}

	@Test
	public void boundaryPressSetsAndStoresTheBoundary() throws Exception {
		start();
		shadowOf(activity).clickMenuItem(2);
		// firstTouch only starts the timing thread, so the 600 ms press that follows is the one
		// that sets the boundary.
		firstTouch();
		press(600);
		int boundary = activity.getSharedPreferences("morsecodetraining", Context.MODE_PRIVATE).getInt("TANTYOUHANTEI", -1);
		// The stored value depends on real elapsed time, so only a lower bound is asserted.
		assertTrue("boundary " + boundary, boundary > 30);

		//戻って、既定の境界より長く、新しい境界より短い押下は短点（ヘ）
		shadowOf(activity).clickMenuItem(3);
		press(300);
		// played(1) polls for up to ten seconds until the first created player has a source
		// resource set.
		assertEquals("sound6", played(1));

		//新しいアクティビティも保存した境界を読む
		start();
		firstTouch();
		press(300);
		// start does not clear the players list, so the new activity's voice is the second player.
		assertEquals("sound6", played(2));
	}

	@Test
	public void volumeBarSetsRestoresAndStoresTheVolume() throws Exception {
		AudioManager am = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
		// The volume is set to 1 before start so that the check after stop can show the app put
		// the earlier level back.
		am.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
		int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		start();
		firstTouch();
		float centerX = display().getWidth() / 2;
		float barY = display().getHeight() - 350;

		// The bar spans 200 pixels centred on the screen, and a touch 80 pixels from its left end
		// sets max*80/200; if max were 15, that is 1200/200 = 6.
		touch(MotionEvent.ACTION_DOWN, centerX - 100 + 80, barY);
		assertEquals(max * 80 / 200, am.getStreamVolume(AudioManager.STREAM_MUSIC));
		// Touches 10 pixels past either end clamp to max and to 0.
		touch(MotionEvent.ACTION_DOWN, centerX + 110, barY);
		assertEquals(max, am.getStreamVolume(AudioManager.STREAM_MUSIC));
		touch(MotionEvent.ACTION_DOWN, centerX - 110, barY);
		assertEquals(0, am.getStreamVolume(AudioManager.STREAM_MUSIC));
		// The last touch returns to the 80-pixel position, so that level is the one stored on
		// stop.
		touch(MotionEvent.ACTION_DOWN, centerX - 100 + 80, barY);

		controller.pause().stop();
		// Stopping restores the level from before start, 1, and stores the bar's level as an
		// unrounded float, max*80/200f.
		assertEquals(1, am.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(max * 80 / 200f, activity.getSharedPreferences("morsecodetraining", Context.MODE_PRIVATE).getFloat("vol", -1), 0);

		controller.restart().resume();
		// Restarting and resuming reapplies the stored level, truncated back to an int stream
		// volume.
		assertEquals(max * 80 / 200, am.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void privacyPageLoadsThePolicy() {
		start();
		shadowOf(activity).clickMenuItem(6);
		WebView web = activity.findViewById(R.id.webview);
		// shadowOf(web) reports the last URL passed to the WebView for loading.
		assertEquals("https://www.sample-studio.example/android_appli/ex/privacy_policy.html", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void homePageLoadsWithJavaScript() {
		start();
		shadowOf(activity).clickMenuItem(7);
		WebView web = activity.findViewById(R.id.webview);
		assertEquals("https://www.sample-studio.example/home/", shadowOf(web).getLastLoadedUrl());
		// JavaScript being on is asserted for the home page but not for the privacy page.
		assertTrue(web.getSettings().getJavaScriptEnabled());
	}
}
