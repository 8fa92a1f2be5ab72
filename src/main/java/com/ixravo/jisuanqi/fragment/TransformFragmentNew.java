/*
 * Shows a grid of converter and calculator tiles and starts the matching screen when one is
 * tapped. For the generic converter it passes a string map with the title and the default unit
 * labels. The view is inflated and bound once and then reused. Four tiles open only for a user
 * whose stored login flag is set and whose vip_level is above zero; the fragment reads these from
 * shared preferences at each tap and sends everyone else to the purchase screen. Each resume sets
 * the visibility of the VIP badges and rebuilds the native ad controller, and resume and pause
 * together bracket the page timing sent to MobclickAgent.
 */
package com.ixravo.jisuanqi.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixravo.jisuanqi.R;
import com.ixravo.jisuanqi.activity.impl.AllExchangeActivity;
import com.ixravo.jisuanqi.activity.impl.CarlendarCaculateActivity;
import com.ixravo.jisuanqi.activity.impl.ExchangeActivity;
import com.ixravo.jisuanqi.activity.impl.GSActivity;
import com.ixravo.jisuanqi.activity.impl.HexExchangeActivity;
import com.ixravo.jisuanqi.activity.impl.RelationActivity;
import com.ixravo.jisuanqi.activity.mortgage.activity.HomeActivity;
import com.ixravo.jisuanqi.ads.AdController;
import com.ixravo.jisuanqi.base.BaseApplication;
import com.ixravo.jisuanqi.fromwjm.ui.activity.BuyVipActivity;
import com.ixravo.jisuanqi.fromwjm.utils.AdVIPUtil;
import com.ixravo.jisuanqi.utils.IntentUtils;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class TransformFragmentNew extends Fragment {

  /**
   * Cached root view. Once it is set, later onCreateView calls return it without inflating or
   * binding again.
   */
  private View mView;
  private RxDialogSureCancel mDialogSureCancel;
  /**
   * These fields are refreshed by getUserInfo just before each VIP check, so they are only as
   * current as the last gated tap.
   */
  private SharedPreferences mSharedPreferences;
  /**
   * When the keys are absent these default to false and 0, and those values send the user to the
   * purchase screen.
   */
  private boolean mIsLogin;
  private int mVipLevel;

  /**
   * 广告容器
   */
  @BindView(R.id.ad_container_fl)
  FrameLayout ad_container_fl;
  @BindView(R.id.iv_huilv_vip)
  ImageView iv_huilv_vip;
  @BindView(R.id.iv_geshui_vip)
  ImageView iv_geshui_vip;
  @BindView(R.id.iv_daxie_vip)
  ImageView iv_daxie_vip;
  @BindView(R.id.iv_qingqi_vip)
  ImageView iv_qingqi_vip;
  @BindView(R.id.frame_hot)
  FrameLayout frame_hot;
  @BindView(R.id.frame_temp)
  FrameLayout frame_temp;
  @BindView(R.id.frame_speed)
  FrameLayout frame_speed;
  @BindView(R.id.frame_area)
  FrameLayout frame_area;
  @BindView(R.id.frame_cube)
  FrameLayout frame_cube;
  @BindView(R.id.frame_weight)
  FrameLayout frame_weight;
  @BindView(R.id.frame_gs)
  RelativeLayout frame_gs;
  @BindView(R.id.frame_upper)
  RelativeLayout frame_upper;
  @BindView(R.id.frame_rate)
  RelativeLayout frame_rate;
  @BindView(R.id.frame_relation)
  RelativeLayout frame_relation;
  @BindView(R.id.frame_lenth)
  FrameLayout frame_lenth;
  @BindView(R.id.frame_volume)
  FrameLayout frame_volume;
  @BindView(R.id.frame_time)
  FrameLayout frame_time;
  @BindView(R.id.frame_morto)
  FrameLayout frame_morto;
  @BindView(R.id.frame_calendar)
  FrameLayout frame_calendar;
  @BindView(R.id.frame_nuclear)
  FrameLayout frame_nuclear;
  @BindView(R.id.frame_psk)
  FrameLayout frame_psk;
  @BindView(R.id.frame_hex)
  FrameLayout frame_hex;
  @BindView(R.id.frame_strenth)
  FrameLayout frame_strenth;

  /**
   * Badge icons on the member-only tiles. initView fills this after binding, so it stays null
   * until the first onCreateView.
   */
  private ImageView[] mVipId;
  /**
   * Current ad controller. onResume replaces it, and both onResume and onDestroy destroy it.
   */
  private AdController builder;

  public static TransformFragmentNew newInstance(String imgs) {
    TransformFragmentNew fragment = new TransformFragmentNew();
    Bundle bundle = new Bundle();
    bundle.putSerializable("imgs", "");
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Only the first call inflates. With attachToRoot false, the view takes the container's layout
    // params, but the fragment manager does the attaching.
    if (null == mView) {
      mView = inflater.inflate(R.layout.fragment_transform_new, container, false);

      // Binding has to come before initView, because initView copies the bound badge views into
      // mVipId.
      ButterKnife.bind(this, mView);

      initView();
      initEvent();
    }
    return mView;
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    // builder is still null if onResume never ran.
    if (builder != null) {
      builder.destroy();
    }
  }

  public void initView() {
    mVipId = new ImageView[]{iv_huilv_vip, iv_geshui_vip, iv_daxie_vip, iv_qingqi_vip};
  }

  private void initEvent() {
  }

  /**
   * Reads the user_info preferences on every call, so a login or VIP change saved elsewhere is
   * seen at the next tap.
   */
  private void getUserInfo() {
    mSharedPreferences = BaseApplication.getApplication()
        .getSharedPreferences("user_info", Context.MODE_PRIVATE);
    mIsLogin = mSharedPreferences.getBoolean("isLogin", false);
    mVipLevel = mSharedPreferences.getInt("vip_level", 0);
  }

  private void goToVipActivity(Class activity, boolean isNeedIntent) {
    getUserInfo();
    // Both conditions must hold. For example, isLogin true with vip_level 0 opens BuyVipActivity
    // with to_buy set, while vip_level 2 opens the requested screen. The non-short-circuit & only
    // reads two fields, so evaluating both sides has no side effect.
    if (mIsLogin & mVipLevel > 0) {
      // With isNeedIntent set, the generic converter gets the 大写数字 title and empty unit strings,
      // so it opens in that mode instead of showing a unit pair.
      if (isNeedIntent) {
        HashMap<String, String> map = new HashMap<>();
        map.put("title", "大写数字");
        map.put("tvSelectTop", "");
        map.put("tvSelectbottom", "");
        map.put("tvDwtop", "");
        map.put("tvDwbottom", "");
        IntentUtils.toActivity(getActivity(), activity, map);
      } else {
        IntentUtils.toActivity(getActivity(), activity);
      }

    } else {
      startActivity(new Intent(getActivity(), BuyVipActivity.class).putExtra("to_buy", true));
    }
  }

  @OnClick({R.id.frame_temp, R.id.frame_hot, R.id.frame_speed, R.id.frame_lenth,
      R.id.frame_area, R.id.frame_volume, R.id.frame_cube, R.id.frame_hex,
      R.id.frame_weight, R.id.frame_calendar, R.id.frame_psk,
      R.id.frame_time, R.id.frame_gs, R.id.frame_rate,
      R.id.frame_upper, R.id.frame_nuclear, R.id.frame_relation,
      R.id.frame_morto, R.id.frame_strenth})
  public void onViewClicked(View view) {
    HashMap<String, String> map;
    // Each of the 19 ids in the @OnClick list has a case. With no default, any other id does
    // nothing.
    switch (view.getId()) {
      // Most cases open AllExchangeActivity with the same five keys: the title, the top and bottom
      // unit names, and two unit descriptions from string resources. This case, frame_hot, opens
      // the force converter (力转换) with newton and kilogram-force.
      case R.id.frame_hot:
        map = new HashMap<>();
        map.put("title", "力转换");
        map.put("tvSelectTop", "牛");
        map.put("tvSelectbottom", "千克力");
        map.put("tvDwtop", getContext().getString(R.string.strenth_n));
        map.put("tvDwbottom", getContext().getString(R.string.strenth_qkl));
        IntentUtils.toActivity(getContext(), AllExchangeActivity.class, map);
        break;
      case R.id.frame_temp:
        map = new HashMap<>();
        map.put("title", "温度转换");
        map.put("tvSelectTop", "摄氏度");
        map.put("tvSelectbottom", "华氏度");
        map.put("tvDwtop", getContext().getString(R.string.temp_ssd));
        map.put("tvDwbottom", getContext().getString(R.string.temp_hsd));
        IntentUtils.toActivity(getContext(), AllExchangeActivity.class, map);
        break;
      case R.id.frame_speed:
        map = new HashMap<>();
        map.put("title", "速度转换");
        map.put("tvSelectTop", "米/秒");
        map.put("tvSelectbottom", "千米/时");
        map.put("tvDwtop", getContext().getString(R.string.speed_m_m));
        map.put("tvDwbottom", getContext().getString(R.string.speed_qm_s));
        IntentUtils.toActivity(getContext(), AllExchangeActivity.class, map);
        break;
      case R.id.frame_lenth:
        map = new HashMap<>();
        map.put("title", "长度转换");
        map.put("tvSelectTop", "米");
        map.put("tvSelectbottom", "厘米");
        map.put("tvDwtop", getContext().getString(R.string.lenth_m));
        map.put("tvDwbottom", getContext().getString(R.string.lenth_lm));
        IntentUtils.toActivity(getContext(), AllExchangeActivity.class, map);
        break;
      case R.id.frame_area:
        map = new HashMap<>();
        map.put("title", "面积转换");
        map.put("tvSelectTop", "平方米");
        map.put("tvSelectbottom", "平方厘米");
        map.put("tvDwtop", getContext().getString(R.string.area_pfm));
        map.put("tvDwbottom", getContext().getString(R.string.area_pflm));
        IntentUtils.toActivity(getContext(), AllExchangeActivity.class, map);
        break;
      case R.id.frame_volume:
        map = new HashMap<>();
        map.put("title", "容量转换");
        map.put("tvSelectTop", "立方米");
        map.put("tvSelectbottom", "立方厘米");
        map.put("tvDwtop", getContext().getString(R.string.cube_lfm));
        map.put("tvDwbottom", getContext().getString(R.string.cube_lflm));
        IntentUtils.toActivity(getContext(), AllExchangeActivity.class, map);
        break;
      // Uses the same unit pair and resource strings as frame_volume; only the title differs.
      case R.id.frame_cube:
        map = new HashMap<>();
        map.put("title", "体积转换");
        map.put("tvSelectTop", "立方米");
        map.put("tvSelectbottom", "立方厘米");
        map.put("tvDwtop", getContext().getString(R.string.cube_lfm));
        map.put("tvDwbottom", getContext().getString(R.string.cube_lflm));
        IntentUtils.toActivity(getContext(), AllExchangeActivity.class, map);
        break;
      case R.id.frame_weight:
        map = new HashMap<>();
        map.put("title", "重量转换");
        map.put("tvSelectTop", "千克");
        map.put("tvSelectbottom", "克");
        map.put("tvDwtop", getContext().getString(R.string.weight_qk));
        map.put("tvDwbottom", getContext().getString(R.string.weight_k));
        IntentUtils.toActivity(getContext(), AllExchangeActivity.class, map);
        break;
      case R.id.frame_time:
        map = new HashMap<>();
        map.put("title", "时间转换");
        map.put("tvSelectTop", "分");
        map.put("tvSelectbottom", "秒");
        map.put("tvDwtop", getContext().getString(R.string.time_f));
        map.put("tvDwbottom", getContext().getString(R.string.time_m));
        IntentUtils.toActivity(getContext(), AllExchangeActivity.class, map);
        break;
      // frame_strenth opens the heat converter with joule and kilojoule.
      case R.id.frame_strenth:
        map = new HashMap<>();
        map.put("title", "热量转换");
        map.put("tvSelectTop", "焦耳");
        map.put("tvSelectbottom", "千焦");
        map.put("tvDwtop", getContext().getString(R.string.heat_jr));
        map.put("tvDwbottom", getContext().getString(R.string.heat_qj));
        IntentUtils.toActivity(getContext(), AllExchangeActivity.class, map);
        break;
      // The calendar tile and the hex tile open their own activities without extras and without a
      // VIP check.
      case R.id.frame_calendar:
        IntentUtils.toActivity(getActivity(), CarlendarCaculateActivity.class);
        break;
      case R.id.frame_nuclear:
        map = new HashMap<>();
        map.put("title", "功率转换");
        map.put("tvSelectTop", "瓦");
        map.put("tvSelectbottom", "焦耳");
        map.put("tvDwtop", getContext().getString(R.string.power_w));
        map.put("tvDwbottom", getContext().getString(R.string.power_jr));
        IntentUtils.toActivity(getContext(), AllExchangeActivity.class, map);
        break;
      case R.id.frame_psk:
        map = new HashMap<>();
        map.put("title", "压强转换");
        map.put("tvSelectTop", "标准大气压");
        map.put("tvSelectbottom", "帕斯卡");
        map.put("tvDwtop", getContext().getString(R.string.press_base));
        map.put("tvDwbottom", getContext().getString(R.string.press_psk));
        IntentUtils.toActivity(getContext(), AllExchangeActivity.class, map);
        break;
      case R.id.frame_hex:
        IntentUtils.toActivity(getActivity(), HexExchangeActivity.class);
        break;

      // 以下功能需要登录且为会员
      case R.id.frame_gs:
        // The gated tiles go through goToVipActivity. Only frame_upper passes extras, because it
        // reuses the generic converter.
        goToVipActivity(GSActivity.class, false);
        break;
      case R.id.frame_upper:
        goToVipActivity(AllExchangeActivity.class, true);
        break;
      case R.id.frame_rate:
        goToVipActivity(ExchangeActivity.class, false);
        break;
      case R.id.frame_relation:
        goToVipActivity(RelationActivity.class, false);
        break;
      // frame_morto opens HomeActivity directly, with no login or VIP check.
      case R.id.frame_morto:
        IntentUtils.toActivity(getActivity(), HomeActivity.class);
        break;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Badges are hidden for members and shown otherwise. This check uses AdVIPUtil.isVIP, not the
    // user_info preferences that goToVipActivity reads.
    for (int i = 0; i < mVipId.length; i++) {
      mVipId[i].setVisibility(AdVIPUtil.isVIP() ? View.GONE : View.VISIBLE);
    }
    // A fresh controller is built on each resume and bound to ad_container_fl, once the previous
    // one is destroyed. The ad is shown only to non-members.
    if (builder != null) {
      builder.destroy();
    }
    // The controller is created on every resume, for members too, so onDestroy always has an
    // instance to release once a resume has happened.
    builder = new AdController.Builder(getActivity())
        .setNativeAdLayout(ad_container_fl)
        .setPage("calculator_page")
        .create();

    if (!AdVIPUtil.isVIP()) {
      builder.show();
    }
    // Paired with onPageEnd in onPause under the same page name, so each visible period is timed
    // as one page visit.
    MobclickAgent.onPageStart("TransformFragmentNew"); //统计页面
  }

  @Override
  public void onPause() {
    super.onPause();
    // The name must match the one passed to onPageStart for the two calls to pair up.
    MobclickAgent.onPageEnd("TransformFragmentNew");
  }
}
