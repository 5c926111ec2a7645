package com.jalmefen.android;

import static android.content.pm.ActivityInfo.*;
import static org.junit.Assert.*;

import android.content.Intent;
import com.jaltarel.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void phoneIsPortraitThenOpensSite() {
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    var activity = Robolectric.setupActivity(MainActivity.class);
    assertEquals(SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    ShadowLooper.idleMainLooper();
    var intent = Shadows.shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals("http://www.store.example/", intent.getDataString());
    assertTrue(activity.isFinishing());
  }

  @Test
  @Config(qualifiers = "sw600dp")
  public void tabletRotatesInPlace() {
    var controller = Robolectric.buildActivity(MainActivity.class).setup();
    var activity = controller.get();
    assertEquals(SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
    RuntimeEnvironment.setQualifiers("+land");
    controller.configurationChange();
    assertSame(activity, controller.get());
    var splash = activity.findViewById(R.id.main).getBackground();
    assertTrue(splash.getIntrinsicWidth() > splash.getIntrinsicHeight());
  }
}
