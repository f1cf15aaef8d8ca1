/*
 * Bundles a LiveAct and a Shop. LiveAct gathers an address, a date range, delivery options,
 * service entries and ticket fields; each DeliveryType carries a label, an int value and a select
 * flag; Shop holds an address detail, a name and an int shop_id. Every class is a plain holder
 * whose setters store and whose getters return the given references.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class LiveConfirmModel implements Serializable {
    /**
     * These LiveAct and Shop are this file's nested classes, not those of LiveDetailModel, which
     * have different fields.
     */
    private LiveAct live_act;
    private Shop shop;

    public LiveAct getLive_act() {
        return live_act;
    }

    public void setLive_act(LiveAct live_act) {
        this.live_act = live_act;
    }

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    public static class LiveAct implements Serializable {
        /**
         * AddressBean and ServiceList instances must be serializable for this object to serialize.
         */
        private AddressBean address;
        private String date_range;
        /**
         * A list held by reference; null until set, and the getter returns that same list.
         */
        private List<DeliveryType> delivery_type;
        /**
         * An int, not a boolean; any value is accepted and 0 is the unset default.
         */
        private int is_real_name;
        private String original_price_label;
        /**
         * Stored as given and not checked against project_id or any list size.
         */
        private int project_count;
        private String project_id;
        private List<ServiceList> service_list;
        private String ticket_name;

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public String getDate_range() {
            return date_range;
        }

        public void setDate_range(String date_range) {
            this.date_range = date_range;
        }

        public List<DeliveryType> getDelivery_type() {
            return delivery_type;
        }

        public void setDelivery_type(List<DeliveryType> delivery_type) {
            this.delivery_type = delivery_type;
        }

        public int getIs_real_name() {
            return is_real_name;
        }

        public void setIs_real_name(int is_real_name) {
            this.is_real_name = is_real_name;
        }

        public String getOriginal_price_label() {
            return original_price_label;
        }

        public void setOriginal_price_label(String original_price_label) {
            this.original_price_label = original_price_label;
        }

        public int getProject_count() {
            return project_count;
        }

        public void setProject_count(int project_count) {
            this.project_count = project_count;
        }

        public String getProject_id() {
            return project_id;
        }

        public void setProject_id(String project_id) {
            this.project_id = project_id;
        }

        public List<ServiceList> getService_list() {
            return service_list;
        }

        public void setService_list(List<ServiceList> service_list) {
            this.service_list = service_list;
        }

        public String getTicket_name() {
            return ticket_name;
        }

        public void setTicket_name(String ticket_name) {
            this.ticket_name = ticket_name;
        }

        /**
         * Each option carries its own select flag; setting one does not clear the others, so
         * keeping a single choice is up to the caller.
         */
        public static class DeliveryType implements Serializable {
            private String label;
            /**
             * value and label are independent; changing one leaves the other as it is.
             */
            private int value;
            private boolean select;

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }

    /**
     * Separate from LiveDetailModel.Shop: this one has an int shop_id and no shop_image.
     */
    public static class Shop implements Serializable {
        private String address_detail;
        private String name;
        private int shop_id;

        public String getAddress_detail() {
            return address_detail;
        }

        public void setAddress_detail(String address_detail) {
            this.address_detail = address_detail;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }
    }
}
