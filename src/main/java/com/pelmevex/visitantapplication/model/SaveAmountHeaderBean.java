/*
 * Holds header data for a saved-amount view: total, frozen and available amounts, each a String
 * with its own label, plus a rule description, a coin exchange explanation and a banner. No
 * relation such as total = frozen + available is computed or checked here. Every value arrives
 * through setters as given. The nested BannerBean carries a url and a ClickData value.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class SaveAmountHeaderBean implements Serializable {

    private String rule_description;
    private BannerBean banner;
    /**
     * The three amount Strings are independent. A caller wanting arithmetic must parse them and
     * handle null.
     */
    private String total_save_amount;
    private String frozen_save_amount;
    private String available_save_amount;
    private String total_save_amount_label;
    private String frozen_save_amount_label;
    private String available_save_amount_label;
    /**
     * A free-text explanation stored as given.
     */
    private String exchange_coin_num_explain;

    public String getTotal_save_amount() {
        return total_save_amount;
    }

    public void setTotal_save_amount(String total_save_amount) {
        this.total_save_amount = total_save_amount;
    }

    public String getFrozen_save_amount() {
        return frozen_save_amount;
    }

    public void setFrozen_save_amount(String frozen_save_amount) {
        this.frozen_save_amount = frozen_save_amount;
    }

    public String getAvailable_save_amount() {
        return available_save_amount;
    }

    public void setAvailable_save_amount(String available_save_amount) {
        this.available_save_amount = available_save_amount;
    }

    public String getTotal_save_amount_label() {
        return total_save_amount_label;
    }

    public void setTotal_save_amount_label(String total_save_amount_label) {
        this.total_save_amount_label = total_save_amount_label;
    }

    public String getFrozen_save_amount_label() {
        return frozen_save_amount_label;
    }

    public void setFrozen_save_amount_label(String frozen_save_amount_label) {
        this.frozen_save_amount_label = frozen_save_amount_label;
    }

    public String getAvailable_save_amount_label() {
        return available_save_amount_label;
    }

    public void setAvailable_save_amount_label(String available_save_amount_label) {
        this.available_save_amount_label = available_save_amount_label;
    }

    public String getExchange_coin_num_explain() {
        return exchange_coin_num_explain;
    }

    public void setExchange_coin_num_explain(String exchange_coin_num_explain) {
        this.exchange_coin_num_explain = exchange_coin_num_explain;
    }

    public String getRule_description() {
        return rule_description;
    }

    public void setRule_description(String rule_description) {
        this.rule_description = rule_description;
    }

    public BannerBean getBanner() {
        return banner;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    /**
     * Declared Serializable, but writing a banner with a non-null click_data succeeds only if
     * ClickData is serializable too. Otherwise Java serialization throws NotSerializableException.
     */
    public static class BannerBean implements Serializable {
        private String url;
        private ClickData click_data;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public ClickData getClick_data() {
            return click_data;
        }

        public void setClick_data(ClickData click_data) {
            this.click_data = click_data;
        }
    }
}
