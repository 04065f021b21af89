/*
 * Launches MainActivity through Robolectric and checks the state right after setup: exactly one
 * MainThread is running, the options menu carries the listed ids and titles in order, and that
 * thread has ended once the activity is paused and stopped. A second test pauses and resumes
 * before counting, so a resume that started another drawing thread without ending the first would
 * push the count above one. It builds its own controller rather than using the shared base class.
 */
package jp.eldeza.apli.morsecodetrialintegration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import android.view.Menu;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

//起動：メイン画面と描画スレッド、メニュー
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void startsWithMainViewAndItsMenu() throws Exception {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();

		ViewGroup content = activity.findViewById(android.R.id.content);
		LinearLayout layout = (LinearLayout) content.getChildAt(0);
		// The content frame's first child is a LinearLayout whose first child is the MainView;
		// these casts fail if that layout changes.
		MainView view = (MainView) layout.getChildAt(0);
		// 起動時の描画スレッドが動いていて、startThread はそれを返す
		Object[] running = Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof MainThread).toArray();
		// The snapshot is taken before startThread, so if startThread launched a new thread
		// instead, that thread would be missing from the array and the assertion would fail.
		MainThread thread = view.startThread();
		assertArrayEquals(new Object[] {thread}, running);

		Menu menu = new RoboMenu(activity);
		activity.onPrepareOptionsMenu(menu);
		String[] titles = {"対応モールス信号一覧", "長短境界時間設定", "声タイプ１", "声タイプ２", "プライバシーポリシー", "Sample Studio Home Page"};
		// Id 3 is absent from the main screen's menu; it appears as 戻る on the signal table screen.
		int[] ids = {1, 2, 4, 5, 6, 7};
		assertEquals(ids.length, menu.size());
		for (int i = 0; i < ids.length; i++) {
			assertEquals(ids[i], menu.getItem(i).getItemId());
			assertEquals(titles[i], menu.getItem(i).getTitle().toString());
		}

		controller.pause().stop();
		// isAlive is read right after stop with no wait, so the drawing thread must already be
		// finished when stop returns.
		assertFalse(thread.isAlive());
	}

	//ダイアログなどで一時停止して再開しても、描画スレッドは一つ
	@Test
	public void pauseAndResumeLeaveOneDrawingThread() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		controller.pause().resume();
		long running = Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof MainThread).count();
		controller.pause().stop();
		// Counting before stop and asserting afterwards lets the activity be stopped even when the
		// count is wrong.
		assertEquals(1, running);
	}
}
