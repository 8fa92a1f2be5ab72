/*
 * Names a relative from a chain of kinship steps. Keys append to or trim mSteps, and showChain
 * shows the chain as 我的…. The = key passes mSteps to name, where reduce rewrites it pair by pair
 * with rule, branching where a pair is ambiguous, until NAMES gives a name. All names reached are
 * shown joined by /.
 */
package com.ixravo.jisuanqi.activity.impl;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixravo.jisuanqi.R;
import com.ixravo.jisuanqi.wiget.SingleLineZoomTextView;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Kinship names: the keys build a chain such as 我的爸爸的妈妈, and = names that relative.
 */
public class RelationActivity extends RxAppCompatActivity {
  /**
   * Steps taken as male; rule uses the later step's sex to pick older, younger, spouse or child
   * words.
   */
  private static final List<String> MALE = Arrays.asList("老公", "爸爸", "哥哥", "弟弟", "儿子");
  private static final List<String> SPOUSE = Arrays.asList("老公", "老婆");
  private static final List<String> PARENT = Arrays.asList("爸爸", "妈妈");
  private static final List<String> SIBLING = Arrays.asList("哥哥", "弟弟", "姐姐", "妹妹");
  private static final List<String> CHILD = Arrays.asList("儿子", "女儿");
  private static final List<String> OLDER = Arrays.asList("哥哥", "姐姐");
  /**
   * Filled from table at class load; keys are chains of 的-joined steps.
   */
  private static final Map<String, String> NAMES = new HashMap<>();

  static {
    // Chains that no rule shortens; 兄弟 and 姐妹 stand for either age.
    String[] table = {
        "爸爸的爸爸=爷爷", "爸爸的妈妈=奶奶", "妈妈的爸爸=外公", "妈妈的妈妈=外婆",
        "老公的爸爸=公公", "老公的妈妈=婆婆", "老婆的爸爸=岳父", "老婆的妈妈=岳母",
        "老公的哥哥=大伯子", "老公的弟弟=小叔子", "老公的姐姐=大姑子", "老公的妹妹=小姑子",
        "老婆的哥哥=大舅子", "老婆的弟弟=小舅子", "老婆的姐姐=大姨子", "老婆的妹妹=小姨子",
        "爸爸的哥哥=伯父", "爸爸的弟弟=叔叔", "爸爸的姐妹=姑妈", "妈妈的兄弟=舅舅", "妈妈的姐妹=姨妈",
        "哥哥的老婆=嫂子", "弟弟的老婆=弟媳", "姐姐的老公=姐夫", "妹妹的老公=妹夫",
        "兄弟的儿子=侄子", "兄弟的女儿=侄女", "姐妹的儿子=外甥", "姐妹的女儿=外甥女",
        "儿子的老婆=儿媳", "女儿的老公=女婿",
        "儿子的儿子=孙子", "儿子的女儿=孙女", "女儿的儿子=外孙", "女儿的女儿=外孙女",
        "爸爸的兄弟的儿子=堂哥/堂弟", "爸爸的兄弟的女儿=堂姐/堂妹",
        "爸爸的姐妹的儿子=表哥/表弟", "爸爸的姐妹的女儿=表姐/表妹",
        "妈妈的兄弟的儿子=表哥/表弟", "妈妈的兄弟的女儿=表姐/表妹",
        "妈妈的姐妹的儿子=表哥/表弟", "妈妈的姐妹的女儿=表姐/表妹",
        "爸爸的爸爸的爸爸=曾祖父", "爸爸的爸爸的妈妈=曾祖母", "爸爸的妈妈的爸爸=曾外祖父", "爸爸的妈妈的妈妈=曾外祖母",
        "妈妈的爸爸的爸爸=外曾祖父", "妈妈的爸爸的妈妈=外曾祖母", "妈妈的妈妈的爸爸=外曾外祖父", "妈妈的妈妈的妈妈=外曾外祖母",
        "儿子的儿子的儿子=曾孙", "儿子的儿子的女儿=曾孙女", "儿子的女儿的儿子=外曾孙", "儿子的女儿的女儿=外曾孙女",
        "女儿的儿子的儿子=外曾孙", "女儿的儿子的女儿=外曾孙女", "女儿的女儿的儿子=外曾孙", "女儿的女儿的女儿=外曾孙女"};
    for (String entry : table) {
      String[] pair = entry.split("=");
      NAMES.put(pair[0], pair[1]);
    }
  }

