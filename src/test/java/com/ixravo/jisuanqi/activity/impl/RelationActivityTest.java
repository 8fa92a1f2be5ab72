/*
 * Drives the family-relation calculator screen through its on-screen keys under Robolectric and
 * checks both texts it shows: the chain typed so far and the name it gives that chain. It also
 * calls the static name function directly on short chains. The helper tap finds a key by its label
 * and clicks it. The helper name clears the chain, taps the steps, presses = and reads the answer.
 */
package com.ixravo.jisuanqi.activity.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class RelationActivityTest {
  private static final String[] STEPS = {"老公", "老婆", "爸爸", "妈妈", "哥哥", "弟弟", "姐姐", "妹妹", "儿子", "女儿"};

  /**
   * Keys are found by their shown text, so renaming a label breaks the match. AC and = are among
   * the views searched. ⌫ is clicked through mRlDel.
   */
  private static void tap(RelationActivity screen, String key) {
    for (TextView view : new TextView[]{screen.mTvHusband, screen.mTvWife, screen.mTvFather, screen.mTvMother,
        screen.mTvBro1, screen.mTvBro2, screen.mTvSister1, screen.mTvSister2, screen.mTvSon, screen.mTvDaughter,
        screen.mTvAC, screen.mTvEqual}) {
      if (view.getText().toString().equals(key)) view.performClick();
    }
    if (key.equals("⌫")) screen.mRlDel.performClick();
    // Idling runs any work the click posted to the main looper before the caller reads a view.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static String name(RelationActivity screen, String... keys) {
    // Clearing first makes every call independent of the chain the previous call left behind.
    tap(screen, "AC");
    for (String key : keys) tap(screen, key);
    tap(screen, "=");
    return screen.mTvRelation.getText().toString();
  }

  @Test
  public void keysBuildTheChainAndEqualNamesIt() {
    RelationActivity screen = Robolectric.buildActivity(RelationActivity.class).setup().get();
    assertEquals("亲戚称呼", screen.title_content_text.getText().toString());
    assertEquals("奶奶", name(screen, "爸爸", "妈妈"));
    // The chain text is 我 followed by each step, each joined by 的. Deleting drops the last step,
    // and AC returns the chain to plain 我.
    assertEquals("我的爸爸的妈妈", screen.mTvCall.getText().toString());
    tap(screen, "⌫");
    assertEquals("我的爸爸", screen.mTvCall.getText().toString());
    tap(screen, "AC");
    assertEquals("我", screen.mTvCall.getText().toString());
    assertEquals("", screen.mTvRelation.getText().toString());
    tap(screen, "=");
    // With an empty relation, = names the empty chain 我.
    assertEquals("我", screen.mTvRelation.getText().toString());
    screen.title_left_text.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void reductionRules() {
    RelationActivity screen = Robolectric.buildActivity(RelationActivity.class).setup().get();
    assertEquals("舅舅", name(screen, "妈妈", "哥哥"));
    assertEquals("公公", name(screen, "老公", "爸爸"));
    assertEquals("妈妈", name(screen, "爸爸", "老婆"));
    // Where a chain is ambiguous, each possible name is listed, joined by a slash. For example, a
    // father's son may be an elder brother, oneself or a younger brother.
    assertEquals("哥哥/我/弟弟", name(screen, "爸爸", "儿子"));
    assertEquals("哥哥", name(screen, "哥哥", "哥哥"));
    assertEquals("姐姐/我/妹妹", name(screen, "哥哥", "妹妹"));
    assertEquals("我", name(screen, "老婆", "老公"));
    assertEquals("我/老公", name(screen, "女儿", "爸爸"));
    assertEquals("堂哥/堂弟", name(screen, "爸爸", "哥哥", "儿子"));
    assertEquals("表姐/表妹", name(screen, "妈妈", "妹妹", "女儿"));
    assertEquals("曾祖父", name(screen, "爸爸", "爸爸", "爸爸"));
    assertEquals("外曾孙女", name(screen, "女儿", "儿子", "女儿"));
    assertEquals("爷爷", name(screen, "哥哥", "爸爸", "爸爸"));
    // Four steps whose combination has no term give the fixed failure text instead of a name.
    assertEquals("关系太远，无法称呼", name(screen, "老婆", "哥哥", "儿子", "女儿"));
  }

  @Test
  public void everyChainOfOneOrTwoStepsHasAName() {
    for (String first : STEPS) {
      // Each single step names itself. All 100 ordered pairs of the ten steps must produce a name,
      // which is checked by the failure text's 无法 being absent.
      assertEquals(first, RelationActivity.name(Arrays.asList(first)));
      for (String second : STEPS) {
        String name = RelationActivity.name(Arrays.asList(first, second));
        assertFalse(first + "的" + second, name.contains("无法"));
      }
    }
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void aLongChainShrinksToFit() {
    RelationActivity screen = Robolectric.buildActivity(RelationActivity.class).setup().get();
    float size = screen.mTvCall.getTextSize();
    for (int i = 0; i < 12; i++) tap(screen, "爸爸");
    assertTrue(screen.mTvCall.getTextSize() < size);
    assertEquals(1, screen.mTvCall.getLineCount());
  }
}
