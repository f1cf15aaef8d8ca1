package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class CouponFreeDetailBean implements Serializable {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO implements Serializable {
        /**
         * calc_distance and duration are held as text, so sorting or arithmetic on them needs the
         * caller to parse them first.
         */
        private String calc_distance;
        private String duration;
        private String logo;
        private int shop_id;
        private String shop_name;
        private List<ShopProjectDTO> shop_project;
        /**
         * shop_type and show_type are separate int codes with no check between them. Both read 0
         * when never set, so 0 cannot be told apart from an absent value.
         */
        private int shop_type;
        private int show_type;
        private String tag;

        public String getCalc_distance() {
            return calc_distance;
        }

        public void setCalc_distance(String calc_distance) {
            this.calc_distance = calc_distance;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public List<ShopProjectDTO> getShop_project() {
            return shop_project;
        }

        public void setShop_project(List<ShopProjectDTO> shop_project) {
            this.shop_project = shop_project;
        }

        public int getShop_type() {
            return shop_type;
        }

        public void setShop_type(int shop_type) {
            this.shop_type = shop_type;
        }

        public int getShow_type() {
            return show_type;
        }

        public void setShow_type(int show_type) {
            this.show_type = show_type;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        /**
         * ShopProjectDTO is nested inside ListDTO, so its full name is
         * CouponFreeDetailBean.ListDTO.ShopProjectDTO. Code reading project names reaches them
         * through a shop entry's getShop_project list, which may be null.
         */
        public static class ShopProjectDTO implements Serializable {
            private String project_name;

            public String getProject_name() {
                return project_name;
            }

            public void setProject_name(String project_name) {
                this.project_name = project_name;
            }
        }
    }
}
