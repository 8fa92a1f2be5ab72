/*
 * Starts an activity by class from the given context, copying a map of string extras into the
 * intent; the two-argument form passes an empty map, so it adds no extras.
 */
package com.ixravo.jisuanqi.utils;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.Map;

public class IntentUtils {
  public static void toActivity(Context context, Class<?> cls) {
    toActivity(context, cls, Collections.<String, String>emptyMap());
  }

  /** Opens cls with the map's entries as string extras. */
  public static void toActivity(Context context, Class<?> cls, Map<String, String> map) {
    Intent intent = new Intent(context, cls);
    for (Map.Entry<String, String> entry : map.entrySet()) {
      intent.putExtra(entry.getKey(), entry.getValue());
    }
    context.startActivity(intent);
  }
}
