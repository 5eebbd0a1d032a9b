package com.ad;

public class RewardedVideoUnityPluginManager {
  private static String TAG = "RewardedVideoUnityPluginManager";
  private static volatile RewardedVideoUnityPluginManager sInstance = null;

  private RewardedVideoUnityPluginManager() {
  }

  /**
   * Double-checked locking: volatile makes a fully built instance visible to other threads.
   */
  static RewardedVideoUnityPluginManager getInstance()
  {
    if (sInstance == null) {
      synchronized (RewardedVideoUnityPluginManager.class)
      {
        if (sInstance == null) {
          sInstance = new RewardedVideoUnityPluginManager();
        }
      }
    }

    return sInstance;
  }
}
