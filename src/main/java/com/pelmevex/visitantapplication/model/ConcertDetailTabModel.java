/*
 * Holds a tab's name, url list, index, int array of types and a single type, all set once by the
 * constructor since there are no setters.
 */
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

    public List<String> getUrls() {
        return urls;
    }

    /**
     * Returns the stored array itself, so writes into it change this model's types.
     */
    public int[] getTypes() {
        return types;
    }

    public int getType() {
        return type;
    }
}
