/*
 * Shows a splash layout for about three seconds, then opens a fixed web address with an
 * ACTION_VIEW intent and closes itself. onCreate starts a background task, and that task's
 * completion on the UI thread sends the intent. onDestroy cancels the task so the intent is not
 * sent after the activity is gone. Phones are locked to portrait, while tablets may rotate.
 */
package com.jalmefen.android;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Window;
import android.widget.RelativeLayout;

import com.jaltarel.android.R;

import java.util.concurrent.TimeUnit;

public class MainActivity extends ActionBarActivity {
  private static final String URL = "http://www.store.example/";

  private boolean mIsTablet;
  private AsyncTask<?, ?, ?> mWorkEmulator;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Read from resources, so the value depends on the device configuration the app is built to
    // match.
    mIsTablet = getResources().getBoolean(R.bool.isTablet);
    if (!mIsTablet) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    setContentView(R.layout.activity_main);

    mWorkEmulator = new WorkEmulator().execute();
  }

  @Override
  protected void onDestroy() {
    mWorkEmulator.cancel(false);
    super.onDestroy();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    RelativeLayout main = (RelativeLayout)findViewById(R.id.main);
    // Reloads the splash drawable so the background follows the new configuration's resources.
    main.setBackgroundDrawable(getResources().getDrawable(R.drawable.splash));
  }

  /** Shows the splash screen for a few seconds, then opens the site in a browser. */
  private class WorkEmulator extends AsyncTask<String, String, String> {
    @Override
    protected String doInBackground(String... params) {
      try {
        // An interrupted sleep is only logged, and the task then returns as usual.
        TimeUnit.SECONDS.sleep(3);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      return null;
    }

    @Override
    protected void onPostExecute(String s) {
      super.onPostExecute(s);
      Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(URL));
      startActivity(intent);
      // Removes the splash from the back stack, so leaving the browser does not return to it.
      finish();
    }
  }
}
