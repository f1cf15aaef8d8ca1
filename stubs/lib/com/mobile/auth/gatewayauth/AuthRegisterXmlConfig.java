// Stand-in for Aliyun one-key login (not served by the registry): the app's own layout for the
// authorization page and the delegate that binds it.
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

public class AuthRegisterXmlConfig {

    private final int mLayoutId;
    private final AbstractPnsViewDelegate mDelegate;

    private AuthRegisterXmlConfig(int layoutId, AbstractPnsViewDelegate delegate) {
        mLayoutId = layoutId;
        mDelegate = delegate;
    }

    public static class Builder {

        private int mLayoutId;
        private AbstractPnsViewDelegate mDelegate;

        public Builder setLayout(int layoutId, AbstractPnsViewDelegate delegate) {
            mLayoutId = layoutId;
            mDelegate = delegate;
            return this;
        }

        public AuthRegisterXmlConfig build() {
            return new AuthRegisterXmlConfig(mLayoutId, mDelegate);
        }
    }
}
