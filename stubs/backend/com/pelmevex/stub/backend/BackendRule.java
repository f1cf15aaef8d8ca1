package com.pelmevex.stub.backend;

import com.pelmevex.visitantapplication.AppTestSupport;

import org.junit.rules.ExternalResource;

/**
 * Part of the backend stand-in (see {@link Backend}): a JUnit rule that starts the server with
 * the state of data.json before each test and stops it after. Use it as a {@code @Rule}, so that
 * it runs inside Robolectric's sandbox beside the app's own HTTP client. Each test also starts with
 * the app's statics as a new process has them and ends with its requests ended (AppTestSupport).
 */
public class BackendRule extends ExternalResource {
    private Backend backend;

    @Override
    protected void before() {
        AppTestSupport.freshProcess();
        backend = Backend.start();
    }

    @Override
    protected void after() {
        AppTestSupport.endRequests();
        Backend.stop();
        backend = null;
    }

    public Backend get() {
        return backend;
    }
}
