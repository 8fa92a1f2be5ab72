/*
 * Starts the about screen under Robolectric and checks the title, app name and version texts. It
 * then clicks the back control in the title bar and expects the activity to be finishing.
 */
package com.ixravo.jisuanqi.activity.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ixravo.jisuanqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
  @Test
  public void showsNameAndVersionAndBackCloses() {
    AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
    assertEquals("关于我们", ((TextView) activity.findViewById(R.id.title_content_text)).getText().toString());
    assertEquals("飞速计算器", ((TextView) activity.findViewById(R.id.appName)).getText().toString());
    assertEquals("2.3", ((TextView) activity.findViewById(R.id.appVersion)).getText().toString());
    // performClick runs the listener at once, and isFinishing turns true as soon as finish() is
    // called.
    activity.findViewById(R.id.title_left_text).performClick();
    assertTrue(activity.isFinishing());
  }
}
