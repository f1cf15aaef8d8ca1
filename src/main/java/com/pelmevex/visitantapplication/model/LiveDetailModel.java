/*
 * Nests three levels: the model holds a LiveAct with a list of LiveTime entries, and each LiveTime
 * holds a list of Ticket entries; beside them sit a Shop and the top-level open_status,
 * selected_project_id and vip_level. Tickets keep guest, normal, original and vip price labels as
 * strings next to the allow_buy, inventory, max_count_limit and status ints. LiveTime and Ticket
 * each have a select flag that lives only on the instance, so any link between a selection and
 * selected_project_id is kept by callers, not here.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class LiveDetailModel implements Serializable {
    private LiveAct live_act;
    /**
     * Any int is accepted; it reads 0 both when unset and when set to 0.
     */
    private int open_status;
    /**
     * A String id; compare it with Ticket.project_id using equals, since == tests identity only.
     */
    private String selected_project_id;
    private Shop shop;
    /**
     * An int level with no range check; 0 when unset.
     */
    private int vip_level;

    public LiveAct getLive_act() {
        return live_act;
    }

    public void setLive_act(LiveAct live_act) {
        this.live_act = live_act;
    }

    public int getOpen_status() {
        return open_status;
    }

    public void setOpen_status(int open_status) {
        this.open_status = open_status;
    }

    public String getSelected_project_id() {
        return selected_project_id;
    }

    public void setSelected_project_id(String selected_project_id) {
        this.selected_project_id = selected_project_id;
    }

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    public int getVip_level() {
        return vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }

    /**
     * Differs from LiveConfirmModel.Shop: it adds shop_image and has no shop_id.
     */
    public static class Shop implements Serializable {
        private String address_detail;
        private String name;
        private String shop_image;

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

        public String getShop_image() {
            return shop_image;
        }

        public void setShop_image(String shop_image) {
            this.shop_image = shop_image;
        }
    }

    /**
     * Its only field is the live_time list; null until setLive_time, and the getter hands back
     * that same list.
     */
    public static class LiveAct implements Serializable {
        private List<LiveTime> live_time;

        public List<LiveTime> getLive_time() {
            return live_time;
        }

        public void setLive_time(List<LiveTime> live_time) {
            this.live_time = live_time;
        }

        /**
         * status and status_label are stored separately, so updating one does not update the
         * other.
         */
        public static class LiveTime implements Serializable {
            private String name;
            private int status;
            private String status_label;
            /**
             * Each time entry holds its own ticket list; a Ticket keeps no reference back to the
             * LiveTime that holds it.
             */
            private List<Ticket> ticket_list;
            private String time_id;
            /**
             * Setting select on one LiveTime leaves the others unchanged; for example, select A
             * then B and both read true.
             */
            private boolean select;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatus_label() {
                return status_label;
            }

            public void setStatus_label(String status_label) {
                this.status_label = status_label;
            }

            public List<Ticket> getTicket_list() {
                return ticket_list;
            }

            public void setTicket_list(List<Ticket> ticket_list) {
                this.ticket_list = ticket_list;
            }

            public String getTime_id() {
                return time_id;
            }

            public void setTime_id(String time_id) {
                this.time_id = time_id;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            /**
             * A Ticket holds project_id but no time_id, so its LiveTime is known only from which
             * list contains it.
             */
            public static class Ticket implements Serializable {
                /**
                 * allow_buy is an int, not a boolean; nothing here maps its values.
                 */
                private int allow_buy;
                /**
                 * All four price labels are text, so a numeric price needs parsing, and each may
                 * be null on its own.
                 */
                private String guest_price_label;
                /**
                 * inventory and max_count_limit are independent ints; nothing here keeps a chosen
                 * count within either.
                 */
                private int inventory;
                private int max_count_limit;
                private String normal_price_label;
                private String original_price_label;
                private String project_id;
                /**
                 * As in LiveTime, the status int and status_label string are set separately.
                 */
                private int status;
                private String status_label;
                private String ticket_id;
                private String ticket_name;
                private String vip_price_label;
                /**
                 * A per-ticket flag with the same rule as LiveTime.select: no other ticket is
                 * cleared.
                 */
                private boolean select;

                public int getAllow_buy() {
                    return allow_buy;
                }

                public void setAllow_buy(int allow_buy) {
                    this.allow_buy = allow_buy;
                }

                public String getGuest_price_label() {
                    return guest_price_label;
                }

                public void setGuest_price_label(String guest_price_label) {
                    this.guest_price_label = guest_price_label;
                }

                public int getInventory() {
                    return inventory;
                }

                public void setInventory(int inventory) {
                    this.inventory = inventory;
                }

                public int getMax_count_limit() {
                    return max_count_limit;
                }

                public void setMax_count_limit(int max_count_limit) {
                    this.max_count_limit = max_count_limit;
                }

                public String getNormal_price_label() {
                    return normal_price_label;
                }

                public void setNormal_price_label(String normal_price_label) {
                    this.normal_price_label = normal_price_label;
                }

                public String getOriginal_price_label() {
                    return original_price_label;
                }

                public void setOriginal_price_label(String original_price_label) {
                    this.original_price_label = original_price_label;
                }

                public String getProject_id() {
                    return project_id;
                }

                public void setProject_id(String project_id) {
                    this.project_id = project_id;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getStatus_label() {
                    return status_label;
                }

                public void setStatus_label(String status_label) {
                    this.status_label = status_label;
                }

                public String getTicket_id() {
                    return ticket_id;
                }

                public void setTicket_id(String ticket_id) {
                    this.ticket_id = ticket_id;
                }

                public String getTicket_name() {
                    return ticket_name;
                }

                public void setTicket_name(String ticket_name) {
                    this.ticket_name = ticket_name;
                }

                public String getVip_price_label() {
                    return vip_price_label;
                }

                public void setVip_price_label(String vip_price_label) {
                    this.vip_price_label = vip_price_label;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }
    }
}
