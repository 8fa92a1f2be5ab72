/*
 * Checks the converter tab of the main screen and holds helpers shared with the other fragment
 * tests. open finds the converter after switching tabs. tap clicks a tile and returns the intent
 * it started. setMember stores a logged-in VIP level. convert runs an intent's conversion on a
 * given number. The tests cover unit results, where each tile leads for non-members and members,
 * and the capital-figures conversion.
 */
package com.ixravo.jisuanqi.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixravo.jisuanqi.R;
import com.ixravo.jisuanqi.activity.impl.AllExchangeActivity;
import com.ixravo.jisuanqi.activity.impl.CarlendarCaculateActivity;
import com.ixravo.jisuanqi.activity.impl.ExchangeActivity;
import com.ixravo.jisuanqi.activity.impl.GSActivity;
import com.ixravo.jisuanqi.activity.impl.HexExchangeActivity;
import com.ixravo.jisuanqi.activity.impl.RecyclerViewCalActivityNew;
import com.ixravo.jisuanqi.activity.impl.RelationActivity;
import com.ixravo.jisuanqi.activity.mortgage.activity.HomeActivity;
import com.ixravo.jisuanqi.fromwjm.ui.activity.BuyVipActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransformFragmentNewTest {
  /** The converter tab of the real main screen. */
  static TransformFragmentNew open() {
    RecyclerViewCalActivityNew main = Robolectric.buildActivity(RecyclerViewCalActivityNew.class).setup().get();
    main.findViewById(R.id.tab_transfer).performClick();
    // Waiting a second lets the tab switch's fragment work finish before fragments are searched.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof TransformFragmentNew) return (TransformFragmentNew) fragment;
    }
    throw new AssertionError("no converter tab");
  }

  /** Taps a tile and returns the screen it starts. */
  static Intent tap(View tile) {
    tile.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Robolectric hands back the next started intent and removes it from its queue. It gives null
    // if the tile started nothing, and the caller then fails when it uses the result.
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  static void setMember() {
    // commit writes at once, so a screen built after this call sees the member state. This is why
    // callers open the converter again after setting it.
    RuntimeEnvironment.getApplication().getSharedPreferences("user_info", Context.MODE_PRIVATE).edit()
        .putBoolean("isLogin", true).putInt("vip_level", 1).commit();
  }

  /** Types the number into an AllExchangeActivity started by the intent and reads the result. */
  private static String convert(Intent intent, String number) {
    // Each call builds a fresh activity, so the same intent can be reused for several numbers.
    Activity screen = Robolectric.buildActivity(AllExchangeActivity.class, intent).setup().get();
    ((EditText) screen.findViewById(R.id.et_top)).setText(number);
    // The result is read right after setText with no idle, so the test expects the conversion to
    // happen inside the text change itself.
    return ((TextView) screen.findViewById(R.id.tv_result)).getText().toString();
  }

  @Test
  public void unitTilesConvert() {
    TransformFragmentNew converter = open();
    Intent temperature = tap(converter.frame_temp);
    assertEquals("温度转换", temperature.getStringExtra("title"));
    assertEquals("℉", temperature.getStringExtra("tvDwbottom"));
    // 100 °C × 9/5 + 32 = 212 °F.
    assertEquals("212", convert(temperature, "100"));
    assertEquals("150", convert(tap(converter.frame_lenth), "1.5"));
    // The default pair turns 1 into 101325, the number of pascals in one standard atmosphere.
    assertEquals("101325", convert(tap(converter.frame_psk), "1"));
    // An empty entry or a lone minus sign gives an empty result rather than an error.
    assertEquals("", convert(temperature, ""));
    assertEquals("", convert(temperature, "-"));
  }

  @Test
  public void everyTileOpensItsScreen() {
    TransformFragmentNew converter = open();
    View[] units = {converter.frame_hot, converter.frame_temp, converter.frame_speed, converter.frame_lenth,
        converter.frame_area, converter.frame_volume, converter.frame_cube, converter.frame_weight,
        converter.frame_time, converter.frame_strenth, converter.frame_nuclear, converter.frame_psk};
    String[] titles = {"力转换", "温度转换", "速度转换", "长度转换", "面积转换", "容量转换", "体积转换", "重量转换",
        "时间转换", "热量转换", "功率转换", "压强转换"};
    // units and titles are parallel, so each tile must stay at the same index as its title.
    for (int i = 0; i < units.length; i++) {
      Intent intent = tap(units[i]);
      assertEquals(titles[i], intent.getStringExtra("title"));
      // The title is passed as the assertion message, so a failure names the tile.
      assertNotEquals(titles[i], "", convert(intent, "1"));
    }
    assertEquals(CarlendarCaculateActivity.class.getName(), tap(converter.frame_calendar).getComponent().getClassName());
    assertEquals(HexExchangeActivity.class.getName(), tap(converter.frame_hex).getComponent().getClassName());
    assertEquals(HomeActivity.class.getName(), tap(converter.frame_morto).getComponent().getClassName());
    View[] members = {converter.frame_gs, converter.frame_upper, converter.frame_rate, converter.frame_relation};
    // For non-members, each of these four tiles opens the purchase page with to_buy set.
    for (View tile : members) {
      Intent intent = tap(tile);
      assertEquals(BuyVipActivity.class.getName(), intent.getComponent().getClassName());
      assertEquals(true, intent.getBooleanExtra("to_buy", false));
    }
    assertEquals(View.VISIBLE, converter.iv_geshui_vip.getVisibility());

    setMember();
    converter = open();
    assertEquals(View.GONE, converter.iv_huilv_vip.getVisibility());
    Class<?>[] screens = {GSActivity.class, AllExchangeActivity.class, ExchangeActivity.class, RelationActivity.class};
    members = new View[]{converter.frame_gs, converter.frame_upper, converter.frame_rate, converter.frame_relation};
    // screens is parallel to members: as a member, each tile opens its own screen.
    for (int i = 0; i < members.length; i++) {
      assertEquals(screens[i].getName(), tap(members[i]).getComponent().getClassName());
    }
  }

  @Test
  public void capitalFiguresBehindTheMemberCheck() {
    setMember();
    Intent capital = tap(open().frame_upper);
    assertEquals("大写数字", capital.getStringExtra("title"));
    // Yuan are written digit by digit with their place names, followed by 伍角 and 陆分 for the 0.56.
    assertEquals("壹仟贰佰叁拾肆元伍角陆分", convert(capital, "1234.56"));
    assertEquals("壹佰元整", convert(capital, "100"));
    // The zero hundreds of the 万 group and the four zeros after 壹万 each become a single 零, and a
    // whole amount ends in 元整.
    assertEquals("壹亿零壹万元整", convert(capital, "100010000"));
    // The zero hundreds and tens give one 零, and the missing 角 gives another before 伍分.
    assertEquals("壹仟零壹元零伍分", convert(capital, "1001.05"));
    assertEquals("伍角", convert(capital, "0.5"));
    // Twelve nines, 999,999,999,999, is still converted, while thirteen digits or a negative
    // amount give 错误.
    assertEquals("玖仟玖佰玖拾玖亿玖仟玖佰玖拾玖万玖仟玖佰玖拾玖元整", convert(capital, "999999999999"));
    assertEquals("错误", convert(capital, "1234567890123"));
    assertEquals("错误", convert(capital, "-5"));
  }
}
