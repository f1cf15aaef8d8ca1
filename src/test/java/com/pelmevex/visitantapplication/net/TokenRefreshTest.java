/*
 * Checks token refresh in the network layer without any screen. A user is logged in against the
 * backend, the backend expires that user's token, and two API calls are fired back to back. A
 * listener fills a two-slot array from main-looper callbacks, and the test idles the looper until
 * both slots are filled. It then checks both answers, the stored token, and the backend's request
 * log.
 */
package com.pelmevex.visitantapplication.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.app.UserInfoCache;
import com.pelmevex.visitantapplication.intefaces.SNRequestListener;
import com.pelmevex.visitantapplication.model.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * A lost access token: the app refreshes it with its refresh token and replays the request. Two requests at once (the
 * 我的 tab's profile and chat index) each refresh with the same refresh token; the user stays logged in and both are answered.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void lostTokenIsRefreshedAndBothRequestsReplayed() throws Exception {
        String phone = "13800000001";
        // The backend's login answer is round-tripped through JSON into the app's User and stored
        // in UserInfoCache, which is where the API reads its token.
        UserInfoCache.init().setUser(JSON.parseObject(backend.get().login(phone).toJSONString(), User.class));
        String oldToken = UserInfoCache.init().getUserToken();
        // From this point the stored token is refused, so both calls must refresh before they can
        // succeed.
        backend.get().expireToken(phone);

        // Slot 1 takes the chat index answer and slot 0 takes any other request code, the profile.
        // Errors and failures are stored with a prefix, so the later JSON parse fails rather than
        // the loop running out its time.
        String[] answer = new String[2];
        API api = new API(new SNRequestListener() {
            @Override
            public void onError(Exception e, int requestCode) {
                answer[requestCode == API.whichAPI.chat_index ? 1 : 0] = "error " + e.getMessage();
            }

            @Override
            public void onComplete(String data, int requestCode) {
                answer[requestCode == API.whichAPI.chat_index ? 1 : 0] = data;
            }

            @Override
            public void onhttpFailed(String url, String msg, int requestCode) {
                answer[requestCode == API.whichAPI.chat_index ? 1 : 0] = "failed " + msg;
            }
        });
        api.getUserInfo();
        api.chatIndex();
        // Polls up to 200 times at 25 ms, about 5 seconds, idling the main looper on each pass so
        // that callbacks posted from network threads can run.
        for (int i = 0; i < 200 && (answer[0] == null || answer[1] == null); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(phone, JSON.parseObject(answer[0], User.class).getPhone());
        assertEquals("https://h5.activity.example/chat.html", JSON.parseObject(answer[1]).getString("h5_url"));
        assertNotNull(UserInfoCache.init().getUser());
        String newToken = UserInfoCache.init().getUserToken();
        assertNotEquals(oldToken, newToken);
        // The app's new token must be the one the backend now holds for this phone, which proves
        // the refresh result was stored.
        assertEquals(backend.get().token(phone), newToken);
        // The profile must have been requested exactly twice: the refused call and its replay.
        assertEquals(2, Collections.frequency(backend.get().requests(), "api.app-server.example auth/profile"));
    }
}
