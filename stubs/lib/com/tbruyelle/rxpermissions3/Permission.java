// Stand-in for RxPermissions (not served by the registry): the answer for one permission (or, from
// requestEachCombined, for all of them together).
package com.tbruyelle.rxpermissions3;

public class Permission {

    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
