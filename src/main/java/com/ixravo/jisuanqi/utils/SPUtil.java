/*
 * One shared instance reads and writes booleans and longs in the sp_util file, with false and 0 as
 * defaults unless a caller passes its own.
 */
package com.ixravo.jisuanqi.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixravo.jisuanqi.base.BaseApplication;

/**
 * The app's values in one SharedPreferences file of the application.
 */
public class SPUtil {
  private static final SPUtil INSTANCE = new SPUtil();

  public static SPUtil getInstance() {
    return INSTANCE;
  }

  /**
   * Looked up on each call rather than stored, so the only requirement is that BaseApplication's
   * onCreate has already run.
   */
  private SharedPreferences preferences() {
    return BaseApplication.getApplication().getSharedPreferences("sp_util", Context.MODE_PRIVATE);
  }

  public boolean getBoolean(String key) {
    return preferences().getBoolean(key, false);
  }

  public void putBoolean(String key, boolean value) {
    preferences().edit().putBoolean(key, value).apply();
  }

  public long getLong(String key) {
    return getLong(key, 0);
  }

  public long getLong(String key, long defValue) {
    return preferences().getLong(key, defValue);
  }

  public void putLong(String key, long value) {
    preferences().edit().putLong(key, value).apply();
  }
}
