/*
 * Holds a product detail: an attributes list, buying knowledge, grouped package contents and the
 * core product data, each as its own static Serializable nested type. Readers walk down from the
 * top, e.g. getProduct_detail().getSale_price().getCurrent().getAmount_label(). Any level may be
 * null, because no constructor or setter supplies defaults. Java serialization reaches every
 * nested object, list elements included, so each must be Serializable for it to succeed.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class ProductDetailModel implements Serializable {
    /**
     * List of AttributeArrModel entries stored by reference; it is null until setAttributes is
     * called.
     */
    private List<AttributeArrModel> attributes;
    private BuyingKnowledge buying_knowledge;
    private List<PackageDetail> package_detail;
    private ProductDetail product_detail;

    public List<AttributeArrModel> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<AttributeArrModel> attributes) {
        this.attributes = attributes;
    }

    public BuyingKnowledge getBuying_knowledge() {
        return buying_knowledge;
    }

    public void setBuying_knowledge(BuyingKnowledge buying_knowledge) {
        this.buying_knowledge = buying_knowledge;
    }

    public List<PackageDetail> getPackage_detail() {
        return package_detail;
    }

    public void setPackage_detail(List<PackageDetail> package_detail) {
        this.package_detail = package_detail;
    }

    public ProductDetail getProduct_detail() {
        return product_detail;
    }

    public void setProduct_detail(ProductDetail product_detail) {
        this.product_detail = product_detail;
    }

    /**
     * Groups two views of purchase information: attrs, a list of icon, name and value entries, and
     * simple_knowledge, which holds a notice item and a service item.
     */
    public static class BuyingKnowledge implements Serializable {
        private List<Attrs> attrs;
        private SimpleKnowledge simple_knowledge;

        public List<Attrs> getAttrs() {
            return attrs;
        }

        public void setAttrs(List<Attrs> attrs) {
            this.attrs = attrs;
        }

        public SimpleKnowledge getSimple_knowledge() {
            return simple_knowledge;
        }

        public void setSimple_knowledge(SimpleKnowledge simple_knowledge) {
            this.simple_knowledge = simple_knowledge;
        }

        /**
         * One attribute entry with an icon string, a name and a Value wrapper. The text lives one
         * level down, so getValue().getText() needs a null check on getValue() first.
         */
        public static class Attrs implements Serializable {
            private String icon;
            private String name;
            private Value value;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Value getValue() {
                return value;
            }

            public void setValue(Value value) {
                this.value = value;
            }

            /**
             * Wraps a single text string, so the attribute's value is an object rather than a
             * plain String field.
             */
            public static class Value implements Serializable {
                private String text;

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }
        }

        /**
         * Holds two Item wrappers, notice and service, and either may be null independently of the
         * other.
         */
        public static class SimpleKnowledge implements Serializable {
            private Item notice;
            private Item service;

            public Item getNotice() {
                return notice;
            }

            public void setNotice(Item notice) {
                this.notice = notice;
            }

            public Item getService() {
                return service;
            }

            public void setService(Item service) {
                this.service = service;
            }

            /**
             * Wraps one String value and is the type of both notice and service, so a change to
             * this class affects both.
             */
            public static class Item implements Serializable {
                private String value;

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }

    /**
     * One package group: a group_name and its list of GroupDetail lines, each a product name with
     * an amount label.
     */
    public static class PackageDetail implements Serializable {
        private List<GroupDetail> group_detail;
        private String group_name;

        public List<GroupDetail> getGroup_detail() {
            return group_detail;
        }

        public void setGroup_detail(List<GroupDetail> group_detail) {
            this.group_detail = group_detail;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        /**
         * Both fields are Strings, so the amount is a label to display, not a number to sum;
         * totalling a group means parsing each amount_label.
         */
        public static class GroupDetail implements Serializable {
            private String amount_label;
            private String product_name;

            public String getAmount_label() {
                return amount_label;
            }

            public void setAmount_label(String amount_label) {
                this.amount_label = amount_label;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }
        }
    }

    /**
     * Core product data: name, description, a media gallery list, coin-mall and sale prices, two
     * sale type flag strings, an int vendor_num and a boolean is_support_to_buy.
     */
    public static class ProductDetail implements Serializable {
        private String description;
        private List<String> media_gallery;
        private String name;
        private SaleCoinMall sale_coin_mall;
        private SalePrice sale_price;
        private String sale_type_flag;
        private String sub_sale_type_flag;
        /**
         * Primitive fields default to 0 and false, so an unset is_support_to_buy reads as false
         * and an unset vendor_num reads as 0.
         */
        private int vendor_num;
        private boolean is_support_to_buy;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public List<String> getMedia_gallery() {
            return media_gallery;
        }

        public void setMedia_gallery(List<String> media_gallery) {
            this.media_gallery = media_gallery;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public SaleCoinMall getSale_coin_mall() {
            return sale_coin_mall;
        }

        public void setSale_coin_mall(SaleCoinMall sale_coin_mall) {
            this.sale_coin_mall = sale_coin_mall;
        }

        public SalePrice getSale_price() {
            return sale_price;
        }

        public void setSale_price(SalePrice sale_price) {
            this.sale_price = sale_price;
        }

        public String getSale_type_flag() {
            return sale_type_flag;
        }

        public void setSale_type_flag(String sale_type_flag) {
            this.sale_type_flag = sale_type_flag;
        }

        public String getSub_sale_type_flag() {
            return sub_sale_type_flag;
        }

        public void setSub_sale_type_flag(String sub_sale_type_flag) {
            this.sub_sale_type_flag = sub_sale_type_flag;
        }

        public int getVendor_num() {
            return vendor_num;
        }

        public void setVendor_num(int vendor_num) {
            this.vendor_num = vendor_num;
        }

        /**
         * The accessor is named by prefixing is to the field name, giving isIs_support_to_buy, so
         * any code that finds the property by accessor name must use that exact spelling.
         */
        public boolean isIs_support_to_buy() {
            return is_support_to_buy;
        }

        public void setIs_support_to_buy(boolean is_support_to_buy) {
            this.is_support_to_buy = is_support_to_buy;
        }

        /**
         * Coin-mall pricing is three levels deep. SaleCoinMall holds a CurrentBean, which holds a
         * MailCoinNumLabelBean with unit and value strings, so a reader needs both getCurrent()
         * and getMail_coin_num_label() to be non-null.
         */
        public static class SaleCoinMall implements Serializable {
            private CurrentBean current;

            public CurrentBean getCurrent() {
                return current;
            }

            public void setCurrent(CurrentBean current) {
                this.current = current;
            }

            public static class CurrentBean implements Serializable {
                private MailCoinNumLabelBean mail_coin_num_label;

                public MailCoinNumLabelBean getMail_coin_num_label() {
                    return mail_coin_num_label;
                }

                public void setMail_coin_num_label(MailCoinNumLabelBean mail_coin_num_label) {
                    this.mail_coin_num_label = mail_coin_num_label;
                }

                /**
                 * Keeps the value and the unit as separate strings, e.g. a value of 100 next to
                 * its unit, so a display must join them; neither is parsed here.
                 */
                public static class MailCoinNumLabelBean implements Serializable {
                    private String unit;
                    private String value;

                    public String getUnit() {
                        return unit;
                    }

                    public void setUnit(String unit) {
                        this.unit = unit;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }
            }
        }

        /**
         * Holds two price snapshots, current and upgrade, either of which may be null.
         */
        public static class SalePrice implements Serializable {
            /**
             * Price here resolves to the nested SalePrice.Price, not the top-level Price in the
             * same package, because a member type shadows a same-package type with that simple
             * name. Code that needs the other class must use its fully qualified name.
             */
            private Price current;
            private Price upgrade;

            public Price getCurrent() {
                return current;
            }

            public void setCurrent(Price current) {
                this.current = current;
            }

            public Price getUpgrade() {
                return upgrade;
            }

            public void setUpgrade(Price upgrade) {
                this.upgrade = upgrade;
            }

            /**
             * Carries amount, cross and diff labels plus a type, all Strings. Unlike the int type
             * of the top-level Price, this type is text, so compare it with equals.
             */
            public static class Price implements Serializable {
                private String amount_label;
                private String cross_amount_label;
                private String diff_amount_label;
                private String type;

                public String getAmount_label() {
                    return amount_label;
                }

                public void setAmount_label(String amount_label) {
                    this.amount_label = amount_label;
                }

                public String getCross_amount_label() {
                    return cross_amount_label;
                }

                public void setCross_amount_label(String cross_amount_label) {
                    this.cross_amount_label = cross_amount_label;
                }

                public String getDiff_amount_label() {
                    return diff_amount_label;
                }

                public void setDiff_amount_label(String diff_amount_label) {
                    this.diff_amount_label = diff_amount_label;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }
    }
}
