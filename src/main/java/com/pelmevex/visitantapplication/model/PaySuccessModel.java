/*
 * Wraps a payment result whose extend block holds two int flags about music tickets. extend is
 * null until it is set, so reading a flag through getExtend() needs a null check.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class PaySuccessModel implements Serializable {
    /**
     * A null extend makes getExtend().getIs_have_music_ticket() throw a NullPointerException.
     */
    private ExtendModel extend;

    public void setExtend(ExtendModel extend) {
        this.extend = extend;
    }

    public ExtendModel getExtend() {
        return extend;
    }

    public static class ExtendModel implements Serializable {

        private int is_have_music_ticket;

        /**
         * A separate flag from is_have_music_ticket; both default to 0 and are set independently.
         */
        private int is_have_music_1056_ticket;

        public int getIs_have_music_1056_ticket() {
            return is_have_music_1056_ticket;
        }

        public void setIs_have_music_1056_ticket(int is_have_music_1056_ticket) {
            this.is_have_music_1056_ticket = is_have_music_1056_ticket;
        }

        public int getIs_have_music_ticket() {
            return is_have_music_ticket;
        }

        public void setIs_have_music_ticket(int is_have_music_ticket) {
            this.is_have_music_ticket = is_have_music_ticket;
        }
    }
}
