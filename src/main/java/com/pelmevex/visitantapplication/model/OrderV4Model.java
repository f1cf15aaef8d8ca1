/*
 * Groups what an order step returns: the created order in order_data, a client payment request
 * string, and a verify block. Verify carries an int status and a message, plus an optional Data
 * holding queue details: the ignore-wait setting, queue number, waiting time and order number.
 * Each part can be null independently, so callers reading nested values must check every level.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;

public class OrderV4Model implements Serializable {

    private CreateOrderV4Model order_data;
    /**
     * An opaque string here; any parsing of the payment request is left to the code that reads it.
     */
    private String client_pay_req;

    public void setVerify(Verify verify) {
        this.verify = verify;
    }

    public Verify getVerify() {
        return verify;
    }

    /**
     * A status code and message, with optional queue details in Data; getData returns null when no
     * Data was set.
     */
    public static class Verify implements Serializable{
        public static class Data implements Serializable{

            /**
             * All four queue values, including the queue number and waiting time, are strings, so
             * no numeric checks happen here.
             */
            private String ignore_wait;
            private String waiting_num;
            private String waiting_time;
            private String out_trade_no;

            public String getIgnore_wait() {
                return ignore_wait;
            }

            public void setIgnore_wait(String ignore_wait) {
                this.ignore_wait = ignore_wait;
            }

            public String getWaiting_num() {
                return waiting_num;
            }

            public void setWaiting_num(String waiting_num) {
                this.waiting_num = waiting_num;
            }

            public String getWaiting_time() {
                return waiting_time;
            }

            public void setWaiting_time(String waiting_time) {
                this.waiting_time = waiting_time;
            }

            public String getOut_trade_no() {
                return out_trade_no;
            }

            public void setOut_trade_no(String out_trade_no) {
                this.out_trade_no = out_trade_no;
            }
        }

        /**
         * Reads 0 when never set, so an unset status cannot be told apart from an explicit 0.
         */
        private int status;
        private Data data;

        public void setData(Data data) {
            this.data = data;
        }

        public Data getData() {
            return data;
        }

        private String msg;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }


    /**
     * Declared after the nested Verify class; Java resolves the type regardless of the order in
     * which members appear.
     */
    private Verify verify;

    public void setClient_pay_req(String client_pay_req) {
        this.client_pay_req = client_pay_req;
    }

    public String getClient_pay_req() {
        return client_pay_req;
    }

    public CreateOrderV4Model getOrder_data() {
        return order_data;
    }

    public void setOrder_data(CreateOrderV4Model order_data) {
        this.order_data = order_data;
    }
}
