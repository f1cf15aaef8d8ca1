/*
 * Holds a list of Glyphs, each wrapping one unicode string.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class IconModel implements Serializable {
    private List<Glyphs> glyphs;

    /**
     * Returns the stored list itself, null until setGlyphs, so changes made through it alter this
     * object.
     */
    public List<Glyphs> getGlyphs() {
        return glyphs;
    }

    public void setGlyphs(List<Glyphs> glyphs) {
        this.glyphs = glyphs;
    }

    public static class Glyphs implements Serializable {
        private String unicode;

        public String getUnicode() {
            return unicode;
        }

        public void setUnicode(String unicode) {
            this.unicode = unicode;
        }
    }
}
