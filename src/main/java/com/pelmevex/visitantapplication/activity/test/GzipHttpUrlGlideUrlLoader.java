/*
 * Lets Glide load http(s) images through HttpURLConnection, asking for gzip and unzipping the body
 * when the answer declares gzip. Factory creates the loader for Glide. The loader claims every
 * GlideUrl, and buildLoadData pairs the URL, used as cache key, with a new GzipFetcher. In the
 * fetcher, loadData opens the connection, copies the URL's headers and sends the stream or the
 * failure to the callback. cleanup closes the stream and disconnects, and cancel sets a flag that
 * loadData reads once, after the response code arrives.
 */
package com.pelmevex.visitantapplication.activity.test;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * Glide loader of http(s) images that asks the server for a gzip-compressed answer and unzips it
 * when the answer says Content-Encoding: gzip (e.g. the QR-code images of cloud/generate-code).
 */
public class GzipHttpUrlGlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    /**
     * Used for both the connect timeout and the read timeout: 30,000 ms.
     */
    private static final int TIMEOUT_MS = 30 * 1000;

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        return new LoadData<>(model, new GzipFetcher(model));
    }

    @Override
    public boolean handles(@NonNull GlideUrl model) {
        // Claims every GlideUrl, so Glide sends all such loads to this loader.
        return true;
    }

    static class GzipFetcher implements DataFetcher<InputStream> {
        private final GlideUrl url;
        private HttpURLConnection connection;
        private InputStream stream;
        /**
         * volatile because cancel writes the flag from another thread while loadData reads it.
         */
        private volatile boolean cancelled;

        GzipFetcher(GlideUrl url) {
            this.url = url;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            try {
                connection = (HttpURLConnection) new URL(url.toStringUrl()).openConnection();
                // The GlideUrl's own headers go first. The Accept-Encoding set next replaces any
                // header of the same name.
                for (Map.Entry<String, String> header : url.getHeaders().entrySet()) {
                    connection.addRequestProperty(header.getKey(), header.getValue());
                }
                // When Accept-Encoding is set by hand, HttpURLConnection hands back the body still
                // compressed, so the Content-Encoding check below unzips it.
                connection.setRequestProperty("Accept-Encoding", "gzip");
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                connection.setUseCaches(false);
                // Blocks until the response headers arrive. A cancel made meanwhile is seen only
                // after this returns.
                int code = connection.getResponseCode();
                if (cancelled) {
                    // A cancelled load reports null data rather than a failure.
                    callback.onDataReady(null);
                    return;
                }
                // Integer division keeps only 200–299. For example, 204/100 = 2 passes, while
                // 304/100 = 3 fails.
                if (code / 100 != 2) {
                    callback.onLoadFailed(new HttpException(connection.getResponseMessage(), code));
                    return;
                }
                stream = connection.getInputStream();
                // equalsIgnoreCase on a null encoding is false, so a body with no header is passed
                // on as it is.
                if ("gzip".equalsIgnoreCase(connection.getContentEncoding())) {
                    stream = new GZIPInputStream(stream);
                }
                // The stream stays open while Glide reads it; cleanup closes it afterwards.
                callback.onDataReady(stream);
            } catch (IOException e) {
                // Connect, read and timeout errors are all reported as a load failure.
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            try {
                // The stream is closed before the connection is disconnected. Close errors are
                // ignored so disconnect still runs.
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException ignored) {
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        @Override
        public void cancel() {
            cancelled = true;
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.REMOTE;
        }
    }

    /**
     * teardown is empty because the factory holds nothing to release.
     */
    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new GzipHttpUrlGlideUrlLoader();
        }

        @Override
        public void teardown() {
        }
    }
}
