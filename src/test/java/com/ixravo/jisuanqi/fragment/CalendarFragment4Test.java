/*
 * Tests the world-time screen. Each test fixes the Robolectric clock to a UTC instant and opens
 * the calendar activity, whose fl_calendar holds the fragment. It then picks a city from the list
 * dialog and compares three texts: Beijing time, the city's standard time, and its summer time or
 * a note on why none applies.
 */
package com.ixravo.jisuanqi.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixravo.jisuanqi.R;
import com.ixravo.jisuanqi.activity.impl.CarlendarCaculateActivity;

import java.time.Instant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CalendarFragment4Test {
  private static CalendarFragment4 open(String utc) {
    // The clock is set before the activity is built because the Beijing time is already filled in
    // when open returns.
    SystemClock.setCurrentTimeMillis(Instant.parse(utc).toEpochMilli());
    CarlendarCaculateActivity screen = Robolectric.buildActivity(CarlendarCaculateActivity.class).setup().get();
    assertEquals("世界时间", ((TextView) screen.findViewById(R.id.title_content_text)).getText().toString());
    return (CalendarFragment4) screen.getSupportFragmentManager().findFragmentById(R.id.fl_calendar);
  }

  private static void pick(CalendarFragment4 world, String city) {
    world.tv_pulltoselect.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Only the most recent dialog is read, so this must follow the click that opened it. A city
    // not in the list clicks nothing, and the check below then fails.
    ListView cities = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    for (int i = 0; i < cities.getAdapter().getCount(); i++) {
      if (cities.getAdapter().getItem(i).toString().equals(city)) {
        cities.performItemClick(null, i, i);
      }
    }
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(city, world.tv_pulltoselect.getText().toString());
  }

  @Test
  public void pickedCityShowsBeijingStandardAndSummerTime() {
    CalendarFragment4 world = open("2026-07-01T12:00:00Z");
    assertEquals("选择城市", world.tv_pulltoselect.getText().toString());
    // 12:00 UTC is 20:00 at UTC+8.
    assertEquals("2026-07-01 20:00", world.tv_our_time.getText().toString());
    pick(world, "纽约");
    assertEquals("2026-07-01 20:00", world.tv_our_time.getText().toString());
    // New York standard time is UTC−5, giving 07:00. On 1 July summer time is in force, which adds
    // one hour to give 08:00.
    assertEquals("2026-07-01 07:00", world.tv_other_time_base.getText().toString());
    assertEquals("2026-07-01 08:00", world.tv_other_time_xialing.getText().toString());
  }

  @Test
  public void summerTimeOutOfForceOrNone() {
    CalendarFragment4 world = open("2026-07-01T12:00:00Z");
    pick(world, "东京");
    // Tokyo is at UTC+9, so 12:00 UTC is 21:00. Tokyo has no summer time.
    assertEquals("2026-07-01 21:00", world.tv_other_time_base.getText().toString());
    assertEquals("该地不实行夏令时", world.tv_other_time_xialing.getText().toString());
    world = open("2027-01-15T12:00:00Z");
    pick(world, "纽约");
    assertEquals("2027-01-15 07:00", world.tv_other_time_base.getText().toString());
    // In January New York's summer time is not in force, so only the standard time is given.
    assertEquals("夏令时未生效", world.tv_other_time_xialing.getText().toString());
  }
}
