/*
 * Holds the app and ad-slot ids as compile-time string constants, five per name prefix; as static
 * final Strings they are inlined into classes that read them, so a change needs those classes
 * rebuilt.
 */
package com.ixravo.jisuanqi.ads;

/** Ad slot ids of both networks; placeholders. */
public class ADConstants {
  public static final String KGDTMobSDKAppKey = "gdt_app_id";
  public static final String KGDTMobSDKKaiPingKey = "gdt_splash_id";
  public static final String KGDTMobSDKChaPingKey = "gdt_interstitial_id";
  public static final String KGDTMobSDKNativeKey = "gdt_native_id";
  public static final String KGDTMobSDKJiLiKey = "gdt_reward_id";
  public static final String kTouTiaoAppKey = "tt_app_id";
  public static final String kTouTiaoKaiPing = "tt_splash_id";
  public static final String kTouTiaoChaPingKey = "tt_interstitial_id";
  public static final String kTouTiaoJiLiKey = "tt_reward_id";
  public static final String kTouTiaoSeniorKey = "tt_native_id";
}
