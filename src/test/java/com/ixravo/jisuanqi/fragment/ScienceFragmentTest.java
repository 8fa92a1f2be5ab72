/*
 * Exercises the calculator fragment through its key grid. open switches the real main screen to
 * the basic or scientific tab and returns the fragment whose science argument matches that tab.
 * tap clicks keys by label among the grid's laid-out children. mTvNew holds the expression being
 * typed, mTvChange a live preview of its value, and mTvOld the last finished equation.
 */
package com.ixravo.jisuanqi.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import android.view.View;
import android.widget.TextView;

import com.ixravo.jisuanqi.R;
import com.ixravo.jisuanqi.activity.impl.RecyclerViewCalActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class ScienceFragmentTest {
  /** The calculator tab of the real main screen: 0 basic, 1 scientific. */
  private ScienceFragment open(int tab) {
    RecyclerViewCalActivityNew activity = Robolectric.buildActivity(RecyclerViewCalActivityNew.class).setup().get();
    activity.findViewById(tab == 0 ? R.id.tab_caculate : R.id.tab_science).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    for (Object fragment : activity.getSupportFragmentManager().getFragments()) {
      // Both tabs use the same fragment class, so the science flag tells them apart.
      if (fragment instanceof ScienceFragment && ((ScienceFragment) fragment).requireArguments().getBoolean("science") == (tab == 1)) {
        return (ScienceFragment) fragment;
      }
    }
    throw new AssertionError("no calculator tab " + tab);
  }

  private static void tap(ScienceFragment fragment, String... keys) {
    for (String key : keys) {
      View found = null;
      // Only laid-out children are searched, and the last match wins. A missing key fails at once
      // rather than being skipped.
      for (int i = 0; i < fragment.mCalRv.getChildCount(); i++) {
        TextView view = (TextView) fragment.mCalRv.getChildAt(i);
        if (view.getText().toString().equals(key)) {
          found = view;
        }
      }
      if (found == null) throw new AssertionError("no key " + key);
      found.performClick();
    }
  }

  private static String text(TextView view) {
    return view.getText().toString();
  }

  @Test
  public void basicKeysEvaluateAndCarryTheValueOn() {
    ScienceFragment calculator = open(0);
    tap(calculator, "1", "2", "+", "3", "×", "4");
    assertEquals("12+3×4", text(calculator.mTvNew));
    // The preview follows precedence: 3×4 = 12, then 12 + 12 = 24.
    assertEquals("24", text(calculator.mTvChange));
    tap(calculator, "=");
    assertEquals("12+3×4=24", text(calculator.mTvOld));
    assertEquals("24", text(calculator.mTvNew));
    // The result 24 carries into the next expression: 24 ÷ 5 = 4.8.
    tap(calculator, "÷", "5", "=");
    assertEquals("4.8", text(calculator.mTvNew));
  }

  @Test
  public void scientificKeysUseDegreesAndCloseBrackets() {
    ScienceFragment calculator = open(1);
    tap(calculator, "sin", "3", "0", "=");
    // Sine works in degrees, and the open bracket is closed in the saved equation.
    assertEquals("sin(30)=0.5", text(calculator.mTvOld));
    tap(calculator, "C", "5", "!", "=");
    assertEquals("120", text(calculator.mTvNew));
    tap(calculator, "C", "2", "x²", "+", "√", "9", "=");
    // 2² + √9 = 4 + 3 = 7.
    assertEquals("7", text(calculator.mTvNew));
    tap(calculator, "C", "lg", "1", "0", "0", "0", ")", "+", "5", "0", "%", "=");
    // lg(1000) = 3, and 50% is 0.5, so the sum is 3.5.
    assertEquals("3.5", text(calculator.mTvNew));
  }

  @Test
  public void errorsShowAndKeepTheExpression() {
    ScienceFragment calculator = open(1);
    tap(calculator, "1", "÷", "0");
    // Division by zero shows an empty preview while typing. Only = shows 错误, and the expression
    // stays editable.
    assertEquals("", text(calculator.mTvChange));
    tap(calculator, "=");
    assertEquals("错误", text(calculator.mTvChange));
    assertEquals("1÷0", text(calculator.mTvNew));
    tap(calculator, "⌫", "4", "=");
    // Replacing the 0 with 4 gives 1 ÷ 4 = 0.25.
    assertEquals("0.25", text(calculator.mTvNew));
    tap(calculator, "C", "2", ".", "5", "!", "=");
    // The factorial of a non-integer is an error.
    assertEquals("错误", text(calculator.mTvChange));
    tap(calculator, "C", "1", "0", "⌫", "+", "cos", "⌫");
    // ⌫ removes one digit at a time but removes cos in one press.
    assertEquals("1+", text(calculator.mTvNew));
    tap(calculator, "C");
    assertEquals("", text(calculator.mTvNew));
    assertEquals("", text(calculator.mTvOld));
  }
}
