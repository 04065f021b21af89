package jp.eldeza.apli.morsecodetrialintegration;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class MainActivity extends Activity {

    private MainView view = null;
    private LinearLayout layout = null;
    private Window win = null;
    private MainThread thread = null;

    private int Scrn = MainThread.SCRN_MAIN;

    private static final int FP = FrameLayout.LayoutParams.FILL_PARENT;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fullscreen flags are set before any content view is attached.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setTheme(android.R.style.Theme_Holo);

    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

// for SurfaceView
        view = new MainView(this);
        view.setLayoutParams(
                new ViewGroup.LayoutParams(FP, FP));

        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(view);

        /* Call onResume() */
        thread = view.startThread();
        thread.onResume();

        /* Set MainView to Screen */
        setContentView(layout);

        /* Set not to suspend */
        win = getWindow();
        // The screen is kept on only while resumed; onPause clears the flag again.
        win.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();

        /* Call onPause() */
        thread.onPause();
        /* Stop the thread; onResume starts a new one */
        view.stopThread();

        /* Clear not suspend flag */
        win.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onPause has already stopped the thread, so join here returns at once.
        view.stopThread();
    }

// ###########################################################################
// Option Menu

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        return thread.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return thread.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (thread != null)
            Scrn = thread.getScrn();
        else
            Scrn = MainThread.SCRN_LIST;

        // This runs even when thread is null, so the null check above only sets Scrn and does not
        // prevent a NullPointerException here.
        boolean ret = thread.onOptionsItemSelected(item);

        // Item 1 stops the drawing thread and marks the list screen, so a later item 3 can
        // rebuild the view.
        if (item.getItemId() == 1) { view.stopThread(); Scrn = MainThread.SCRN_LIST; }
        else {
            // Item 3 only rebuilds when the screen was the list, either from the thread or because
            // no thread existed; the old view and layout are replaced, not reused.
            if (item.getItemId() == 3 && Scrn == MainThread.SCRN_LIST) {
                view = new MainView(this);
                layout = new LinearLayout(this);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.addView(view);
                /* Call onResume() */
                thread = view.startThread();
                thread.onResume();
                /* Set MainView to Screen */
                setContentView(layout);
            }
        }
        return ret;
    }
}
