package com.pelmevex.visitantapplication.activity.catering;

/**
 * 酒店 list with the same search, filters and paging as the scenic-spot list, asking feed/v2/list
 * for shop type 2 (jumpPage type 7 id "2"). The search hints come from the buzzword "hotel" list.
 */
public class HotelsFilterListActivity extends TourismFilterListActivity {

    {
        shop_type = 2;
    }
}
