/*
 * Pairs a canOpen flag with a reason string; canOpen defaults to false, so an unfilled instance
 * reads as not allowed and has a null reason.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class OpenDoorModel implements Serializable {
    private String reason;
    private boolean canOpen;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isCanOpen() {
        return canOpen;
    }

    public void setCanOpen(boolean canOpen) {
        this.canOpen = canOpen;
    }
}
