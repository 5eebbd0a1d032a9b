package com.pritatec.sdk.oppo;

import static com.pritatec.sdk.AdResult.close;
import static com.pritatec.sdk.AdResult.complete;
import static com.pritatec.sdk.AdResult.create;
import static com.pritatec.sdk.AdResult.undefined;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.RatingBar;

import com.pritatec.sdk.AppUtils;
import com.pritatec.sdk.bean.AdRequest;
import com.pritatec.sdk.oppo.ad.R;

import org.junit.Test;

import java.util.Arrays;

public class CommentDialogTest extends AppTestBase {
    static final int[] ROOTS = {R.id.mili_comment_root, R.id.mili_comment_03_root, R.id.mili_comment_35_root, R.id.mili_comment_edit_root, R.id.mili_comment_thx_root};

    AdRequest commentRequest() {
        AdRequest ar = request("comment");
        ar.setJumpTarget("market");
        ar.setStoreUrl("https://store.example/app");
        return ar;
    }

    /**
     * Shows the dialog and rates as a person would.
     */
    void rate(float stars) {
        provider.showCommentDialog("c", commentRequest(), cb);
        RatingBar bar = activity.findViewById(R.id.mili_comment_ratingBar);
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, stars, true);
        idle();
    }

    /**
     * Asserts that the popup with this root id is the only one on screen (0: none).
     */
    void onlyPopup(int rootId) {
        for (int id : ROOTS) {
            assertEquals(id == rootId, activity.findViewById(id) != null);
        }
    }

    @Test
    public void guardedCallShowsNothing() {
        provider.showCommentDialog("c", request("comment"), cb);
        AppUtils.putBoolean(activity, "hadCommented", true);
        provider.showCommentDialog("c", commentRequest(), cb);
        assertEquals(Arrays.asList(undefined, undefined), results);
        onlyPopup(0);
    }

    @Test
    public void closeAsksAgainLater() {
        provider.showCommentDialog("c", commentRequest(), cb);
        onlyPopup(R.id.mili_comment_root);
        click(R.id.im_close);
        assertEquals(Arrays.asList(create, close), results);
        onlyPopup(0);
        assertTrue(activity.getSharedPreferences("pritatec_flags", Context.MODE_PRIVATE).getBoolean("mili_comment_again", false));
        assertFalse(AppUtils.getBoolean(activity, "hadCommented", false));
    }

    @Test
    public void lowRatingThenThanks() {
        rate(2.5f);
        assertEquals(Arrays.asList(create, complete), results);
        assertTrue(AppUtils.getBoolean(activity, "hadCommented", false));
        onlyPopup(R.id.mili_comment_03_root);
        assertEquals(2.5f, ((RatingBar) activity.findViewById(R.id.mili_comment_03_ratingBar)).getRating(), 0f);
        click(R.id.mili_comment_03_close);
        onlyPopup(R.id.mili_comment_thx_root);
        click(R.id.mili_comment_thx_close);
        onlyPopup(0);
        assertEquals(Arrays.asList(create, complete, close), results);
    }

    @Test
    public void lowRatingThenEditAndSubmit() {
        rate(3f);
        click(R.id.mili_comment_03_debunk);
        onlyPopup(R.id.mili_comment_edit_root);
        click(R.id.mili_comment_edit_submit);
        onlyPopup(R.id.mili_comment_thx_root);
        click(R.id.mili_comment_thx_close);
        onlyPopup(0);
        assertEquals(Arrays.asList(create, complete, close), results);
    }

    @Test
    public void highRatingJumpsToTheMarket() {
        rate(4f);
        onlyPopup(R.id.mili_comment_35_root);
        click(R.id.mili_comment_35_jump);
        onlyPopup(0);
        assertEquals(Arrays.asList(create, complete, close), results);
        Intent market = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertNotNull(market);
        assertEquals("https://store.example/app", market.getDataString());
        assertNull(activity.findViewById(R.id.mili_comment_35_root));
    }

    @Test
    public void marketAppIsPreferredWhenInstalled() {
        Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())).setPackage("com.oppo.market");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.oppo.market";
        info.activityInfo.name = "Details";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(page, info);
        AppUtils.openMarket(activity, activity.getPackageName(), "com.oppo.market", "https://store.example/app");
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("com.oppo.market", started.getPackage());
        assertEquals(page.getDataString(), started.getDataString());
    }
}
