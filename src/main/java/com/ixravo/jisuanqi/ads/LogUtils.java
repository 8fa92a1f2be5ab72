/*
 * Thin wrappers over android.util.Log; showLog logs at info level under the fixed tag myLog.
 */
package com.ixravo.jisuanqi.ads;

import android.util.Log;

public class LogUtils {
  public static void i(String tag, String msg) {
    Log.i(tag, msg);
  }

  public static void e(String tag, String msg) {
    Log.e(tag, msg);
  }

  public static void showLog(String msg) {
    Log.i("myLog", msg);
  }
}
