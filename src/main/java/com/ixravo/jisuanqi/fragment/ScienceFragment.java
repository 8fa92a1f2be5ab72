/*
 * Builds a calculator keypad in a four-column grid, with the scientific keys ahead of the basic
 * ones when the science argument is true. Each press goes to onKey, which edits the entry list,
 * redraws the typed line and previews the value. closedExpression joins the entries in shown or
 * exp4j form and closes open brackets. evaluate runs exp4j with a postfix factorial, percent and
 * trigonometry in degrees. An ad controller is rebuilt on each resume and shown only to
 * non-members.
 */
package com.ixravo.jisuanqi.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixravo.jisuanqi.R;
import com.ixravo.jisuanqi.ads.AdController;
import com.ixravo.jisuanqi.fromwjm.utils.AdVIPUtil;

import net.objecthunter.exp4j.ExpressionBuilder;
import net.objecthunter.exp4j.function.Function;
import net.objecthunter.exp4j.operator.Operator;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The calculator tabs: the basic keypad, or the scientific one with functions in front of it.
 */
public class ScienceFragment extends Fragment {
  private static final List<String> BASIC_KEYS = Arrays.asList("C", "⌫", "%", "÷", "7", "8", "9", "×",
      "4", "5", "6", "−", "1", "2", "3", "+", "0", ".", "=");
  private static final List<String> SCIENCE_KEYS = Arrays.asList("sin", "cos", "tan", "ln", "lg", "√",
      "x²", "^", "(", ")", "π", "e", "!");
  /** What a key enters, where that is not its own text. */
  private static final Map<String, String> KEY_INPUT = new HashMap<>();
  /** How an entry is written for exp4j, where that is not its own text. */
  private static final Map<String, String> EXP4J = new HashMap<>();

  static {
    // Function keys enter their name with an opening bracket, so sin enters sin( and counts as one
    // open bracket in closedExpression.
    for (String function : new String[]{"sin", "cos", "tan", "ln", "lg", "√"}) {
      KEY_INPUT.put(function, function + "(");
    }
    KEY_INPUT.put("x²", "²");
    EXP4J.put("×", "*");
    EXP4J.put("÷", "/");
    EXP4J.put("−", "-");
    EXP4J.put("π", "pi");
    EXP4J.put("²", "^2");
    // These rewrites are keyed by the bracketed entries the keys produce; exp4j's log is the
    // natural log and log10 the base-10 one.
    EXP4J.put("ln(", "log(");
    EXP4J.put("lg(", "log10(");
    EXP4J.put("√(", "sqrt(");
  }

  /**
   * A one-operand operator ranked above power, so 2^3! is 2^(3!) = 64.
   */
  private static final Operator FACTORIAL = new Operator("!", 1, true, Operator.PRECEDENCE_POWER + 1) {
    @Override
    public double apply(double... args) {
      // Only whole numbers from 0 to 170 pass, since 171! overflows a double; the exception ends
      // in evaluate's catch as null.
      if (args[0] < 0 || args[0] != Math.rint(args[0]) || args[0] > 170) {
        throw new IllegalArgumentException("factorial of " + args[0]);
      }
      double result = 1;
      // 0! and 1! skip the loop and stay 1; 5! multiplies 2·3·4·5 = 120.
      for (int i = 2; i <= args[0]; i++) {
        result *= i;
      }
      return result;
    }
  };
  private static final Operator PERCENT = new Operator("%", 1, true, Operator.PRECEDENCE_POWER + 1) {
    @Override
    public double apply(double... args) {
      return args[0] / 100;
    }
  };

  /** Trigonometry in degrees. */
  private static Function degrees(String name) {
    return new Function(name) {
      @Override
      public double apply(double... args) {
        // sin 30 is entered as sin( and 30, closes to sin(30), and shows 0.5 once evaluate rounds
        // to 10 digits.
        double radians = Math.toRadians(args[0]);
        return name.equals("sin") ? Math.sin(radians) : name.equals("cos") ? Math.cos(radians) : Math.tan(radians);
      }
    };
  }

  @BindView(R.id.tv_old)
  TextView mTvOld;
  @BindView(R.id.tv_new)
  TextView mTvNew;
  @BindView(R.id.tv_change)
  TextView mTvChange;
  @BindView(R.id.cal_rv)
  RecyclerView mCalRv;
  /**
   * 广告容器
   */
  @BindView(R.id.ad_container_fl)
  FrameLayout ad_container_fl;

  private View mView;
  /** The expression as entered, one key's worth an entry. */
  private final List<String> mEntries = new ArrayList<>();
  private AdController builder;

