/*
 * A SurfaceView that hands its surface holder, the owning activity and a Handler to a MainThread,
 * forwards touches to it, and starts or stops that thread on request; its surface callbacks do
 * nothing.
 */
package jp.eldeza.apli.morsecodetrialintegration;

import android.app.Activity;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class MainView extends SurfaceView implements SurfaceHolder.Callback {

    private Activity context;
    private SurfaceHolder holder; //フィールド
    private MainThread thread;

    public MainView(Activity con) {
        super(con);
        context = con;

        holder = getHolder(); // コンストラクタ内でメンバ作成
        holder.addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {}
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}
    public void surfaceDestroyed(SurfaceHolder holder) {}

    /**
     * The thread's return value tells Android whether the touch was consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) { return thread.onTouchEvent(event); }

    @Override
    public void onWindowFocusChanged(boolean focus) {}

    /**
     * A terminated thread cannot be started again, so a fresh MainThread is built; a running one
     * is returned unchanged.
     */
    public MainThread startThread() {
        if (thread == null || thread.getState() == Thread.State.TERMINATED) {
            thread = new MainThread(holder, context, new Handler()); //メインスレッド動かす
            thread.start();
        }
        return thread;
    }

    /**
     * Clears the thread's loop flag and then blocks in join until the thread ends.
     */
    public void stopThread() {
        try {
            if (thread == null) return;
            thread.setThreadLoop(false);
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
