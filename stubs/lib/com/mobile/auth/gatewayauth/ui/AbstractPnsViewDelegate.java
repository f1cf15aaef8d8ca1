// Stand-in for Aliyun one-key login (not served by the registry): the app's code for its own
// layout on the authorization page, handed the inflated view.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {

    public abstract void onViewCreated(View view);
}
