package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class ConcertDetailTabModel implements Serializable {
    private String name;
    private List<String> urls;
    private int index;
    private int[] types;
    private int type;

    public ConcertDetailTabModel(String name, List<String> urls, int index, int[] types, int type) {
        this.name = name;
        this.urls = urls;
        this.index = index;
        this.types = types;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int[] getTypes() {
        return types;
    }

    public void setTypes(int[] types) {
        this.types = types;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
