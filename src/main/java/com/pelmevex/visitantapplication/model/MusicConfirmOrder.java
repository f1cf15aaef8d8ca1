/*
 * Serves only as the enclosing type for the nested AmountDetail; the outer class has no state of
 * its own, so the pair of string fields inside AmountDetail is all the data it carries.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class MusicConfirmOrder implements Serializable {
    public static class AmountDetail implements Serializable {
        /**
         * count is a String, so any arithmetic on it needs parsing first.
         */
        private String count;
        private String sale_price_label;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getSale_price_label() {
            return sale_price_label;
        }

        public void setSale_price_label(String sale_price_label) {
            this.sale_price_label = sale_price_label;
        }
    }
}
