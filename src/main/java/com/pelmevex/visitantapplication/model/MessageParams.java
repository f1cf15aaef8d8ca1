/*
 * Holds three ints (redirect_type, type and view), a url String and a nested params object with
 * sn, bill_id, refund_id and transfer_no Strings. The class only stores these values; callers
 * decide which of them apply in a given case.
 */
package com.pelmevex.visitantapplication.model;

public class MessageParams {
    private int redirect_type;
    private int type;
    private String url;
    private int view;
    /**
     * params is null until set, so callers reading getParams().getSn() must check it first.
     */
    private ParamsBean params;

    public int getRedirect_type() {
        return redirect_type;
    }

    public void setRedirect_type(int redirect_type) {
        this.redirect_type = redirect_type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getView() {
        return view;
    }

    public void setView(int view) {
        this.view = view;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    /**
     * An inner class, not static, so code outside MessageParams must create it through an
     * instance, as in messageParams.new ParamsBean(), and each one keeps a reference to that outer
     * object.
     */
    public class ParamsBean {
        private String sn;
        private String bill_id;

        public String getRefund_id() {
            return refund_id;
        }

        public void setRefund_id(String refund_id) {
            this.refund_id = refund_id;
        }

        private String refund_id;

        public String getBill_id() {
            return bill_id;
        }

        public void setBill_id(String bill_id) {
            this.bill_id = bill_id;
        }

        private String transfer_no;

        public String getTransfer_no() {
            return transfer_no;
        }

        public void setTransfer_no(String transfer_no) {
            this.transfer_no = transfer_no;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

    }
}