  @BindView(R.id.rl_screen)
  RelativeLayout mRlScreen;
  @BindView(R.id.tv_call)
  SingleLineZoomTextView mTvCall;
  @BindView(R.id.tv_relation)
  TextView mTvRelation;
  @BindView(R.id.ll_keyboard)
  LinearLayout mLlKeyBoard;
  @BindView(R.id.btn_husband)
  TextView mTvHusband;
  @BindView(R.id.btn_wife)
  TextView mTvWife;
  @BindView(R.id.btn_del)
  RelativeLayout mRlDel;
  @BindView(R.id.btn_AC)
  TextView mTvAC;
  @BindView(R.id.btn_fathter)
  TextView mTvFather;
  @BindView(R.id.btn_mother)
  TextView mTvMother;
  @BindView(R.id.btn_bro1)
  TextView mTvBro1;
  @BindView(R.id.btn_bro2)
  TextView mTvBro2;
  @BindView(R.id.btn_sister1)
  TextView mTvSister1;
  @BindView(R.id.btn_sister2)
  TextView mTvSister2;
  @BindView(R.id.btn_son)
  TextView mTvSon;
  @BindView(R.id.btn_daughter)
  TextView mTvDaughter;
  @BindView(R.id.btn_each_other)
  TextView mTvEachOther;
  @BindView(R.id.btn_equal)
  TextView mTvEqual;
  @BindView(R.id.title_left_text)
  TextView title_left_text;
  @BindView(R.id.title_content_text)
  TextView title_content_text;

