/*
 * Fills inputs on the number base, income tax, currency and mortgage screens and compares the
 * output fields with worked results. type sets text directly, so screens that react to edits
 * update at once, while tax and mortgage also press calculate. read joins fields with single
 * spaces, so two spaces alone mean three blank fields.
 */
package com.ixravo.jisuanqi.activity.impl;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.ixravo.jisuanqi.R;
import com.ixravo.jisuanqi.activity.mortgage.activity.HomeActivity;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Number bases, income tax, currency and mortgage. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorScreensTest {
  private static void type(Activity screen, int id, String text) {
    ((EditText) screen.findViewById(id)).setText(text);
  }

  private static String read(Activity screen, int... ids) {
    return Arrays.stream(ids).mapToObj(id -> ((TextView) screen.findViewById(id)).getText().toString())
        .collect(Collectors.joining(" "));
  }

  @Test
  public void numberBasesFillEachOther() {
    HexExchangeActivity bases = Robolectric.buildActivity(HexExchangeActivity.class).setup().get();
    assertEquals("进制转换", read(bases, R.id.title_content_text));
    type(bases, R.id.et_decimal, "255");
    // 255 is 11111111 in binary, 377 in octal and FF in hex.
    assertEquals("11111111 377 255 FF", read(bases, R.id.et_binary, R.id.et_octal, R.id.et_decimal, R.id.et_hex));
    type(bases, R.id.et_hex, "1A");
    assertEquals("26", read(bases, R.id.et_decimal));
    // 102 is not binary, so the other three fields clear.
    type(bases, R.id.et_binary, "102");
    assertEquals("  ", read(bases, R.id.et_octal, R.id.et_decimal, R.id.et_hex));
    type(bases, R.id.et_decimal, "9223372036854775807");
    assertEquals("7FFFFFFFFFFFFFFF", read(bases, R.id.et_hex));
    type(bases, R.id.et_decimal, "-1");
    assertEquals("", read(bases, R.id.et_hex));
  }

  private static String tax(GSActivity screen, String salary, String insurance) {
    type(screen, R.id.et_salary, salary);
    type(screen, R.id.et_insurance, insurance);
    screen.findViewById(R.id.btn_calculate).performClick();
    return read(screen, R.id.tv_taxable, R.id.tv_tax, R.id.tv_after_tax);
  }

  @Test
  public void incomeTax() {
    GSActivity screen = Robolectric.buildActivity(GSActivity.class).setup().get();
    assertEquals("个税计算", read(screen, R.id.title_content_text));
    // The expected values fit a 5000 allowance and monthly bands of 3% up to 3000 and 10% above
    // it. 10000 − 1000 − 5000 = 4000 taxable, and 3000 × 3% = 90 plus 1000 × 10% = 100, so the tax
    // is 190 and 8810 is left.
    assertEquals("应纳税所得额：4000.00 个人所得税：190.00 税后收入：8810.00", tax(screen, "10000", "1000"));
    assertEquals("应纳税所得额：0.00 个人所得税：0.00 税后收入：4000.00", tax(screen, "4000", ""));
  }

  @Test
  public void incomeTaxBracketEdgesAndEmptySalary() {
    GSActivity screen = Robolectric.buildActivity(GSActivity.class).setup().get();
    assertEquals("应纳税所得额：55000.00 个人所得税：12090.00 税后收入：47910.00", tax(screen, "60000", "0"));
    // 8000 leaves 3000 taxable, the top of the 3% band, and one more yuan is taxed at 10%.
    assertEquals("个人所得税：90.00", tax(screen, "8000", "").split(" ")[1]);
    assertEquals("个人所得税：90.10", tax(screen, "8001", "").split(" ")[1]);
    // 85000 leaves 80000, the top of the 35% band: 12090 + 25000 × 35% = 20840, and the next yuan
    // adds 45%.
    assertEquals("个人所得税：20840.00", tax(screen, "85000", "").split(" ")[1]);
    assertEquals("个人所得税：20840.45", tax(screen, "85001", "").split(" ")[1]);

    GSActivity fresh = Robolectric.buildActivity(GSActivity.class).setup().get();
    fresh.findViewById(R.id.btn_calculate).performClick();
    assertEquals("请输入税前月薪", ShadowToast.getTextOfLatestToast());
    // With no salary, a toast asks for it and nothing is filled.
    assertEquals("  ", read(fresh, R.id.tv_taxable, R.id.tv_tax, R.id.tv_after_tax));
  }

  @Test
  public void currencyFromTheShippedRates() {
    ExchangeActivity screen = Robolectric.buildActivity(ExchangeActivity.class).setup().get();
    assertEquals("汇率换算", read(screen, R.id.title_content_text));
    String usd = screen.getResources().getStringArray(R.array.exchange_rates)[0];
    assertEquals("USD", usd.split("\\|")[1]);
    TextView usdLine = (TextView) ((android.view.ViewGroup) screen.findViewById(R.id.ll_rates)).getChildAt(0);
    // Entering 100 times the USD rate expects 100.00 on the USD line, so each line shows the
    // amount divided by its rate, to two places.
    type(screen, R.id.et_amount, String.valueOf(100 * Double.parseDouble(usd.split("\\|")[2])));
    assertEquals("美元 USD 100.00", usdLine.getText().toString());
    assertEquals("参考汇率：" + screen.getString(R.string.rates_date), read(screen, R.id.tv_rates_date));
    type(screen, R.id.et_amount, "abc");
    assertEquals("美元 USD ", usdLine.getText().toString());
  }

  private static String mortgage(HomeActivity screen, String loan, String years, String rate, boolean principal) {
    type(screen, R.id.et_loan, loan);
    type(screen, R.id.et_years, years);
    type(screen, R.id.et_rate, rate);
    screen.findViewById(principal ? R.id.rb_equal_principal : R.id.rb_equal_payment).performClick();
    screen.findViewById(R.id.btn_calculate).performClick();
    return read(screen, R.id.tv_monthly, R.id.tv_interest, R.id.tv_total);
  }

  @Test
  public void mortgageBothWays() {
    HomeActivity screen = Robolectric.buildActivity(HomeActivity.class).setup().get();
    assertEquals("房贷计算", read(screen, R.id.title_content_text));
    // 100 is in units of 10000 yuan, since total minus interest is 1000000. With r = 4.9%/12 and
    // 360 months, P·r·(1+r)^360/((1+r)^360 − 1) = 5307.27.
    assertEquals("每月月供：5307.27 元 支付利息：910616.19 元 还款总额：1910616.19 元",
        mortgage(screen, "100", "30", "4.9", false));
    // Equal principal repays 1000000/360 = 2777.78 a month. The first month adds 1000000 × r =
    // 4083.33 interest, each later month 2777.78 × r = 11.34 less, and interest totals r × 1000000
    // × 361/2.
    assertEquals("首月月供：6861.11 元，每月递减：11.34 元 支付利息：737041.67 元 还款总额：1737041.67 元",
        mortgage(screen, "100", "30", "4.9", true));
  }

  @Test
  public void mortgageNamesTheMissingField() {
    HomeActivity screen = Robolectric.buildActivity(HomeActivity.class).setup().get();
    mortgage(screen, "100", "", "4.9", false);
    assertEquals("请输入贷款年限", ShadowToast.getTextOfLatestToast());
    // A zero rate is refused like a missing one, and after both refusals all three results are
    // blank.
    mortgage(screen, "100", "30", "0", false);
    assertEquals("请输入年利率", ShadowToast.getTextOfLatestToast());
    assertEquals("  ", read(screen, R.id.tv_monthly, R.id.tv_interest, R.id.tv_total));
  }
}
