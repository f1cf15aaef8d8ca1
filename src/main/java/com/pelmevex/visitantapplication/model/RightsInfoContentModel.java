/*
 * Wraps a List of RightsInfoModel under content; the getter hands back the stored list itself,
 * null until set.
 */
package com.pelmevex.visitantapplication.model;

import java.io.Serializable;
import java.util.List;

public class RightsInfoContentModel implements Serializable {
    private List<RightsInfoModel> content;

    public List<RightsInfoModel> getContent() {
        return content;
    }

    public void setContent(List<RightsInfoModel> content) {
        this.content = content;
    }
}
