/*
 * Taps Morse patterns on the key and checks which voice file each decoded character plays. It also
 * checks that the chosen voice type survives a restart and that an unknown pattern plays nothing.
 */
package jp.eldeza.apli.morsecodetrialintegration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

//モールス入力：文字の判定と発声
@RunWith(RobolectricTestRunner.class)
public class MorseInputTest extends AppTestBase {

	private static final long SHORT = 0;
	/**
	 * Press lengths in milliseconds: 0 falls below the default boundary and 500 above it.
	 */
	private static final long LONG = 500;

	@Test
	public void decodesCharactersAndPlaysTheChosenVoiceType() throws Exception {
		start();
		firstTouch();
		press(SHORT);
		press(LONG);
		assertEquals("sound1", played(1));

		//声タイプ２
		shadowOf(activity).clickMenuItem(5);
		press(SHORT);
		press(LONG);
		press(SHORT);
		assertEquals("x_sound21", played(2));

		//再起動後も声タイプ２
		start();
		firstTouch();
		press(SHORT);
		press(LONG);
		// played(3) counts players across both activities, because start does not reset the list.
		assertEquals("x_sound1", played(3));
	}

	@Test
	public void unknownPatternIsSilentAndLongPressAloneIsMu() throws Exception {
		start();
		firstTouch();
		for (int i = 0; i < 6; i++) press(SHORT);
		// 文字の区切り（既定 300 ミリ秒）を十分に過ぎてから次の文字
		Thread.sleep(1000);
		press(LONG);
		assertEquals("sound23", played(1));
		// Only one player exists, so the six short presses created none.
		assertEquals(1, players.size());
	}
}
