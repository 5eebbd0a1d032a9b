// Plain stand-in for the game's logger (celb.utils.MLog), not the real library: forwards to android.util.Log.
package celb.utils;

import android.util.Log;

public class MLog {
    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
