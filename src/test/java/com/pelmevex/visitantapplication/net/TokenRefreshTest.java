package com.pelmevex.visitantapplication.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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

/** A lost access token: the app refreshes it once with its refresh token and replays the request. */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void lostTokenIsRefreshedOnceAndTheRequestReplayed() throws Exception {
        String phone = "13800000001";
        UserInfoCache.init().setUser(JSON.parseObject(backend.get().login(phone).toJSONString(), User.class));
        String oldToken = UserInfoCache.init().getUserToken();
        backend.get().expireToken(phone);

        String[] answer = new String[1];
        new API(new SNRequestListener() {
            @Override
            public void onError(Exception e, int requestCode) {
                answer[0] = "error " + e.getMessage();
            }

            @Override
            public void onComplete(String data, int requestCode) {
                answer[0] = data;
            }

            @Override
            public void onhttpFailed(String url, String msg, int requestCode) {
                answer[0] = "failed " + msg;
            }
        }).getUserInfo();
        for (int i = 0; i < 200 && answer[0] == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(phone, JSON.parseObject(answer[0], User.class).getPhone());
        String newToken = UserInfoCache.init().getUserToken();
        assertNotEquals(oldToken, newToken);
        assertEquals(backend.get().token(phone), newToken);
        assertEquals(1, Collections.frequency(backend.get().requests(), "api.example auth/app-refresh-token"));
        assertEquals(2, Collections.frequency(backend.get().requests(), "api.app-server.example auth/profile"));
    }
}
