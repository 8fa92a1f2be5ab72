package com.ixravo.jisuanqi.fromwjm.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixravo.jisuanqi.base.BaseApplication;

public class AdVIPUtil {
  /** A member is logged in with a vip_level above 0, as TransformFragmentNew's check reads it. */
  public static boolean isVIP() {
    SharedPreferences userInfo = BaseApplication.getApplication()
        .getSharedPreferences("user_info", Context.MODE_PRIVATE);
    return userInfo.getBoolean("isLogin", false) && userInfo.getInt("vip_level", 0) > 0;
  }
}
