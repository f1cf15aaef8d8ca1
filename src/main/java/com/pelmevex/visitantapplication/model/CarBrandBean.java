/*
 * Derives the pinyin key and the one-letter header from the name in the constructor. There are no
 * setters, so both stay in line with the name.
 */
package com.pelmevex.visitantapplication.model;

import android.icu.text.Transliterator;
import java.io.Serializable;
import java.util.Locale;

public class CarBrandBean implements Serializable {
    private String headerWord;
    private String id;
    private String name;
    private String pinyin;

    public CarBrandBean(String name, String id) {
        this.name = name;
        this.id = id;
        // 按品牌名的拼音排序，首字母作为索引栏的分组
        this.pinyin = name == null ? "" : Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(name).toUpperCase(Locale.ROOT);
        // A null or empty name gives an empty pinyin, and so the header "#".
        char first = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
        // "audi" becomes "AUDI" and header "A". A name whose first letter is a digit, such as "3",
        // gets "#".
        this.headerWord = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    public String getHeaderWord() {
        return headerWord;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }
}