  public static ScienceFragment newInstance(boolean science) {
    ScienceFragment fragment = new ScienceFragment();
    Bundle bundle = new Bundle();
    bundle.putBoolean("science", science);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated and bound only on the first call; later calls return the kept view, so the keypad
    // and the typed entries carry over.
    if (null == mView) {
      mView = inflater.inflate(R.layout.fragment_science, container, false);
      ButterKnife.bind(this, mView);
      List<String> keys = new ArrayList<>();
      if (requireArguments().getBoolean("science")) {
        keys.addAll(SCIENCE_KEYS);
      }
      keys.addAll(BASIC_KEYS);
      GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
      // "!" ends the function rows alone, and "0" takes two cells beside "." and "=".
      layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
          String key = keys.get(position);
          // The twelve scientific keys before ! fill three rows, so the full-width ! leaves the
          // basic keys starting on a fresh row.
          return key.equals("!") ? 4 : key.equals("0") ? 2 : 1;
        }
      });
      mCalRv.setLayoutManager(layoutManager);
      mCalRv.setAdapter(new KeyAdapter(keys));
    }
    return mView;
  }

  /**
   * ⌫ removes one whole entry, so a single press drops sin( at once; C also clears the history
   * line.
   */
  private void onKey(String key) {
    switch (key) {
      case "C":
        mEntries.clear();
        mTvOld.setText("");
        break;
      case "⌫":
        if (!mEntries.isEmpty()) {
          mEntries.remove(mEntries.size() - 1);
        }
        break;
      case "=":
        // The shown form goes to the history line and the exp4j form is evaluated. On failure the
        // entries stay, and the return keeps the preview below from blanking the error.
        String expression = closedExpression(false);
        String value = evaluate(closedExpression(true));
        if (value == null) {
          mTvChange.setText("错误");
          return;
        }
        mTvOld.setText(expression + "=" + value);
        mEntries.clear();
        // The result becomes the only entry, so typing goes on from it: 2+3= leaves 5, and ×2 then
        // previews 10.
        mEntries.add(value);
        break;
      default:
        String input = KEY_INPUT.get(key);
        mEntries.add(input == null ? key : input);
    }
    mTvNew.setText(String.join("", mEntries));
    // An unfinished expression such as 2+ fails to evaluate and simply blanks the preview.
    String value = mEntries.isEmpty() ? null : evaluate(closedExpression(true));
    mTvChange.setText(value == null ? "" : value);
  }

  /** The entries, as shown or as exp4j reads them, with every bracket left open closed. */
  private String closedExpression(boolean forExp4j) {
    StringBuilder expression = new StringBuilder();
    int open = 0;
    for (String entry : mEntries) {
      expression.append(forExp4j ? EXP4J.getOrDefault(entry, entry) : entry);
      // Entries ending in ( open a bracket and ) closes one. A surplus ) drives the count
      // negative, so none is added. sin(, 3, 0 gives sin(30).
      open += entry.endsWith("(") ? 1 : entry.equals(")") ? -1 : 0;
    }
    for (; open > 0; open--) {
      expression.append(")");
    }
    return expression.toString();
  }

  /** The value rounded to 10 significant digits, or null when it can't be evaluated. */
  private static String evaluate(String expression) {
    try {
      double value = new ExpressionBuilder(expression)
          .operator(FACTORIAL, PERCENT)
          .functions(degrees("sin"), degrees("cos"), degrees("tan"))
          .build()
          .evaluate();
      // √ of −1 gives NaN and ln(0) gives minus infinity; both count as no value.
      if (Double.isNaN(value) || Double.isInfinite(value)) {
        return null;
      }
      // BigDecimal takes the exact double and rounds it to 10 significant digits, so 0.1+0.2 shows
      // 0.3, and the plain string shows 10^20 as 100000000000000000000 rather than in exponent
      // form.
      return new BigDecimal(value).round(new MathContext(10)).stripTrailingZeros().toPlainString();
    } catch (RuntimeException e) {
      return null;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (builder != null) {
      builder.destroy();
    }
    builder = new AdController.Builder(getActivity())
        .setNativeAdLayout(ad_container_fl)
        .setPage("science_page")
        .create();
    if (!AdVIPUtil.isVIP()) {
      builder.show();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (builder != null) {
      builder.destroy();
    }
  }

  private class KeyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<String> keys;

    KeyAdapter(List<String> keys) {
      this.keys = keys;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // Keys are plain 40dp TextViews built in code; the grid sets their width from the span
      // sizes.
      TextView key = new TextView(parent.getContext());
      key.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          (int) (40 * parent.getResources().getDisplayMetrics().density)));
      key.setGravity(Gravity.CENTER);
      key.setTextSize(18);
      return new RecyclerView.ViewHolder(key) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      String key = keys.get(position);
      ((TextView) holder.itemView).setText(key);
      holder.itemView.setOnClickListener(v -> onKey(key));
    }

    @Override
    public int getItemCount() {
      return keys.size();
    }
  }
}
