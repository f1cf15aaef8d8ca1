package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class FlowBean implements Serializable {
    private LogisticsInfoDTO logistics_info;
    private ReceiveInfoDTO receive_info;

    public LogisticsInfoDTO getLogistics_info() {
        return logistics_info;
    }

    public void setLogistics_info(LogisticsInfoDTO logistics_info) {
        this.logistics_info = logistics_info;
    }

    public ReceiveInfoDTO getReceive_info() {
        return receive_info;
    }

    public void setReceive_info(ReceiveInfoDTO receive_info) {
        this.receive_info = receive_info;
    }

    /**
     * LogisticsInfoDTO and its routes use camelCase names such as mailNo, while the outer and
     * receive fields use snake_case. Each accessor follows its field as written, so the property
     * keys differ in style.
     */
    public static class LogisticsInfoDTO implements Serializable {
        private String mailNo;
        /**
         * routes keeps the order it was given; nothing here sorts it by acceptTime or anything
         * else.
         */
        private List<RoutesDTO> routes;

        public String getMailNo() {
            return mailNo;
        }

        public void setMailNo(String mailNo) {
            this.mailNo = mailNo;
        }

        public List<RoutesDTO> getRoutes() {
            return routes;
        }

        public void setRoutes(List<RoutesDTO> routes) {
            this.routes = routes;
        }

        public static class RoutesDTO implements Serializable {
            private String acceptAddress;
            /**
             * acceptTime is a String, so sorting by it compares text unless it is parsed first.
             */
            private String acceptTime;
            private String opName;
            private String remark;

            public String getAcceptAddress() {
                return acceptAddress;
            }

            public void setAcceptAddress(String acceptAddress) {
                this.acceptAddress = acceptAddress;
            }

            public String getAcceptTime() {
                return acceptTime;
            }

            public void setAcceptTime(String acceptTime) {
                this.acceptTime = acceptTime;
            }

            public String getOpName() {
                return opName;
            }

            public void setOpName(String opName) {
                this.opName = opName;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }

    /**
     * ReceiveInfoDTO is independent of LogisticsInfoDTO; either one can be null while the other is
     * set.
     */
    public static class ReceiveInfoDTO implements Serializable {
        private String full_address;
        private String receive_name;
        private String receive_phone;

        public String getFull_address() {
            return full_address;
        }

        public void setFull_address(String full_address) {
            this.full_address = full_address;
        }

        public String getReceive_name() {
            return receive_name;
        }

        public void setReceive_name(String receive_name) {
            this.receive_name = receive_name;
        }

        public String getReceive_phone() {
            return receive_phone;
        }

        public void setReceive_phone(String receive_phone) {
            this.receive_phone = receive_phone;
        }
    }
}
