// Plain stand-in for the game's ad manager (celb.work.AdManager), not the real library:
// any named placement counts as ready.
package celb.work;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager instance() {
        return INSTANCE;
    }

    public boolean isVideoReady(String placement) {
        return placement != null && placement.length() > 0;
    }
}
