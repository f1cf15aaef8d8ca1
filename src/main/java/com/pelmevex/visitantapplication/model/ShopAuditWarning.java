/*
 * Holds one boolean warning flag, false until set; its getter uses the is-prefix for booleans,
 * giving isIs_warning.
 */
package com.pelmevex.visitantapplication.model;

public class ShopAuditWarning {
    private boolean is_warning;

    public boolean isIs_warning() {
        return is_warning;
    }

    public void setIs_warning(boolean is_warning) {
        this.is_warning = is_warning;
    }
}