  private final List<String> mSteps = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_relation);
    ButterKnife.bind(this);
    title_content_text.setText("亲戚称呼");
    showChain();
  }

  @OnClick({R.id.btn_husband, R.id.btn_wife, R.id.btn_del, R.id.btn_AC, R.id.btn_fathter, R.id.btn_mother,
      R.id.btn_bro1, R.id.btn_bro2, R.id.btn_sister1, R.id.btn_sister2, R.id.btn_son, R.id.btn_daughter,
      R.id.title_left_text})
  public void onClickRelation(View view) {
    switch (view.getId()) {
      case R.id.title_left_text:
        finish();
        return;
      case R.id.btn_del:
        if (!mSteps.isEmpty()) {
          mSteps.remove(mSteps.size() - 1);
        }
        break;
      case R.id.btn_AC:
        mSteps.clear();
        break;
      default:
        // Every other key adds its own label as a step, so the labels must match the words rule
        // and NAMES use.
        mSteps.add(((TextView) view).getText().toString());
    }
    // A shown answer is cleared on any change so it never sits beside a different chain.
    mTvRelation.setText("");
    showChain();
  }

  @OnClick(R.id.btn_equal)
  public void onClickEqual() {
    mTvRelation.setText(name(mSteps));
  }

  private void showChain() {
    StringBuilder chain = new StringBuilder("我");
    for (String step : mSteps) {
      chain.append("的").append(step);
    }
    mTvCall.setText(chain);
  }

  /** The names a chain may stand for, joined by /. */
  static String name(List<String> steps) {
    // Keeps first-found order and merges branches that reach the same name.
    Set<String> names = new LinkedHashSet<>();
    reduce(steps, names);
    // Branches ending in a chain missing from NAMES add null; dropping it leaves only real names,
    // and 关系太远 when none remain.
    names.remove(null);
    return names.isEmpty() ? "关系太远，无法称呼" : String.join("/", names);
  }

  /** Applies the first rule that fits, one branch per choice, and names what no rule shortens. */
  private static void reduce(List<String> steps, Set<String> names) {
    // Scans pairs left to right and rewrites only the first that rule knows, then returns; later
    // pairs are reached inside the recursive calls. 爸爸, 儿子 branches into 哥哥, nothing and 弟弟,
    // giving 哥哥/我/弟弟.
    for (int i = 0; i + 1 < steps.size(); i++) {
      List<List<String>> choices = rule(steps.get(i), steps.get(i + 1));
      if (choices != null) {
        for (List<String> choice : choices) {
          List<String> next = new ArrayList<>(steps.subList(0, i));
          next.addAll(choice);
          next.addAll(steps.subList(i + 2, steps.size()));
          reduce(next, names);
        }
        return;
      }
    }
    // No pair has a rule here. An empty chain is 我 and a single step names itself; longer chains
    // look up NAMES, then again with ages folded, so 妈妈的哥哥 becomes 妈妈的兄弟 and gives 舅舅.
    String key = String.join("的", steps);
    names.add(steps.size() < 2 ? (steps.isEmpty() ? "我" : key) : NAMES.containsKey(key) ? NAMES.get(key)
        : NAMES.get(key.replace("哥哥", "兄弟").replace("弟弟", "兄弟").replace("姐姐", "姐妹").replace("妹妹", "姐妹")));
  }

  /** What two steps in a row come to, or null when no rule shortens them. */
  private static List<List<String>> rule(String a, String b) {
    // The result's sex comes from b, the later step.
    boolean male = MALE.contains(b);
    List<String> none = new ArrayList<>();
    // Makes b the spouse of the other sex from a: 姐姐, 老婆 becomes 姐姐, 老公, read from NAMES as 姐夫;
    // pairs of two spouses are left to the next check.
    if (SPOUSE.contains(b) && !SPOUSE.contains(a) && !b.equals(MALE.contains(a) ? "老婆" : "老公")) {
      // A spouse is of the other sex.
      return Arrays.asList(Arrays.asList(a, MALE.contains(a) ? "老婆" : "老公"));
    }
    // A spouse's spouse is me: 老公, 老婆 becomes the empty chain, 我.
    if (SPOUSE.contains(a) && SPOUSE.contains(b)) {
      return Arrays.asList(none);
    }
    // A parent's spouse is the other parent.
    if (PARENT.contains(a) && SPOUSE.contains(b)) {
      return Arrays.asList(Arrays.asList(a.equals("爸爸") ? "妈妈" : "爸爸"));
    }
    // A sibling's parent is my parent.
    if (SIBLING.contains(a) && PARENT.contains(b)) {
      return Arrays.asList(Arrays.asList(b));
    }
    List<String> older = Arrays.asList(male ? "哥哥" : "姐姐");
    List<String> younger = Arrays.asList(male ? "弟弟" : "妹妹");
    // A parent's child of b's sex is older, me or younger.
    if (PARENT.contains(a) && CHILD.contains(b)) {
      return Arrays.asList(older, none, younger);
    }
    // Two steps both older or both younger stay one step of that age in b's sex, so 哥哥, 姐姐 gives
    // 姐姐; mixed ages branch three ways.
    if (SIBLING.contains(a) && SIBLING.contains(b)) {
      if (OLDER.contains(a) == OLDER.contains(b)) {
        return Arrays.asList(OLDER.contains(b) ? older : younger);
      }
      return Arrays.asList(older, none, younger);
    }
    // A child's parent of b's sex is me or my spouse: 儿子, 妈妈 gives 我/老婆.
    if (CHILD.contains(a) && PARENT.contains(b)) {
      return Arrays.asList(none, Arrays.asList(male ? "老公" : "老婆"));
    }
    // A child's sibling is a child of b's sex.
    if (CHILD.contains(a) && SIBLING.contains(b)) {
      return Arrays.asList(Arrays.asList(male ? "儿子" : "女儿"));
    }
    // A spouse's child stays that child.
    if (SPOUSE.contains(a) && CHILD.contains(b)) {
      return Arrays.asList(Arrays.asList(b));
    }
    return null;
  }
}
