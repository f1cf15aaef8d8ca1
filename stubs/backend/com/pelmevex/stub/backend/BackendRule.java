package com.pelmevex.stub.backend;

import org.junit.rules.ExternalResource;

/**
 * Part of the backend stand-in (see {@link Backend}): a JUnit rule that starts the server with
 * the state of data.json before each test and stops it after. Use it as a {@code @Rule}, so that
 * it runs inside Robolectric's sandbox beside the app's own HTTP client.
 */
public class BackendRule extends ExternalResource {
    private Backend backend;

    @Override
    protected void before() {
        backend = Backend.start();
    }

    @Override
    protected void after() {
        Backend.stop();
        backend = null;
    }

    public Backend get() {
        return backend;
    }
}
