/*
 * Main screen with three pages in a ViewPager and three radio tabs under one title bar. Tab clicks
 * only move the pager; onPageSelected then calls showPage, which checks the matching tab and sets
 * the title, so swipes and clicks end in the same state. The right title text opens
 * SettingActivity.
 */
package com.ixravo.jisuanqi.activity.impl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixravo.jisuanqi.R;
import com.ixravo.jisuanqi.fragment.ScienceFragment;
import com.ixravo.jisuanqi.fragment.TransformFragmentNew;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * The main screen: calculator, scientific calculator and converter tabs over a ViewPager.
 */
public class RecyclerViewCalActivityNew extends RxAppCompatActivity {
  /**
   * Order matters: index i is the page, the tab in showPage and the title, and the length sets the
   * page count.
   */
  private static final String[] TITLES = {"计算器", "科学计算器", "单位换算"};

  @BindView(R.id.tab_caculate)
  RadioButton tab_caculate;
  @BindView(R.id.tab_science)
  RadioButton tab_science;
  @BindView(R.id.tab_transfer)
  RadioButton tab_transfer;
  @BindView(R.id.view_pager)
  ViewPager view_pager;
  @BindView(R.id.title_left_text)
  TextView title_left_text;
  @BindView(R.id.title_content_text)
  TextView title_content_text;
  @BindView(R.id.title_right_text)
  TextView title_right_text;
  @BindView(R.id.include_title)
  LinearLayout include_title;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_recycler_view_cal_new);
    ButterKnife.bind(this);
    // The main screen has nowhere to go back to.
    title_left_text.setVisibility(View.INVISIBLE);
    title_right_text.setText("设置");
    // Only the visible page's fragment reaches the resumed state; the others are held at started.
    view_pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
        FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
      @Override
      public Fragment getItem(int position) {
        // Pages 0 and 1 share ScienceFragment, differing only by the flag, which is true for page
        // 1; page 2 is TransformFragmentNew with an empty argument.
        return position == 2 ? TransformFragmentNew.newInstance("") : ScienceFragment.newInstance(position == 1);
      }

      @Override
      public int getCount() {
        return TITLES.length;
      }
    });
    view_pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        showPage(position);
      }
    });
    // No page-change callback fires for the first page, so the tab and title are set here.
    showPage(0);
  }

  private void showPage(int position) {
    // Tabs are in TITLES order, so one index picks both the tab and the title.
    new RadioButton[]{tab_caculate, tab_science, tab_transfer}[position].setChecked(true);
    title_content_text.setText(TITLES[position]);
  }

  @OnClick({R.id.tab_caculate, R.id.tab_science, R.id.tab_transfer, R.id.title_right_text})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tab_caculate:
        view_pager.setCurrentItem(0);
        break;
      case R.id.tab_science:
        view_pager.setCurrentItem(1);
        break;
      case R.id.tab_transfer:
        view_pager.setCurrentItem(2);
        break;
      case R.id.title_right_text:
        startActivity(new Intent(this, SettingActivity.class));
        break;
    }
  }
}
