/*
 * Models a show product as a cover, titles, a shop id and a list of ticket groups. Each group
 * holds products, and each product is made of an Info part (name, id, count) and an Extend part
 * (buy limit, corner mark, bought flag). TicketGroup and Products each carry a sel flag beside
 * their data fields, so that state is serialized along with them. Lists are stored and returned by
 * reference and are never copied.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class MusicShowProduct implements Serializable {
    private String cover;
    private String shop_id;
    private String sub_title;
    /**
     * May be null before setTicket_group runs, so iterate only after a null check; changing the
     * returned list changes this object's groups directly.
     */
    private List<TicketGroup> ticket_group;
    private String title;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public List<TicketGroup> getTicket_group() {
        return ticket_group;
    }

    public void setTicket_group(List<TicketGroup> ticket_group) {
        this.ticket_group = ticket_group;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class TicketGroup implements Serializable {
        private List<Products> products;
        private String title;
        /**
         * Defaults to false; nothing here keeps only one group selected, so any single-choice rule
         * depends on the caller clearing the other groups' flags.
         */
        private boolean sel;

        public List<Products> getProducts() {
            return products;
        }

        public void setProducts(List<Products> products) {
            this.products = products;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isSel() {
            return sel;
        }

        public void setSel(boolean sel) {
            this.sel = sel;
        }

        /**
         * Static nested class, so instances need no TicketGroup or MusicShowProduct around them
         * and serialize without an outer reference.
         */
        public static class Products implements Serializable {
            private Extend extend;
            private Info info;
            /**
             * Independent of the owning group's sel flag; setting one does not touch the other.
             */
            private boolean sel;

            public Extend getExtend() {
                return extend;
            }

            public void setExtend(Extend extend) {
                this.extend = extend;
            }

            public Info getInfo() {
                return info;
            }

            public void setInfo(Info info) {
                this.info = info;
            }

            public boolean isSel() {
                return sel;
            }

            public void setSel(boolean sel) {
                this.sel = sel;
            }

            public static class Extend implements Serializable {
                /**
                 * Stays 0 when never set, which reads the same as an explicit limit of 0, so
                 * callers cannot tell the two apart from this field alone.
                 */
                private int buy_limit;
                private String corner_mark;
                private boolean is_buy;

                public int getBuy_limit() {
                    return buy_limit;
                }

                public void setBuy_limit(int buy_limit) {
                    this.buy_limit = buy_limit;
                }

                public String getCorner_mark() {
                    return corner_mark;
                }

                public void setCorner_mark(String corner_mark) {
                    this.corner_mark = corner_mark;
                }

                public boolean isIs_buy() {
                    return is_buy;
                }

                public void setIs_buy(boolean is_buy) {
                    this.is_buy = is_buy;
                }
            }

            public static class Info implements Serializable {
                private String name;
                private String product_id;
                /**
                 * An int, while product_id above is a String; compare ids with equals().
                 */
                private int vendor_num;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getProduct_id() {
                    return product_id;
                }

                public void setProduct_id(String product_id) {
                    this.product_id = product_id;
                }

                public int getVendor_num() {
                    return vendor_num;
                }

                public void setVendor_num(int vendor_num) {
                    this.vendor_num = vendor_num;
                }
            }
        }
    }
}
