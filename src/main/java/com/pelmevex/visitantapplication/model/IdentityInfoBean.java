/*
 * Holds an identity card string, a name string and a boolean flag, each stored and returned
 * unchanged.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class IdentityInfoBean implements Serializable {

    private String identity_card;
    private String identity_name;
    private boolean is_real_name;

    /**
     * Follows the JavaBeans is-prefix for booleans on top of the field's own is_ prefix, giving
     * isIs_real_name; the flag reads false when never set.
     */
    public boolean isIs_real_name() {
        return is_real_name;
    }

    public void setIs_real_name(boolean is_real_name) {
        this.is_real_name = is_real_name;
    }

    public String getIdentity_card() {
        return identity_card;
    }

    public void setIdentity_card(String identity_card) {
        this.identity_card = identity_card;
    }

    public String getIdentity_name() {
        return identity_name;
    }

    public void setIdentity_name(String identity_name) {
        this.identity_name = identity_name;
    }
}
