/*
 * Follows the membership purchase from the converter's tax tile into BuyVipActivity, where
 * BillingService.setPaid decides whether payment succeeds. Membership is then checked three ways:
 * AdVIPUtil.isVIP, the VIP badge, and the screen the tile opens.
 */
package com.ixravo.jisuanqi.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixravo.jisuanqi.activity.impl.GSActivity;
import com.ixravo.jisuanqi.billing.BillingService;
import com.ixravo.jisuanqi.fromwjm.ui.activity.BuyVipActivity;
import com.ixravo.jisuanqi.fromwjm.utils.AdVIPUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MembershipTest {
  @After
  public void unpaid() {
    BillingService.setPaid(false);
  }

  @Test
  public void unpaidPurchaseLeavesANonMember() {
    TransformFragmentNew converter = TransformFragmentNewTest.open();
    Intent buy = TransformFragmentNewTest.tap(converter.frame_gs);
    // The activity is built from the intent the tile sent, so it starts as it would from the tile.
    BuyVipActivity page = Robolectric.buildActivity(BuyVipActivity.class, buy).setup().get();
    assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
    // A failed payment shows a toast and leaves the purchase page open.
    assertFalse(page.isFinishing());
    assertFalse(AdVIPUtil.isVIP());
    converter = TransformFragmentNewTest.open();
    assertEquals(View.VISIBLE, converter.iv_geshui_vip.getVisibility());
    // The badge is still shown, and the tile still leads to purchase.
    assertEquals(BuyVipActivity.class.getName(), TransformFragmentNewTest.tap(converter.frame_gs).getComponent().getClassName());
  }

  @Test
  public void paidPurchaseMakesAMember() {
    BillingService.setPaid(true);
    TransformFragmentNew converter = TransformFragmentNewTest.open();
    BuyVipActivity page = Robolectric.buildActivity(BuyVipActivity.class, TransformFragmentNewTest.tap(converter.frame_gs)).setup().get();
    // After a successful payment, the page finishes itself.
    assertTrue(page.isFinishing());
    assertTrue(AdVIPUtil.isVIP());
    converter = TransformFragmentNewTest.open();
    assertEquals(View.GONE, converter.iv_geshui_vip.getVisibility());
    // For a member, the badge is hidden and the tile opens the tax screen directly.
    assertEquals(GSActivity.class.getName(), TransformFragmentNewTest.tap(converter.frame_gs).getComponent().getClassName());
  }
}
