/*
 * Process-wide registry that maps ad unit ids to rewarded-video plugins and forwards ad callbacks
 * to the plugin registered for the given id. Plugins add themselves on construction, and callbacks
 * for unknown ids are dropped without notice.
 */
package com.ad;

import java.util.HashMap;
import java.util.Map;

public class RewardedVideoUnityPluginManager {
  private static String TAG = "RewardedVideoUnityPluginManager";
  /**
   * Volatile so the double-checked creation in getInstance publishes a fully constructed instance;
   * the class lock ensures only one instance is created.
   */
  private static volatile RewardedVideoUnityPluginManager sInstance = null;
  private final Map<String, RewardedVideoUnityPlugin> mPlugins = new HashMap<String, RewardedVideoUnityPlugin>();

  private RewardedVideoUnityPluginManager() {
  }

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

  synchronized void register(RewardedVideoUnityPlugin plugin)
  {
    // register and find share this object's lock, so a registration and a lookup from different
    // threads cannot run at the same time on the HashMap.
    mPlugins.put(plugin.mAdUnitId, plugin);
  }

  private synchronized RewardedVideoUnityPlugin find(String adUnitId)
  {
    return mPlugins.get(adUnitId);
  }

  public void onRewardedVideoLoadSuccess(String adUnitId)
  {
    RewardedVideoUnityPlugin plugin = find(adUnitId);
    // A null result means no plugin was registered for this id; each dispatch method skips the
    // callback in that case.
    if (plugin != null) {
      plugin.onRewardedVideoLoadSuccess(adUnitId);
    }
  }

  public void onRewardedVideoStarted(String adUnitId)
  {
    RewardedVideoUnityPlugin plugin = find(adUnitId);
    if (plugin != null) {
      plugin.onRewardedVideoStarted(adUnitId);
    }
  }

  public void onRewardedVideoClosed(String adUnitId)
  {
    RewardedVideoUnityPlugin plugin = find(adUnitId);
    if (plugin != null) {
      plugin.onRewardedVideoClosed(adUnitId);
    }
  }

  public void onRewardedVideoClicked(String adUnitId)
  {
    RewardedVideoUnityPlugin plugin = find(adUnitId);
    if (plugin != null) {
      plugin.onRewardedVideoClicked(adUnitId);
    }
  }
}
