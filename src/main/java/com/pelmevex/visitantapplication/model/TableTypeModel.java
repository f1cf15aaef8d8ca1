/*
 * Holds a table: the outer object wraps one TableModel, which holds a head list of strings and a
 * data list of rows, each row a Data with text1 and text2. Every row has exactly two text slots
 * while head can be any length, so nothing here keeps the header count matched to the two columns.
 * Reaching a cell goes through getTable(), then getData(), then a row's getText1() or getText2(),
 * and any of these can return null.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class TableTypeModel implements Serializable {
    private TableModel table;

    public TableModel getTable() {
        return table;
    }

    public void setTable(TableModel table) {
        this.table = table;
    }

    public static class TableModel implements Serializable {
        private List<Data> data;
        private List<String> head;

        public List<Data> getData() {
            return data;
        }

        public void setData(List<Data> data) {
            this.data = data;
        }

        public List<String> getHead() {
            return head;
        }

        public void setHead(List<String> head) {
            this.head = head;
        }

        /**
         * Content has the same two-string shape as Data but is a separate type, so the two cannot
         * be swapped in the data list.
         */
        public static class Content implements Serializable {
            private String content1;
            private String content2;

            public String getContent1() {
                return content1;
            }

            public void setContent1(String content1) {
                this.content1 = content1;
            }

            public String getContent2() {
                return content2;
            }

            public void setContent2(String content2) {
                this.content2 = content2;
            }
        }

        public static class Data implements Serializable {
            private String text1;
            private String text2;

            public String getText1() {
                return text1;
            }

            public void setText1(String text1) {
                this.text1 = text1;
            }

            public String getText2() {
                return text2;
            }

            public void setText2(String text2) {
                this.text2 = text2;
            }
        }
    }
}
