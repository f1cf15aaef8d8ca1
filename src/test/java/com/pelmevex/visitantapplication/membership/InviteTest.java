/*
 * Covers inviting friends from the member tab. The test opens the invite page from the tab's
 * banner and checks the invited friend and rule. It then decodes the face-to-face QR code with
 * ZXing to read the link it holds and checks the invited-people list. Screens that the home tab's
 * pop-up starts are taken off the queue first, so that following the banner tap lands on the
 * invite page.
 */
package com.pelmevex.visitantapplication.membership;

import static com.pelmevex.visitantapplication.AppTestSupport.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.InviteActivity;
import com.pelmevex.visitantapplication.activity.InviteCodeActivity;
import com.pelmevex.visitantapplication.activity.InviteDetailActivity;
import com.pelmevex.visitantapplication.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Invite friends from the member tab: the page, the face-to-face QR code, the invited list. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    @Rule public BackendRule backend = new BackendRule();

    @Test
    public void invitePageCodeAndInvitedList() throws Exception {
        login(backend.get(), "13800000001");
        // 13800000001 logs in as user 10001, whose invite link the QR code must carry.
        MainActivity main = MemberTabTest.memberTab();
        ImageView ad = main.findViewById(R.id.invite_img);
        // the banner is the stand-in's picture, shown for a person to tap
        waitUntil(() -> ad.getVisibility() == android.view.View.VISIBLE && ad.getWidth() > 0 && ad.getHeight() > 0);
        // the home tab's pop-up opens a screen of its own when its answer comes: it came before the tap
        waitUntil(() -> backend.get().requests().stream().anyMatch(r -> r.endsWith(" feed/v2/home/popUp")));
        // All pending answers are handled, so the pop-up's screen, if any, has already been
        // started.
        waitForAnswers();
        // Takes every started intent off the queue, so the next follow meets the intent from the
        // banner tap, not the pop-up's.
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
        }
        click(main, R.id.invite_img);
        InviteActivity invite = follow(main, InviteActivity.class);
        LinearLayout friends = invite.findViewById(R.id.ll_friends_list);
        // One invited friend, 小李, and one rule row must be on the invite page.
        waitUntil(() -> friends.getChildCount() == 1 && ((LinearLayout) invite.findViewById(R.id.ll_rule_list)).getChildCount() == 1);
        assertEquals("小李", ((TextView) friends.getChildAt(0).findViewById(R.id.tv_user)).getText().toString());
        assertEquals("邀请开通贵宾", ((TextView) invite.findViewById(R.id.tv_invite_title)).getText().toString());

        click(invite, R.id.tv_face_invite);
        InviteCodeActivity code = follow(invite, InviteCodeActivity.class);
        ImageView qr = code.findViewById(R.id.code_iv);
        // The code is drawn into the ImageView asynchronously, so the test waits for a
        // BitmapDrawable.
        waitUntil(() -> qr.getDrawable() instanceof BitmapDrawable);
        Bitmap bm = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] px = new int[bm.getWidth() * bm.getHeight()];
        bm.getPixels(px, 0, bm.getWidth(), 0, 0, bm.getWidth(), bm.getHeight());
        // Reads the bitmap's ARGB pixels, binarizes them and decodes the QR code with ZXing; a
        // picture with no readable code makes decode throw, which fails the test.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bm.getWidth(), bm.getHeight(), px)))).getText();
        // The decoded link must carry user_id 10001, the logged-in user.
        assertEquals("https://vip.memberpay.example/payvip?user_id=10001", link);

        click(invite, R.id.tv_invite_search);
        InviteDetailActivity detail = follow(invite, InviteDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.rlv);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The invited list's count line must agree with its one row.
        assertEquals("共邀请1人", ((TextView) detail.findViewById(R.id.tv_invite_num)).getText().toString());
    }
}
