/*
 * Serializable wrapper around one emoji string, which its accessors store and return unchanged.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class EmojiEntity implements Serializable {
    private String emoji;

    public String getEmoji() {
        return emoji;
    }

    public void setEmoji(String emoji) {
        this.emoji = emoji;
    }
}
