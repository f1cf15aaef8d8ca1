// Stand-in for Aliyun one-key login (not served by the registry): clicks on the authorization
// page's own controls.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {

    void onClick(String code, Context context, String jsonString);
}
