/*
 * Drives the app's outer screens under Robolectric: the consent dialog on the splash, the privacy
 * policy page, the main tabs with their pager and title, the settings rows and the feedback form.
 * started pops one intent at a time from the application's queue of started activities, so each
 * check consumes exactly the launch it expects. idle advances the looper clock so that delayed
 * work runs. Each test begins with no stored consent, so a first splash asks.
 */
package com.ixravo.jisuanqi.activity.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.ixravo.jisuanqi.R;
import com.ixravo.jisuanqi.ads.WebViewActivity;
import com.ixravo.jisuanqi.feedback.SendFeedbackActivity;
import com.ixravo.jisuanqi.utils.SPUtil;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppFrameTest {
  /**
   * Advances the main looper clock by one second, running anything posted with a delay up to then.
   */
  private static void idle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  private static String started() {
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    // Null when nothing was started since the last pop.
    return intent == null ? null : intent.getComponent().getClassName();
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  @Test
  public void consentOnFirstLaunchThenSplashGoesHome() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    // While the dialog waits for an answer, the splash starts nothing.
    assertNull(started());
    // Accepting stores the consent in SPUtil's file; after idle the main calculator screen starts
    // and the splash finishes.
    dialog.findViewById(R.id.yes).performClick();
    idle();
    assertTrue(SPUtil.getInstance().getBoolean("AGREEMENT_KEY"));
    assertEquals(RecyclerViewCalActivityNew.class.getName(), started());
    assertTrue(splash.isFinishing());

    // The next launch asks no more, and its splash comes from the other ad network.
    SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
    idle();
    // The latest dialog is still the first one, so the second splash showed none.
    assertSame(dialog, ShadowDialog.getLatestDialog());
    assertEquals(RecyclerViewCalActivityNew.class.getName(), started());
    assertTrue(again.isFinishing());
  }

  @Test
  public void declineClosesTheApp() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
    // Declining finishes the splash without storing consent or starting anything.
    assertTrue(splash.isFinishing());
    assertFalse(SPUtil.getInstance().getBoolean("AGREEMENT_KEY"));
    assertNull(started());
  }

  @Test
  public void policyOpensFromTheDialogAndFromSettings() {
    Robolectric.buildActivity(SplashActivity.class).setup();
    TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.agreementContent);
    Spanned text = (Spanned) content.getText();
    ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
    // The first clickable span must cover exactly the policy title with its book-title marks.
    assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
    // onClick is called on the span directly, as a tap would call it; the intent it starts is used
    // to build the policy page below.
    spans[0].onClick(content);
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());

    WebViewActivity policy = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    assertEquals("隐私政策", text(policy, R.id.title_content_text));
    // The page's WebView is loaded with the specific_content1 string as data, not from a URL.
    assertEquals(policy.getString(R.string.specific_content1),
        shadowOf((WebView) policy.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data);
    policy.findViewById(R.id.title_left_text).performClick();
    assertTrue(policy.isFinishing());

    SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    settings.findViewById(R.id.yinsizhengce).performClick();
    assertEquals(WebViewActivity.class.getName(), started());
  }

  @Test
  public void tabsPagesAndTitleStayInStep() {
    RecyclerViewCalActivityNew main = Robolectric.buildActivity(RecyclerViewCalActivityNew.class).setup().get();
    // On the pager, science is page 1 and transfer is page 2, and switching either way updates the
    // title.
    assertTrue(main.tab_caculate.isChecked());
    assertEquals("计算器", main.title_content_text.getText().toString());
    main.tab_transfer.performClick();
    idle();
    assertEquals(2, main.view_pager.getCurrentItem());
    assertEquals("单位换算", main.title_content_text.getText().toString());
    // Moving the pager in code must also move the checked tab and the title.
    main.view_pager.setCurrentItem(1);
    idle();
    assertTrue(main.tab_science.isChecked());
    assertFalse(main.tab_transfer.isChecked());
    assertEquals("科学计算器", main.title_content_text.getText().toString());
    main.title_right_text.performClick();
    idle(); // re-arms ButterKnife's debounce, which all bound views share
    assertEquals(SettingActivity.class.getName(), started());
  }

  @Test
  public void settingsRowsOpenTheirScreens() {
    SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    assertEquals("设置", text(settings, R.id.title_content_text));
    // Each click is matched against its own started intent before the next one, since started pops
    // one intent at a time.
    settings.findViewById(R.id.rel_feed_back).performClick();
    assertEquals(SendFeedbackActivity.class.getName(), started());
    settings.findViewById(R.id.rel_about_us).performClick();
    assertEquals(AboutUsActivity.class.getName(), started());
  }

  @Test
  public void feedbackRefusesEmptyTextAndSendsTypedText() {
    SendFeedbackActivity feedback = Robolectric.buildActivity(SendFeedbackActivity.class).setup().get();
    // Empty text gives a toast and neither starts anything nor closes the form.
    feedback.findViewById(R.id.btn_submit).performClick();
    assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
    assertNull(started());
    assertFalse(feedback.isFinishing());

    ((EditText) feedback.findViewById(R.id.et_feedback)).setText("很好用");
    feedback.findViewById(R.id.btn_submit).performClick();
    // The started intent is the chooser; the send intent sits inside it as EXTRA_INTENT with the
    // typed text.
    Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("很好用", send.getStringExtra(Intent.EXTRA_TEXT));
    assertTrue(feedback.isFinishing());
  }
}
