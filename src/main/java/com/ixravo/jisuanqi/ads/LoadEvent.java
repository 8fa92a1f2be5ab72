package com.ixravo.jisuanqi.ads;

/** Posted on EventBus when a splash ends with no activity to go on from. */
public class LoadEvent {
  public final boolean loaded;

  public LoadEvent(boolean loaded) {
    this.loaded = loaded;
  }
}
