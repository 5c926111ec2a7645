/*
 * Checks MainActivity's startup in Robolectric: on a default phone configuration it locks
 * portrait, sends one view intent for the store URL and finishes, while on a sw600dp tablet it
 * leaves orientation unspecified and shows a landscape background after rotating.
 */
package com.jalmefen.android;

import static android.content.pm.ActivityInfo.*;
import static org.junit.Assert.*;

import com.jaltarel.android.R;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void phoneIsPortraitThenOpensSite() {
    // Runs queued background tasks inline so any results they produce exist before the assertions
    // run.
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    Robolectric.buildActivity(MainActivity.class).create().destroy();
    var activity = Robolectric.setupActivity(MainActivity.class);
    assertEquals(SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    var intent = Shadows.shadowOf(activity).getNextStartedActivity();
    assertEquals(android.content.Intent.ACTION_VIEW, intent.getAction());
    assertEquals("http://www.store.example/", intent.getDataString());
    assertTrue(activity.isFinishing());
    // Exactly one activity start is expected; a second one would fail here.
    assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
  }

  @Test
  @Config(qualifiers = "sw600dp")
  public void tabletRotatesInPlace() {
    var controller = Robolectric.buildActivity(MainActivity.class).setup();
    var activity = controller.get();
    assertEquals(SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
    RuntimeEnvironment.setQualifiers("+land");
    controller.configurationChange();
    var splash = activity.findViewById(R.id.main).getBackground();
    // After the landscape change, the splash background must be wider than it is tall.
    assertTrue(splash.getIntrinsicWidth() > splash.getIntrinsicHeight());
  }
}
