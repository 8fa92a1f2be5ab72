/*
 * The ad kinds an AdController is built for; only SETTING still shows during ad-free time.
 */
package com.ixravo.jisuanqi.ads;

public class AD {
  public enum AdType { SPLASH, INSET, NATIVE, EXIT, SETTING }
}
