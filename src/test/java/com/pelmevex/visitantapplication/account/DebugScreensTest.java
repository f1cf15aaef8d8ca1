/*
 * Opens debug screens directly with Robolectric after preparing the local data each one reads.
 * That data is ad download records written to the app's ad database, a request captured by
 * HttpLogInterceptor through a real OkHttpClient, the icon library's fixed layout, and a gzip
 * image fetched through the app's Glide loader. Each test then reads the screen's views, waiting
 * where loading is asynchronous. The stub backend's request list shows that the image came through
 * the app's network path.
 */
package com.pelmevex.visitantapplication.account;

import static com.pelmevex.visitantapplication.AppTestSupport.click;
import static com.pelmevex.visitantapplication.AppTestSupport.follow;
import static com.pelmevex.visitantapplication.AppTestSupport.settle;
import static com.pelmevex.visitantapplication.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.stub.backend.BackendRule;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.activity.AdListActivity;
import com.pelmevex.visitantapplication.activity.LogInfoDetailActivity;
import com.pelmevex.visitantapplication.activity.LogListActivity;
import com.pelmevex.visitantapplication.activity.TestIconLibActivity;
import com.pelmevex.visitantapplication.activity.test.ImageGlideGZipActivity;
import com.pelmevex.visitantapplication.download.AdDatabase;
import com.pelmevex.visitantapplication.download.AdDownloadRecord;
import com.pelmevex.visitantapplication.net.HttpLogInterceptor;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The debug screens (reached from the request-log overlay of a debug build) show their local data. */
@RunWith(RobolectricTestRunner.class)
public class DebugScreensTest {
    @Rule
    public BackendRule rule = new BackendRule();

    /** Answers still on their way land in this test, not in the next one's fresh app. */
    @After
    public void letAnswersLand() {
        settle(500);
    }

    /**
     * Only the id and the local path vary. The remote URL and JSON data are derived from the id,
     * so id "7" gives JSON data {"id":"7"}.
     */
    static AdDownloadRecord record(String adId, String path) {
        AdDownloadRecord r = new AdDownloadRecord();
        r.setAdId(adId);
        r.setRemoteUrl("https://img.example/" + adId + ".png");
        r.setLocalPath(path);
        r.setJsonData("{\"id\":\"" + adId + "\"}");
        return r;
    }

    @Test
    public void adListShowsTheCachedAdsWhoseFileIsThere() throws Exception {
        // The file holds three bytes so that it exists. Record 7 points at it, while record 8
        // points at the same path plus ".gone", which does not exist.
        File kept = File.createTempFile("splash", ".png");
        Files.write(kept.toPath(), new byte[]{1, 2, 3});
        AdDatabase db = AdDatabase.getInstance(RuntimeEnvironment.getApplication());
        Thread writer = new Thread(() -> { // as AdDownloadManager does, off the main thread
            db.adDownloadDao().insertRecord(record("7", kept.getPath()));
            db.adDownloadDao().insertRecord(record("8", kept.getPath() + ".gone"));
        });
        writer.start();
        // Joining before the screen is built makes sure both rows are stored when it queries them.
        writer.join();
        AdListActivity list = Robolectric.buildActivity(AdListActivity.class).setup().get();
        TextView ids = list.findViewById(R.id.ids_tv);
        // The ids load asynchronously. Once the prefix shows, only 7 is listed, because record 8's
        // file is missing.
        waitUntil(() -> ids.getText().toString().startsWith("缓存ids"));
        assertEquals("缓存ids: [7]", ids.getText().toString());
    }

    @Test
    public void requestLogListsTheRecordedRequestsAndOpensOne() throws Exception {
        // The interceptor keeps its log statically, so earlier requests would add rows; the count
        // of 1 below depends on clearing it.
        HttpLogInterceptor.clearData();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new HttpLogInterceptor()).build();
        client.newCall(new Request.Builder().url("https://api.app-server.example/feed/version/android").build()).execute().close();
        LogListActivity list = Robolectric.buildActivity(LogListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_list_view);
        // Without a measure and layout pass the RecyclerView creates no child views, and
        // getChildAt(0) would return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.getChildAt(0);
        assertTrue(((TextView) row.findViewById(R.id.content_log_tv)).getText().toString().contains("feed/version/android"));
        // The row's tap opens the detail screen, which is expected to show the request in curl
        // form.
        row.performClick();
        LogInfoDetailActivity detail = follow(list, LogInfoDetailActivity.class);
        assertTrue(((TextView) detail.findViewById(R.id.cur_des_tv)).getText().toString().contains("curl"));
    }

    @Test
    public void iconLibraryShowsItsGlyphs() {
        TestIconLibActivity icons = Robolectric.buildActivity(TestIconLibActivity.class).setup().get();
        ViewGroup layout = icons.findViewById(R.id.icons_layout);
        // The expected number of glyph rows in the layout, with the first row's glyph checked as
        // the literal character.
        assertEquals(5, layout.getChildCount());
        assertEquals("\ue603", ((TextView) layout.getChildAt(0).findViewById(R.id.iconView)).getText().toString());
    }

    @Test
    public void gzipImageLoadsThroughTheAppsGlideLoader() {
        ImageGlideGZipActivity screen = Robolectric.buildActivity(ImageGlideGZipActivity.class).setup().get();
        ImageView image = screen.findViewById(R.id.image_tv);
        click(screen, R.id.show_img);
        // The drawable is set only once the asynchronous load has finished.
        waitUntil(() -> image.getDrawable() != null);
        // The backend logs requests as "host path"; this entry shows the image went over the app's
        // network path.
        assertTrue(rule.get().requests().contains("api.test.sample.example cloud/generate-code"));
    }
}
