// Stand-in for the azhong RatingBar (not served by the registry): told the number of stars chosen.
package com.azhong.ratingbar;

public interface OnChangeListener {

    void onChange(int num);
}
