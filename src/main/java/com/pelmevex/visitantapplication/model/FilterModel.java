package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class FilterModel implements Serializable {
    /**
     * choiceType and id read 0 until set, so 0 cannot be told apart from a value that was never
     * filled.
     */
    private int choiceType;
    private int id;
    private String name;
    private List<FilterModel> sub_list;

    public int getChoiceType() {
        return choiceType;
    }

    public void setChoiceType(int choiceType) {
        this.choiceType = choiceType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<FilterModel> getSub_list() {
        return sub_list;
    }

    public void setSub_list(List<FilterModel> sub_list) {
        this.sub_list = sub_list;
    }
}
