/*
 * Runs a surface-drawing loop on this thread and turns taps on an on-screen key into dots and
 * dashes, which are decoded into kana and spoken by playing a sound clip. The first tap starts a
 * second thread that ticks every 10 ms. It counts how long the key is held (timeP) and how long it
 * has been released (timeA), and it decodes the collected signals once a silent gap reaches
 * MOJIKUGIRI. Touch handling, the tick thread and drawing all take the holder lock, so they never
 * touch the shared counters and signal list at the same moment. The hosting activity forwards menu
 * and lifecycle calls here. onResume must run before any volume touch, because it fetches the
 * AudioManager that the volume bar uses, and onPause restores the device volume and saves the
 * app's volume.
 */
package jp.eldeza.apli.morsecodetrialintegration;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class MainThread extends Thread {
	/**
	 * Screen ids kept in scrn; SCRN_SET also doubles as the menu item id for the boundary-setting
	 * screen, so that case in onOptionsItemSelected matches by value 2.
	 */
	public static final int SCRN_MAIN = 0;			//メインメニュー
	public static final int SCRN_LIST = 1;			//対応信号一覧
	public static final int SCRN_SET = 2;			//長短境界画面

	private int SCREEN_WIDTH = 0;			//画面幅
	private int SCREEN_HEIGHT = 0;			//画面高
	private int CENTER_X = 0;				//画面幅の中心
	private int CENTER_Y = 0;				//画面高の中心
	/**
	 * Read by both the drawing loop and the tick thread, so clearing it through setThreadLoop ends
	 * both loops; volatile makes the change visible to the threads without them taking the lock.
	 */
	private volatile boolean loopFlg = true;			//スレッド処理フラグ
	private int scrn = SCRN_MAIN;			//表示画面

	//Paint
	private Paint pBLACK = null;
	private Paint pWHITE = null;
	private Paint pYELLOW = null;
	private Paint pWHITE2 = null;
	private Paint pWHITE3 = null;
	private Paint pBLUE = null;
	private Paint pRED = null;

	//共通
	private SurfaceHolder holder;			//サーフェィスホルダー
	private Activity context = null;			//コンテキスト
	private String title = null;

	//音量調節用
	private SharedPreferences preferences = null;	//データ保存
	private SharedPreferences.Editor editor = null; //データ保存
	/**
	 * Current music-stream volume as a float on the scale 0..volMax; it is truncated to an int
	 * only when passed to the AudioManager.
	 */
	private float vol = 0;					//ボリューム
	/**
	 * Horizontal offset of the volume marker from the left end of the bar, in pixels from 0 to
	 * 200; 100 is the middle of the bar.
	 */
	private float volPos = 100;				//ボリューム調整位置（画面幅に対する位置）
	private float volMax = 0;				//ボリューム最大値
	private AudioManager am = null;			//オーディオマネージャー
	/**
	 * Music-stream volume captured in onResume before the app changes it, written back in onPause.
	 */
	private int deviceVolume = 0;				//アプリ起動時の音量（復元用）

	//時間計測用
	private Thread timeThd = null;			//スレッド
	/**
	 * Both counters are in 10 ms ticks, because the tick thread adds one per sleep(10); each is
	 * capped at 10000 ticks, about 100 seconds.
	 */
	private int timeP = 0;					//押下の時間
	private int timeA = 0;					//無押下の時間
	/**
	 * A press shorter than this many ticks is a dot, and any longer press is a dash. With the
	 * default 10, a 90 ms press (9 ticks) is a dot and a 100 ms press (10 ticks) is a dash.
	 */
	private int TANTYOUHANTEI = 10;			//短長の境界(10ミリ秒単位)
	/**
	 * Silence of this many ticks closes a character and triggers decoding, e.g. 30 ticks = 300 ms
	 * for the default threshold; it is recomputed whenever TANTYOUHANTEI changes so that the ratio
	 * stays at three.
	 */
	private int MOJIKUGIRI = TANTYOUHANTEI*3;	//文字の区切り(10ミリ秒単位)
	/**
	 * True between a press and its release inside the key; it tells the tick thread which counter
	 * to advance and lets a release outside the key still count.
	 */
	private boolean pushFlg = false;		//押下フラグ

	//発音用
	private ArrayList<String> signals = null;	//信号のArrayList
	/**
	 * Last decoded pattern, built from signals at each character gap and shown on screen; data
	 * holds the kana it matched, or empty when nothing matched.
	 */
	private String signal = "";					//信号
	private String data = "";					//発音するデータ（カタカナ）
	/**
	 * Holds only the most recently created player; each player releases itself in its completion
	 * listener, so earlier ones are not tracked here.
	 */
	private MediaPlayer mp = null;				//メディアプレイヤー
	/**
	 * 0 selects the sound* clips and 1 the x_sound* clips; it is persisted under "voice_type" and
	 * also picks the screen title.
	 */
	private int voice_type = 0;					//音声タイプ

	//コンストラクタ
	public MainThread(SurfaceHolder holder, Activity context, Handler handler) {
		// Everything drawn or hit-tested is placed relative to the screen size and center read
		// here once; a later size change is not picked up.
		this.holder = holder;
		this.context = context;

		//画面サイズを取得
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display disp = wm.getDefaultDisplay();
		SCREEN_WIDTH = disp.getWidth();
		SCREEN_HEIGHT = disp.getHeight();
		CENTER_X = SCREEN_WIDTH / 2;
		CENTER_Y = SCREEN_HEIGHT / 2;

		//黒
		pBLACK = new Paint();
		pBLACK.setColor(Color.BLACK);

		//白
		pWHITE = new Paint();
		pWHITE.setColor(Color.WHITE);
		// pWHITE (40) is used for the key label and pWHITE3 (25) for titles and help text; the
		// title-centering math depends on these text sizes.
		pWHITE.setTextSize(40);

		//白枠
		pWHITE2 = new Paint();
		pWHITE2.setColor(Color.WHITE);
		pWHITE2.setStrokeWidth(2);
		pWHITE2.setStyle(Style.STROKE);

		//白色文字
		pWHITE3 = new Paint();
		pWHITE3.setColor(Color.WHITE);
		pWHITE3.setTextSize(25);

		//黄色
		pYELLOW = new Paint();
		pYELLOW.setColor(Color.YELLOW);
		pYELLOW.setTextSize(40);

		//青
		pBLUE = new Paint();
		pBLUE.setColor(Color.BLUE);

		//赤
		pRED = new Paint();
		pRED.setColor(Color.RED);

		//設定読込
		preferences = this.context.getSharedPreferences("morsecodetraining", Activity.MODE_PRIVATE);
		editor = preferences.edit();
		TANTYOUHANTEI = preferences.getInt("TANTYOUHANTEI", 10);
		// timeA then starts at its 10000 cap, so the gap check in the tick thread cannot match and
		// nothing is decoded until the first real release resets it to 0.
		MOJIKUGIRI = TANTYOUHANTEI*3;


		//時間
		timeA = 10000;

		//信号ArrayList
		signals = new ArrayList<String>();

		//音声タイプ（pre）
		voice_type = preferences.getInt("voice_type", 0);
	}

	/**
	 * Redraws as fast as the surface allows until loopFlg is cleared; any exception from one frame
	 * is printed and the loop goes on to the next frame.
	 */
	@Override
	public void run() {
		Canvas canvas = null;
		while (loopFlg) {
			try {
				// lockCanvas returns null while the surface is not ready, in which case this pass
				// draws nothing and loops again.
				canvas = holder.lockCanvas();
				if (canvas != null) {
					// Drawing under the holder lock keeps each frame from seeing counters or
					// signal text half-updated by the touch handler or the tick thread.
					synchronized (holder) {
						mainProc(canvas);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (canvas != null) {
					// Posting in finally returns the canvas even when mainProc throws, so the
					// surface stays lockable for the next frame; it runs only if a canvas was
					// actually obtained.
					holder.unlockCanvasAndPost(canvas);
				}
			}
		}
	}

	//スレッド更新フラグ
	public void setThreadLoop(boolean flg) {
		// Taking the holder lock means the flag changes between frames and ticks, not during one;
		// both loops end at their next check.
		synchronized (holder) {
			this.loopFlg = flg;
		}
	}

	//画面タッチ
	public boolean onTouchEvent(MotionEvent event) {
		// The first call only starts the tick thread and returns. Later calls treat presses in the
		// key area as Morse input and touches in the volume strip as volume changes; a single
		// touch can do both checks in turn.
		try {
			synchronized (holder) {
				// A null timeThd means the start button has not been tapped yet; mainProc reads
				// the same field to choose between the start button and the key.
				if (timeThd == null) {
					timeThd = new Thread(){
						@Override
						public void run() {
							// Each pass advances one counter under the holder lock and then sleeps
							// 10 ms outside it, which sets the 10 ms tick used by every time value
							// in this class.
							while(loopFlg) {
								synchronized (holder) {
									if (pushFlg) {
										// The cap keeps a long hold from growing without bound; at
										// 10000 the count stops but the press is still a dash.
										if (timeP < 10000) {timeP++;}
									}else {
										// timeA is set to 0 on each release, so it crosses
										// MOJIKUGIRI exactly once per gap; the equality test fires
										// one decode and timeA keeps counting past it, so there is
										// no second decode.
										if (timeA < 10000) {timeA++;}
										//無入力の時間
										if (timeA == MOJIKUGIRI) {
											//区切りのとき
											signal = "";
											// Joins the queued symbols in entry order, e.g.
											// ["・","―"] gives "・―", and the list is cleared so the
											// next character starts empty.
											for (int i=0;i<signals.size();i++) {
												signal += signals.get(i);
											}
											//信号ALを初期化
											signals.clear();
											//信号名判定
											if ("・―".equals(signal)) {
												//イ
												data = "イ";
												//発声
												switch (voice_type) {
												// Every matched pattern follows the same shape: set
												// data, create a player for that pattern's clip in
												// the chosen voice, attach a listener that releases
												// it, and start it. Only voice_type 0 or 1 assigns
												// mp; otherwise the player from the previous match
												// is started again.
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound1); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound1); break;
												}
												// The listener stops and releases the player that
												// finished, which frees its resources without
												// keeping any list of active players.
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												// Playback starts at once on the tick thread, so a
												// new character can begin sounding while an earlier
												// clip is still playing.
												mp.start();
											}else if ("・―・―".equals(signal)) {
												//ロ
												data = "ロ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound2); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound2); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("―・・・".equals(signal)) {
												//ハ
												data = "ハ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound3); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound3); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("―・―・".equals(signal)) {
												//ニ
												data = "ニ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound4); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound4); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("―・・".equals(signal)) {
												//ホ
												data = "ホ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound5); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound5); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("・".equals(signal)) {
												//ヘ
												data = "ヘ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound6); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound6); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("・・―・・".equals(signal)) {
												//ト
												data = "ト";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound7); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound7); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("・・―・".equals(signal)) {
												//チ
												data = "チ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound8); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound8); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("――・".equals(signal)) {
												//リ
												data = "リ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound9); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound9); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("・・・・".equals(signal)) {
												//ヌ
												data = "ヌ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound10); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound10); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("―・――・".equals(signal)) {
												//ル
												data = "ル";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound11); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound11); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("・―――".equals(signal)) {
												//ヲ
												data = "ヲ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound12); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound12); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("―・―".equals(signal)) {
												//ワ
												data = "ワ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound13); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound13); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("・―・・".equals(signal)) {
												//カ
												data = "カ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound14); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound14); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("――".equals(signal)) {
												//ヨ
												data = "ヨ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound15); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound15); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("―・".equals(signal)) {
												//タ
												data = "タ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound16); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound16); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("―――".equals(signal)) {
												//レ
												data = "レ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound17); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound17); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("―――・".equals(signal)) {
												//ソ
												data = "ソ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound18); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound18); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("・――・".equals(signal)) {
												//ツ
												data = "ツ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound19); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound19); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("――・―".equals(signal)) {
												//ネ
												data = "ネ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound20); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound20); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("・―・".equals(signal)) {
												//ナ
												data = "ナ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound21); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound21); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("・・・".equals(signal)) {
												//ラ
												data = "ラ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound22); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound22); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("―".equals(signal)) {
												//ム
												data = "ム";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound23); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound23); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("・・―".equals(signal)) {
												//ウ
												data = "ウ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound24); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound24); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("・―・・―".equals(signal)) {
												//ヰ
												data = "ヰ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound25); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound25); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("・・――".equals(signal)) {
												//ノ
												data = "ノ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound26); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound26); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("・―・・・".equals(signal)) {
												//オ
												data = "オ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound27); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound27); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("・・・―".equals(signal)) {
												//ク
												data = "ク";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound28); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound28); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("・――".equals(signal)) {
												//ヤ
												data = "ヤ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound29); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound29); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("―・・―".equals(signal)) {
												//マ
												data = "マ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound30); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound30); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("―・――".equals(signal)) {
												//ケ
												data = "ケ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound31); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound31); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("――・・".equals(signal)) {
												//フ
												data = "フ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound32); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound32); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("――――".equals(signal)) {
												//コ
												data = "コ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound33); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound33); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("―・―――".equals(signal)) {
												//エ
												data = "エ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound34); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound34); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("・―・――".equals(signal)) {
												//テ
												data = "テ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound35); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound35); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("――・――".equals(signal)) {
												//ア
												data = "ア";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound36); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound36); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("―・―・―".equals(signal)) {
												//サ
												data = "サ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound37); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound37); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("―・―・・".equals(signal)) {
												//キ
												data = "キ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound38); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound38); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("―・・――".equals(signal)) {
												//ユ
												data = "ユ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound39); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound39); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("―・・・―".equals(signal)) {
												//メ
												data = "メ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound40); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound40); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("・・―・―".equals(signal)) {
												//ミ
												data = "ミ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound41); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound41); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("――・―・".equals(signal)) {
												//シ
												data = "シ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound42); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound42); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("・――・・".equals(signal)) {
												//ヱ
												data = "ヱ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound43); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound43); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("――・・―".equals(signal)) {
												//ヒ
												data = "ヒ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound44); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound44); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("―・・―・".equals(signal)) {
												//モ
												data = "モ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound45); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound45); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("・―――・".equals(signal)) {
												//セ
												data = "セ";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound46); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound46); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("―――・―".equals(signal)) {
												//ス
												data = "ス";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound47); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound47); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else if ("・―・―・".equals(signal)) {
												//ン
												data = "ン";
												//発声
												switch (voice_type) {
												case 0:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sound48); break;
												case 1:
													mp = MediaPlayer.create(context.getApplicationContext(), R.raw.x_sound48); break;
												}
												mp.setOnCompletionListener(new OnCompletionListener() {
													public void onCompletion(MediaPlayer mp) {
														mp.stop();
														mp.release();
													}
												});
												mp.start();
											}else {
												// A pattern missing from the chain, including an
												// empty one, only clears the displayed kana; nothing
												// is played.
												data = "";
											}
										}
									}
								}
								try {
									// Sleeping outside the lock lets touch handling and drawing
									// run between ticks; an interrupt is printed and the loop
									// simply goes on.
									sleep(10);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}
							// Runs after loopFlg is cleared; the tick thread waits here for the
							// drawing thread to finish.
							try {
								// 描画スレッドの終了を待つ（自分自身を待つと終わらない）
								MainThread.this.join();
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						};
					};
					//スレッドスタート
					timeThd.start();
					// The tap that starts the timer is consumed here and never reaches the key
					// logic, so its release finds pushFlg false and adds no symbol.
					return true;
				}
				//押下部分（押下中は押下部分の外で離しても押上とする）
				if ((event.getX() > CENTER_X - 100 && event.getX() < CENTER_X + 100 && event.getY() > CENTER_Y - 200 && event.getY() < CENTER_Y) || pushFlg) {
					//押下
					if(event.getAction() == MotionEvent.ACTION_DOWN) {
						// Resetting timeP on press means the tick thread measures this press
						// alone; timeA keeps its old value until the release.
						pushFlg = true;
						//押下時間カウント
						timeP = 0;
					}
					//押上（押下中のみ。スタートの最初のタッチの押上は数えない）
					else if (event.getAction() == MotionEvent.ACTION_UP && pushFlg) {
						//設定値に応じて判定
						if (scrn == SCRN_SET) {
							//長短境界画面では時間をそのまま境界とみなす
							TANTYOUHANTEI = timeP;
							// On the setting screen the press length becomes the new boundary,
							// e.g. a 250 ms hold (25 ticks) gives a threshold of 25 and a
							// character gap of 75 ticks (750 ms).
							MOJIKUGIRI = TANTYOUHANTEI * 3;
							//データ保存
							editor.putInt("TANTYOUHANTEI", TANTYOUHANTEI);
							// commit writes the value at once, so the new boundary is loaded in
							// the constructor next time.
							editor.commit();
						}else {
							//短長の判定
							if (timeP < TANTYOUHANTEI) {
								// A press equal to the threshold counts as a dash, because only
								// strictly shorter presses are dots.
								signals.add("・");
							}else {
								signals.add("―");
							}
						}
						// Clearing pushFlg and zeroing timeA makes the tick thread start counting
						// silence, which leads to a decode MOJIKUGIRI ticks later unless another
						// press comes first.
						pushFlg = false;
						//無押下時間カウント
						timeA = 0;
					}
				}
				//音量調整部分
				if (event.getX() >= CENTER_X - 120 && event.getX() <= CENTER_X + 120 &&
					event.getY() >= SCREEN_HEIGHT - 380 && event.getY() <= SCREEN_HEIGHT - 320) {
					// The hit strip is 20 px wider on each side than the drawn bar so the ends are
					// easy to reach; touches past the bar ends are clamped to 0 or 200.
					float f_pos = 0;
					// Clamping: a touch right of the bar gives 200 (full volume) and one left of
					// it gives 0, e.g. a touch at CENTER_X + 110 gives f_pos 200.
					if (event.getX() > CENTER_X + 100) {f_pos = CENTER_X + 100 - (CENTER_X - 100);}
					else if (event.getX() < CENTER_X - 100) {f_pos = CENTER_X - 100 - (CENTER_X - 100);}
					else {f_pos = event.getX() - (CENTER_X - 100);}
					if (200 >= f_pos && f_pos >= 0) {
						volPos = f_pos;
						// Maps 0..200 pixels linearly onto 0..volMax, e.g. volMax 15 and a touch
						// at CENTER_X + 50 gives volPos 150 and vol 11.25.
						vol =  volMax * volPos/200;
						// am is assigned in onResume, so this works only after onResume has run;
						// the (int) cast truncates, so 11.25 sets stream volume 11.
						am.setStreamVolume(AudioManager.STREAM_MUSIC, (int)vol, 0);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The event is always reported as handled, even when it fell outside both areas or an
		// exception was caught.
		return true;
	}

	//描画処理
	private void mainProc(Canvas canvas) throws Exception {
		//背景描画
		canvas.drawRect(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT, pBLACK);

		//文字表示
		if (scrn == SCRN_SET) {
			// The setting screen shows the current boundary, while the input screen also shows the
			// live press time and the last decoded pattern and kana.
			title = "【長短境界時間設定画面】";
			//画面タイトル
			canvas.drawText(title, SCREEN_WIDTH/2 - title.length() * pWHITE3.getTextSize()/2, 20, pWHITE3);
			//説明文章（短点と長点を区別する境目になる）
			canvas.drawText("短点と長点を区別する境目になる", 10, 55, pWHITE3);
			canvas.drawText("長短境界時間を設定します。", 10, 80, pWHITE3);
			canvas.drawText("※境界時間は自動で保存されます。", 10, 105, pWHITE3);
			// Values are in 10 ms ticks, so appending the literal "0" prints them as milliseconds,
			// e.g. 12 ticks appears as "120ミリ秒".
			canvas.drawText("長短境界時間：" + TANTYOUHANTEI + "0ミリ秒", CENTER_X - 170, 130, pWHITE3);
		}else {
			//画面タイトル
			switch (voice_type) {
			case 0:
				title = "【モースル信号入力画面 Type1】"; break;
			case 1:
				title = "【モースル信号入力画面 Type2】"; break;
			}
			// Centers by assuming each character is as wide as the text size, which suits
			// full-width text: 18 characters at size 25 are treated as 450 px, so drawing starts
			// 225 px left of center.
			canvas.drawText(title, SCREEN_WIDTH/2 - title.length() * pWHITE3.getTextSize()/2, 20, pWHITE3);
			//説明文章
			canvas.drawText("対応しているモールス信号を入力すると", 10, 55, pWHITE3);
			canvas.drawText("音声に変換されます。", 10, 80, pWHITE3);
			// timeP updates on every frame, so the reading climbs live while the key is held.
			canvas.drawText("現在：" + timeP + "0ミリ秒　境界：" + TANTYOUHANTEI + "0ミリ秒", CENTER_X - 170, 105, pWHITE3);
			canvas.drawText("入力信号：" + signal, CENTER_X - 170, 130, pWHITE3);
			canvas.drawText("対応文字：" + data, CENTER_X - 170, 155, pWHITE3);
		}

		//ボタン表示
		if (timeThd == null) {
			//スタートボタン表示
			canvas.drawRect(CENTER_X - 100, CENTER_Y - 200, CENTER_X + 100, CENTER_Y, pBLUE);
			title = "スタート";
			// The start button and the key share the rectangle that onTouchEvent hit-tests, so
			// drawing and touch areas stay aligned.
			canvas.drawText(title, SCREEN_WIDTH/2 - title.length() * pWHITE.getTextSize()/2, SCREEN_HEIGHT/2 - 100, pWHITE);
		} else {
			// Yellow while pushFlg is set gives feedback for the full hold, including after the
			// finger slides outside the key.
			if (pushFlg) {
				//押下時画面
				canvas.drawRect(CENTER_X - 100, CENTER_Y - 200, CENTER_X + 100, CENTER_Y, pYELLOW);
				title = "押下中";
				canvas.drawText(title, SCREEN_WIDTH/2 - title.length() * pWHITE.getTextSize()/2, SCREEN_HEIGHT/2 - 100, pWHITE);
			} else {
				//非押下時画面（デフォルト）
				canvas.drawRect(CENTER_X - 100, CENTER_Y - 200, CENTER_X + 100, CENTER_Y, pBLUE);
				title = "押下位置";
				canvas.drawText(title, SCREEN_WIDTH/2 - title.length() * pWHITE.getTextSize()/2, SCREEN_HEIGHT/2 - 100, pWHITE);
			}
		}

		// Both the marker and the frame are centered vertically on this y, which lies inside the
		// touch strip used for volume.
		int POS1 = SCREEN_HEIGHT-350;
		//音量バー
		Path p = new Path();
		p.moveTo(CENTER_X - 100, POS1);
		// The marker is a wedge from the left end whose half-height is 0.15 of its length, so at
		// volPos 200 it spans ±30 px and fills the frame exactly.
		p.lineTo(CENTER_X - 100 + volPos, POS1 - volPos*0.15f);
		p.lineTo(CENTER_X - 100 + volPos, POS1 + volPos*0.15f);
		p.lineTo(CENTER_X - 100, POS1);
		canvas.drawPath(p, pYELLOW);

		//音量バーの枠
		int POS2 = SCREEN_HEIGHT-380;
		int POS3 = SCREEN_HEIGHT-320;
		Path p2 = new Path();
		p2.moveTo(CENTER_X - 100, POS1);
		p2.lineTo(CENTER_X + 100, POS2);
		p2.lineTo(CENTER_X + 100, POS3);
		p2.lineTo(CENTER_X - 100, POS1);
		canvas.drawPath(p2, pWHITE2);

	}

	//オプションメニュー設定
	public boolean onPrepareOptionsMenu(Menu menu) {
		//メニュークリア
		menu.clear();
		//オプションメニュー作成
		if (scrn == SCRN_MAIN) {
			// Called each time the menu opens: clearing first keeps items from piling up, the two
			// navigation entries appear only on the main screen, and any other screen gets a back
			// entry instead. The ids chosen here are the ones onOptionsItemSelected switches on.
			menu.add(0, 1, Menu.NONE, "対応モールス信号一覧");
			menu.add(0, SCRN_SET, Menu.NONE, "長短境界時間設定");
		}else {
			menu.add(0, 3, Menu.NONE, "戻る");
		}
		// Voice and web entries appear on every screen, so the voice can be changed from any
		// screen.
		menu.add(0, 4, Menu.NONE, "声タイプ１");
		menu.add(0, 5, Menu.NONE, "声タイプ２");
		menu.add(0, 6, Menu.NONE, "プライバシーポリシー");
		menu.add(0, 7, Menu.NONE, "Sample Studio Home Page");


		return true;
	}

	//オプションメニュー選択時処理
	public boolean onOptionsItemSelected(MenuItem item) {
		// Dispatches on the ids set in onPrepareOptionsMenu; unknown ids return false so the
		// activity can handle them.
		switch (item.getItemId()) {
		//対応モールス信号一覧
		case 1:
			// scrn is set before the list replaces the content view, so the next menu shows the
			// back entry.
			scrn = SCRN_LIST;
			dspList();
			return true;
		//長短境界時間設定
		case SCRN_SET:
			scrn = SCRN_SET;
			// Both screen switches reset the counters under the lock: timeA at its cap blocks a
			// pending decode and timeP at 0 clears the live reading.
			synchronized (holder) {
				timeP = 0; //押下時間
				timeA = 10000; //無押下時間
			}
			return true;
		//戻る
		case 3:
			scrn = SCRN_MAIN;
			synchronized (holder) {
				timeP = 0; //押下時間
				timeA = 10000; //無押下時間
			}
			return true;
		//声タイプ１
		case 4:
			// The choice takes effect for the next decoded character and is saved so the
			// constructor restores it.
			voice_type = 0;
			editor.putInt("voice_type", 0);
			editor.commit();
			return true;
		//声タイプ２
		case 5:
			voice_type = 1;
			editor.putInt("voice_type", 1);
			editor.commit();
			return true;
		case 6:
			//プライバシーポリシー画面へ
		    context.setContentView(R.layout.main);
		    WebView view = context.findViewById(R.id.webview);
		    view.loadUrl("https://www.sample-studio.example/android_appli/ex/privacy_policy.html");
		    return true;
		case 7:
			//ホームページ画面へ
		    context.setContentView(R.layout.main);
		    WebView view2 = context.findViewById(R.id.webview);
		    // JavaScript is switched on only for this page; the other page loads with the WebView
		    // defaults.
		    view2.getSettings().setJavaScriptEnabled(true);
		    view2.loadUrl("https://www.sample-studio.example/home/");
			return true;
		}
		// Unmatched items fall through to false so the caller can pass them on.
		return false;
	}

	//リスト表示
    public void dspList() {
		//リストビュー設定
		ListView lv = new ListView(this.context);
		//レイアウト設定・ビューの追加
		LinearLayout layout1 = new LinearLayout(this.context);
		// Builds the list screen in code: an empty black header TextView above a ListView, and the
		// layout then becomes the activity content.
		layout1.setOrientation(LinearLayout.VERTICAL);
		layout1.setGravity(Gravity.TOP);
		layout1.setScrollbarFadingEnabled(false);//常にスクロールバーを表示

		TextView t = new TextView(this.context);
		//タイトル背景色設定
		t.setBackgroundColor(Color.BLACK);
		//タイトル文字サイズ設定
		t.setTextSize(20);

		layout1.addView(t);
		layout1.addView(lv);

		// Rows follow the same order as the decode chain in the tick thread; adding a pattern
		// there means adding a row here by hand.
		ArrayList<String> arrayList = new ArrayList<String>();
		arrayList.add("イ　　　　　　：・―");
		arrayList.add("ロ　　　　　　：・―・―");
		arrayList.add("ハ　　　　　　：―・・・");
		arrayList.add("二　　　　　　：―・―・");
		arrayList.add("ホ　　　　　　：―・・");
		arrayList.add("ヘ　　　　　　：・");
		arrayList.add("ト　　　　　　：・・―・・");
		arrayList.add("チ　　　　　　：・・―・");
		arrayList.add("リ　　　　　　：――・");
		arrayList.add("ヌ　　　　　　：・・・・");
		arrayList.add("ル　　　　　　：―・――・");
		arrayList.add("ヲ　　　　　　：・―――");
		arrayList.add("ワ　　　　　　：―・―");
		arrayList.add("カ　　　　　　：・―・・");
		arrayList.add("ヨ　　　　　　：――");
		arrayList.add("タ　　　　　　：―・");
		arrayList.add("レ　　　　　　：―――");
		arrayList.add("ソ　　　　　　：―――・");
		arrayList.add("ツ　　　　　　：・――・");
		arrayList.add("ネ　　　　　　：――・―");
		arrayList.add("ナ　　　　　　：・―・");
		arrayList.add("ラ　　　　　　：・・・");
		arrayList.add("ム　　　　　　：―");
		arrayList.add("ウ　　　　　　：・・―");
		arrayList.add("ヰ　　　　　　：・―・・―");
		arrayList.add("ノ　　　　　　：・・――");
		arrayList.add("オ　　　　　　：・―・・・");
		arrayList.add("ク　　　　　　：・・・―");
		arrayList.add("ヤ　　　　　　：・――");
		arrayList.add("マ　　　　　　：―・・―");
		arrayList.add("ケ　　　　　　：―・――");
		arrayList.add("フ　　　　　　：――・・");
		arrayList.add("コ　　　　　　：――――");
		arrayList.add("エ　　　　　　：―・―――");
		arrayList.add("テ　　　　　　：・―・――");
		arrayList.add("ア　　　　　　：――・――");
		arrayList.add("サ　　　　　　：―・―・―");
		arrayList.add("キ　　　　　　：―・―・・");
		arrayList.add("ユ　　　　　　：―・・――");
		arrayList.add("メ　　　　　　：―・・・―");
		arrayList.add("ミ　　　　　　：・・―・―");
		arrayList.add("シ　　　　　　：――・―・");
		arrayList.add("ヱ　　　　　　：・――・・");
		arrayList.add("ヒ　　　　　　：――・・―");
		arrayList.add("モ　　　　　　：―・・―・");
		arrayList.add("セ　　　　　　：・―――・");
		arrayList.add("ス　　　　　　：―――・―");
		arrayList.add("ン　　　　　　：・―・―・");

		// Each row is rendered with the listview layout resource, and the adapter holds this list
		// as its data.
		ArrayAdapter<String> adapter  = new ArrayAdapter<String>(this.context, R.layout.listview, arrayList);

		lv.setAdapter(adapter);

		//リスト選択時イベント
		lv.setOnItemClickListener(new ListView.OnItemClickListener(){

			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			}

		});
		// Setting the content view takes the surface out of view until the host activity restores
		// it.
		this.context.setContentView(layout1);
    }

    //活性化
    public void onResume() {
		//オーディオマネージャー取得
    	am = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		//引き継ぎ
		deviceVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
		// The stream maximum sets the scale for vol and volPos; deviceVolume is read before any
		// change so onPause can put it back.
		volMax = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		//ボリューム設定とボリューム値復旧
		vol = preferences.getFloat("vol", -1);
		// -1 works as a marker for "never saved" because a stored volume is never negative; the
		// first run then starts at half of the maximum.
		if (vol == -1) {
			//プリファレンスの読み込みに失敗→初回起動
			vol = volMax/2;//デフォルト
			volPos = 100; //デフォルト
		}
		//ボリューム設定
		am.setStreamVolume(AudioManager.STREAM_MUSIC, (int)vol, 0);
		// Recomputes the marker from the volume, e.g. vol 7.5 of volMax 15 gives volPos 100; this
		// replaces the default set just above.
		volPos = 200*vol/volMax;
    }

    //非活性化
    public void onPause() {
    	// Restores the volume captured at resume and saves the app volume as a float, so the next
    	// onResume brings back the same marker position.
    	am.setStreamVolume(AudioManager.STREAM_MUSIC, deviceVolume, 0);
		editor.putFloat("vol", vol);
		editor.commit();
    }

	//現在の状態を取得
    public int getScrn() {
    	// Lets the host activity read the current screen id, e.g. to decide what a back action
    	// does.
    	return scrn;
    }

	//オプションメニュー作成
    public boolean onCreateOptionsMenu(Menu menu) {
    	// Returns true so the menu can be shown; its items are filled in later by
    	// onPrepareOptionsMenu.
    	return true;
    }
}
