/*
 * Checks a shop's reviews, starting from the merchant page for merchant 1. shop() logs in, opens
 * that page and waits until its comment_list request is logged, and both tests begin there.
 * listAndDetail compares the list length with the comments the backend state holds for shop 1,
 * then opens the first review and checks its text, its browse_num rising by one and the size of a
 * posted reply's badge. writeWithStarsAndAPhoto walks the write screen through its two refusals,
 * then posts with four star ratings, text and one picked image, and checks the comment the backend
 * stored.
 */
package com.pelmevex.visitantapplication.discovery;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.catering.EvaluateActivity;
import com.pelmevex.visitantapplication.activity.catering.EvaluateDetailActivity;
import com.pelmevex.visitantapplication.activity.catering.EvaluateListActivity;
import com.pelmevex.visitantapplication.activity.catering.MerchantDetailsNewActivity;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.model.CommentListModel;

import com.pelmevex.visitantapplication.util.ActivityManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

/** A shop's reviews, one review's detail, and writing one with stars and a photo. */
@RunWith(RobolectricTestRunner.class)
public class ReviewsTest {
    /**
     * Backend whose state() supplies the expected comments and records the posted one.
     */
    @Rule public BackendRule backend = new BackendRule();

    /** Logged out, and no screen of this test left for the next one's ActivityManager (a process-wide stack). */
    @After
    public void leave() {
        logout();
        while (ActivityManager.getActivityStack() != null && !ActivityManager.getActivityStack().isEmpty()) ActivityManager.getAppManager().finishActivity();
    }

    /**
     * Every test starts from this page; the settle after the comment request gives its answers
     * time to bind.
     */
    private MerchantDetailsNewActivity shop() {
        login(backend.get(), "13800000001");
        Intent intent = new Intent().putExtra(Constant.MERCHANT_ID, 1);
        MerchantDetailsNewActivity page = Robolectric.buildActivity(MerchantDetailsNewActivity.class, intent).setup().get();
        // The whole request log is searched as one string, so any logged request containing
        // comment_list ends the wait.
        waitUntil(() -> backend.get().requests().toString().contains("comment_list"));
        settle(500);
        return page;
    }

    @Test
    public void listAndDetail() {
        MerchantDetailsNewActivity page = shop();
        click(page, R.id.more_comment_list_layout);
        EvaluateListActivity list = follow(page, EvaluateListActivity.class);
        RecyclerView rows = list.findViewById(R.id.order_recycler);
        // Comments whose _shop is 1 count one each, others zero; the list must show every one of
        // them.
        int count = backend.get().state().getJSONArray("comments").stream().mapToInt(c -> ((JSONObject) c).getIntValue("_shop") == 1 ? 1 : 0).sum();
        waitUntil(() -> rows.getAdapter().getItemCount() == count);
        // The first row's comment id, read from the adapter data, ties the detail checks to that
        // row.
        int id = ((CommentListModel.DataList) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(0)).getComment_id();
        // browse_num before opening, so opening the detail must raise it by exactly one.
        int seen = backend.get().find("comments", "comment_id", id).getIntValue("browse_num");
        CategoryListTest.tapRow(rows, 0);
        EvaluateDetailActivity detail = follow(list, EvaluateDetailActivity.class);
        TextView text = detail.findViewById(R.id.comment_text_tv);
        // The text fills in only after the detail request answers.
        waitUntil(() -> text.getText().length() > 0);
        assertEquals(backend.get().find("comments", "comment_id", id).getString("comment_text"), text.getText().toString());
        assertEquals(seen + 1, backend.get().find("comments", "comment_id", id).getIntValue("browse_num"));
        assertNull(((android.widget.ImageView) detail.findViewById(R.id.user_level_img)).getDrawable()); // its level badge, a background, is not hidden under a placeholder
        // a reply posted here comes back as a row whose level badge is drawn at badge size, not as its 8dp art
        ((EditText) detail.findViewById(R.id.person_et)).setText("说得对");
        click(detail, R.id.public_comment_btn);
        ListView replies = detail.findViewById(R.id.actor_listview);
        waitUntil(() -> replies.getChildCount() > 0);
        View badge = replies.getChildAt(0).findViewById(R.id.user_level);
        // Density converts 16dp to pixels; at density 2 the badge must be at least 32 by 32.
        float dp = detail.getResources().getDisplayMetrics().density;
        assertTrue(badge.getWidth() >= 16 * dp && badge.getHeight() >= 16 * dp);
    }

    @Test
    public void writeWithStarsAndAPhoto() throws Exception {
        MerchantDetailsNewActivity page = shop();
        click(page, R.id.goto_comment);
        EvaluateActivity write = follow(page, EvaluateActivity.class);
        ViewGroup rates = write.findViewById(R.id.evaluate_top_layout);
        assertEquals(4, rates.getChildCount()); // catering: score, taste, service, environment

        // With no stars chosen the submit is refused at once with a toast, with no request to wait
        // for.
        click(write, R.id.submit_comment);
        assertEquals("请选择评分星数后再发布", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < rates.getChildCount(); i++) {
            ViewGroup stars = rates.getChildAt(i).findViewById(R.id.num_and_rating_bar);
            // Child 3 of each rating bar is the fourth star, which gives the 4.0 score checked at
            // the end.
            stars.getChildAt(3).performClick();
        }
        click(write, R.id.submit_comment); // no words: the shop refuses it
        // This refusal comes back as a toast after the request, so it is awaited rather than read
        // at once.
        waitUntil(() -> "请填写评价内容".equals(ShadowToast.getTextOfLatestToast()));

        RecyclerView photos = write.findViewById(R.id.recycler);
        photos.measure(0, 0);
        // Laying out the photo grid creates the holder of the add cell clicked next.
        photos.layout(0, 0, 1080, 400);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fiv).performClick(); // the add cell
        // A three-byte temporary jpg is written so the path handed over names a real file, used as
        // both path and compress path.
        File img = File.createTempFile("dish", ".jpg");
        Files.write(img.toPath(), new byte[]{1, 2, 3});
        LocalMedia picked = new LocalMedia();
        picked.setPath(img.getPath());
        picked.setCompressPath(img.getPath());
        picked.setMimeType("image/jpeg");
        // The result goes through the listener held static on PictureSelectionConfig, so it
        // reaches the screen with no picker screen running.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        ((EditText) write.findViewById(R.id.comment_edit)).setText("味道不错");
        click(write, R.id.submit_comment);
        // The write screen finishing marks a successful post.
        waitUntil(write::isFinishing);
        List<Object> comments = backend.get().state().getJSONArray("comments");
        // The new comment is taken as the last one in the backend's comments array.
        JSONObject mine = (JSONObject) comments.get(comments.size() - 1);
        assertEquals("味道不错", mine.getString("comment_text"));
        assertEquals("4.0", mine.getString("comment_score"));
        // The one picked photo is stored as the comment's single image.
        assertEquals(1, mine.getJSONArray("comment_img").size());
    }
}
