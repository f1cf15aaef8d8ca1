/*
 * Builds a vertical stack of attribute-group sections from a list of AttributeArrModel. Each group
 * gets one inflated section, and the value_type of its first attr chooses the renderer: label,
 * img, icon, text or table. Table groups are split again by group_code into opening hours, which
 * are simple two-column rows, and ticket information, which is rows with nested sub-items. Values
 * arrive as comma-separated strings for img and label, and as JSON for table. setAttributeData
 * clears the container first, so each call replaces what was shown before. A JSON parse failure is
 * caught and printed, and the section is still added with its title and any rows built before the
 * failure.
 */
package com.pelmevex.visitantapplication.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.android.flexbox.FlexboxLayout;
import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.adapter.IconTypeAdapter;
import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.model.AttributeArrModel;
import com.pelmevex.visitantapplication.model.TableTypeModel;
import com.pelmevex.visitantapplication.net.Tool;
import com.pelmevex.visitantapplication.util.ImageUtils;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.List;

/**
 * 属性组ui
 */
public class AttributeView extends FrameLayout {

    /**
     * Saved in initView and used for every inflation and dp conversion that follows.
     */
    private Context context;
    /**
     * Container from item_attribute_list that holds every group section; it is emptied at the
     * start of each setAttributeData call.
     */
    private LinearLayout item_parent;

    public AttributeView(Context context) {
        super(context);
        initView(context);
    }

    public AttributeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AttributeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public AttributeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Inflating with this as the parent attaches the layout directly as this FrameLayout's
        // child.
        LayoutInflater.from(context).inflate(R.layout.item_attribute_list, this);
        item_parent = findViewById(R.id.item_parent);
    }

    //根据属性类型渲染view
    public void setAttributeData(List<AttributeArrModel> data) {
        // Clearing happens before the null check, so passing null or an empty list leaves the view
        // empty.
        item_parent.removeAllViews();
        if (data == null || data.isEmpty()) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            AttributeArrModel item = data.get(i);
            // The first attr must exist because its value_type picks the renderer; a group without
            // one is skipped and adds no section at all.
            if (item == null || item.getAttrs() == null || item.getAttrs().isEmpty() || item.getAttrs().get(0) == null) {
                continue;
            }

            // Only the first attr's type counts. For example, if the first attr is "text" and the
            // second is "img", the group is rendered as text, and every attr appears as a text
            // row. An unknown type adds nothing.
            String value_type = item.getAttrs().get(0).getValue_type();
            if ("label".equals(value_type)) {//标签化属性
                setLabelTypeUI(item);
            } else if ("img".equals(value_type)) {//图片属性
                setImageTypeUI(item);
            } else if ("icon".equals(value_type)) {//icon属性
                setIconTypeUI(item);
            } else if ("text".equals(value_type)) {//文本属性
                setTextTypeUI(item);
            } else if ("table".equals(value_type)) {//表格属性
                setTableTypeUI(item);
            }

        }

    }

    /**
     * Any group_code other than these two adds no section, even though the group is of table type.
     */
    private void setTableTypeUI(AttributeArrModel item) {
        String group_code = item.getGroup_code();
        if ("g_opening_hours".equals(group_code)) {
            setTableTypeSimpleUI(item);
        } else if ("g_ticket_information".equals(group_code)) {
            setTableTypeComplexUI(item);
        }
    }

    //营业时间
    private void setTableTypeSimpleUI(AttributeArrModel item) {
        // Opening-hours section: the first head entry becomes the header, and each data row shows
        // text1 and text2 side by side.
        View view = LayoutInflater.from(context).inflate(R.layout.item_table_simple_root_list, null, false);
        TextView group_title_tv = view.findViewById(R.id.group_title_tv);
        group_title_tv.setText(TextUtils.isEmpty(item.getGroup_title()) ? "" : item.getGroup_title());

        // Only the first attr's value is parsed, as a JSON object whose table field holds head and
        // data.
        String tableValue = item.getAttrs().get(0).getValue();
        if (!TextUtils.isEmpty(tableValue)) {
            try {
                TableTypeModel tableTypeModel = JSON.parseObject(tableValue, TableTypeModel.class);
                if (tableTypeModel != null && tableTypeModel.getTable() != null) {
                    TableTypeModel.TableModel table = tableTypeModel.getTable();
                    TextView header_tv = view.findViewById(R.id.header_title_tv);
                    // The header is left empty if head is missing or empty, or if its first entry
                    // is blank.
                    header_tv.setText((table.getHead() == null || table.getHead().isEmpty() || TextUtils.isEmpty(table.getHead().get(0))) ? "" : table.getHead().get(0));

                    LinearLayout header_data_layout = view.findViewById(R.id.header_data_layout);
                    header_data_layout.removeAllViews();

                    if (table.getData() != null && !table.getData().isEmpty()) {
                        int size = table.getData().size();
                        for (int i = 0; i < size; i++) {
                            TableTypeModel.TableModel.Data data = table.getData().get(i);
                            if (data == null) {
                                continue;
                            }
                            View header_data_item = LayoutInflater.from(context).inflate(R.layout.item_table_simple_list, null, false);
                            TextView text1_tv = header_data_item.findViewById(R.id.text1_tv);
                            text1_tv.setText(TextUtils.isEmpty(data.getText1()) ? "" : data.getText1());

                            TextView text2_tv = header_data_item.findViewById(R.id.text2_tv);
                            text2_tv.setText(TextUtils.isEmpty(data.getText2()) ? "" : data.getText2());

                            View line_view = header_data_item.findViewById(R.id.line_view);
                            // The divider is hidden only on the last index. With 3 rows, rows 0
                            // and 1 show a divider and row 2 does not. Null entries still count
                            // toward size, so if the last entry is null, the row before it keeps
                            // its divider.
                            line_view.setVisibility(i == size - 1 ? GONE : VISIBLE);

                            header_data_layout.addView(header_data_item);
                        }
                    }


                }
            } catch (Exception e) {
                // A parse failure lands here, and the section is still added below with its title
                // and any rows built so far.
                e.printStackTrace();
            }
        }


        // The section is added whether or not the table parsed.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        item_parent.addView(view, lp);

    }

    //门票信息
    private void setTableTypeComplexUI(AttributeArrModel item) {
        // Ticket-information section: up to three header columns, then one row per data entry,
        // where text1 is the label and text2 is a JSON array of Content sub-items.
        View view = LayoutInflater.from(context).inflate(R.layout.item_table_complex_root_list, null, false);
        TextView group_title_tv = view.findViewById(R.id.group_title_tv);
        group_title_tv.setText(TextUtils.isEmpty(item.getGroup_title()) ? "" : item.getGroup_title());

        String tableValue = item.getAttrs().get(0).getValue();
        if (!TextUtils.isEmpty(tableValue)) {
            try {
                TableTypeModel tableTypeModel = JSON.parseObject(tableValue, TableTypeModel.class);
                if (tableTypeModel != null && tableTypeModel.getTable() != null) {
                    TableTypeModel.TableModel table = tableTypeModel.getTable();
                    // Head entries past the third are ignored. A missing or null column keeps
                    // whatever text the layout already has.
                    if (table.getHead() != null && !table.getHead().isEmpty()) {
                        if (table.getHead().get(0) != null) {
                            TextView header_one_tv = view.findViewById(R.id.header_one_tv);
                            header_one_tv.setText(table.getHead().get(0));
                        }

                        if (table.getHead().size() > 1 && table.getHead().get(1) != null) {
                            TextView header_two_tv = view.findViewById(R.id.header_two_tv);
                            header_two_tv.setText(table.getHead().get(1));
                        }

                        if (table.getHead().size() > 2 && table.getHead().get(2) != null) {
                            TextView header_third_tv = view.findViewById(R.id.header_third_tv);
                            header_third_tv.setText(table.getHead().get(2));
                        }

                    }

                    if (table.getData() != null && !table.getData().isEmpty()) {
                        // The container is only looked up and filled when data is present;
                        // otherwise the layout's default contents remain.
                        LinearLayout ticket_info_layout = view.findViewById(R.id.ticket_info_layout);
                        ticket_info_layout.removeAllViews();

                        int size = table.getData().size();
                        for (int i = 0; i < size; i++) {
                            TableTypeModel.TableModel.Data data = table.getData().get(i);
                            if (data == null) {
                                continue;
                            }
                            View item_view = LayoutInflater.from(context).inflate(R.layout.item_travel_ticket_info, null, false);
                            TextView text1_tv = item_view.findViewById(R.id.text1_tv);
                            text1_tv.setText(TextUtils.isEmpty(data.getText1()) ? "" : data.getText1());

                            LinearLayout sub_layout = item_view.findViewById(R.id.sub_layout);
                            sub_layout.removeAllViews();
                            String text2 = data.getText2();
                            if (!TextUtils.isEmpty(text2)) {
                                try {
                                    // This inner try means a malformed text2 loses only that row's
                                    // sub-items, and the row itself is still added below.
                                    List<TableTypeModel.TableModel.Content> subList = JSON.parseArray(text2, TableTypeModel.TableModel.Content.class);
                                    if (subList != null && !subList.isEmpty()) {
                                        int sub_size = subList.size();
                                        for (int j = 0; j < sub_size; j++) {
                                            TableTypeModel.TableModel.Content content = subList.get(j);
                                            if (content == null) {
                                                continue;
                                            }
                                            View sub_item_view = LayoutInflater.from(context).inflate(R.layout.item_travel_ticket_sub_info, null, false);
                                            TextView content1_tv = sub_item_view.findViewById(R.id.content1_tv);
                                            content1_tv.setText(TextUtils.isEmpty(content.getContent1()) ? "" : content.getContent1());

                                            TextView content2_tv = sub_item_view.findViewById(R.id.content2_tv);
                                            content2_tv.setText(TextUtils.isEmpty(content.getContent2()) ? "" : content.getContent2());


                                            LinearLayout.LayoutParams sub_lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            View sub_line = sub_item_view.findViewById(R.id.line_view_sub);
                                            // Same last-index divider rule as the outer rows. With
                                            // 2 sub-items, only the first shows line_view_sub.
                                            sub_line.setVisibility(j == sub_size - 1 ? GONE : VISIBLE);
                                            sub_layout.addView(sub_item_view, sub_lp);

                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            View line_view = item_view.findViewById(R.id.line_view);
                            // The row's divider follows the outer index i, independent of how many
                            // sub-items the row has.
                            line_view.setVisibility(i == size - 1 ? GONE : VISIBLE);


                            ticket_info_layout.addView(item_view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        item_parent.addView(view, lp);
    }

    /**
     * Text section: every non-null attr becomes a row with an icon, name and value, spaced 16dp
     * apart, and a row is built for all attrs, not only the first.
     */
    private void setTextTypeUI(AttributeArrModel item) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_root_list, null, false);
        TextView group_title_tv = view.findViewById(R.id.group_title_tv);
        group_title_tv.setText(TextUtils.isEmpty(item.getGroup_title()) ? "" : item.getGroup_title());

        LinearLayout text_layout = view.findViewById(R.id.text_layout);
        text_layout.removeAllViews();

        List<AttributeArrModel.Attrs> list = item.getAttrs();
        for (int i = 0; i < list.size(); i++) {
            AttributeArrModel.Attrs attrs = list.get(i);
            if (attrs == null) {
                continue;
            }
            View item_text = LayoutInflater.from(context).inflate(R.layout.item_hotels_group_buy_notice, null, false);
            IconTextView iconTextView = item_text.findViewById(R.id.icon_view);
            ImageView icon_img = item_text.findViewById(R.id.icon_img);
            // An icon that is empty or starts with "http" is loaded into the ImageView through
            // ImageUtils. Any other string is converted by Tool.getUnicodeChar and shown in
            // IconTextView. Exactly one of the two views is visible.
            if (TextUtils.isEmpty(attrs.getIcon()) || attrs.getIcon().startsWith("http")) {
                iconTextView.setVisibility(GONE);
                icon_img.setVisibility(VISIBLE);
                ImageUtils.loadImage(App.getInstance(), icon_img, attrs.getIcon(), R.mipmap.loading_logo, R.mipmap.loading_logo);
            } else {
                iconTextView.setVisibility(VISIBLE);
                icon_img.setVisibility(GONE);
                iconTextView.setIcon(Tool.getUnicodeChar(attrs.getIcon()));
            }

            TextView name_tv = item_text.findViewById(R.id.name_tv);
            name_tv.setText(TextUtils.isEmpty(attrs.getName()) ? "" : attrs.getName());

            TextView value_tv = item_text.findViewById(R.id.value_tv);
            value_tv.setText(attrs.getValue() == null || TextUtils.isEmpty(attrs.getValue()) ? "" : attrs.getValue());


            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Uses the picture library's ScreenUtils for the dp conversion, whereas the img and
            // label sections use the ucrop one.
            lp.topMargin = ScreenUtils.dip2px(context, 16f);
            text_layout.addView(item_text, lp);

        }


        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        item_parent.addView(view, lp);


    }

    /**
     * Icon section: all attrs are handed to IconTypeAdapter and laid out in a 5-column grid.
     */
    private void setIconTypeUI(AttributeArrModel item) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_icon_root_list, null, false);
        TextView group_title_tv = view.findViewById(R.id.group_title_tv);
        group_title_tv.setText(TextUtils.isEmpty(item.getGroup_title()) ? "" : item.getGroup_title());

        RecyclerView icon_recycler_view = view.findViewById(R.id.icon_recycler_view);
        // Five columns per row, so 7 attrs make one full row of 5 and a second row of 2.
        icon_recycler_view.setLayoutManager(new GridLayoutManager(context, 5));
        IconTypeAdapter iconTypeAdapter = new IconTypeAdapter(R.layout.item_icon_room);
        icon_recycler_view.setAdapter(iconTypeAdapter);
        iconTypeAdapter.setList(item.getAttrs());


        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        item_parent.addView(view, lp);


    }

    /**
     * Image section: the first attr's value is split on commas, and each non-empty URL becomes a
     * full-width image with a 12dp top margin.
     */
    private void setImageTypeUI(AttributeArrModel item) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_img_root_list, null, false);
        TextView group_title_tv = view.findViewById(R.id.group_title_tv);
        group_title_tv.setText(TextUtils.isEmpty(item.getGroup_title()) ? "" : item.getGroup_title());

        LinearLayout img_layout = view.findViewById(R.id.img_layout);
        String img_value = item.getAttrs().get(0).getValue();
        img_layout.removeAllViews();
        if (!TextUtils.isEmpty(img_value)) {
            // For example, "a.jpg,,b.jpg" splits into three parts, the empty middle one is
            // skipped, and two images result. Java's split also drops trailing empty strings, so a
            // trailing comma adds nothing.
            String[] img_value_arr = img_value.split(",");
            for (int i = 0; i < img_value_arr.length; i++) {
                String img_url = img_value_arr[i];
                if (TextUtils.isEmpty(img_url)) {
                    continue;
                }
                View img_item_view = LayoutInflater.from(context).inflate(R.layout.item_img_list, null, false);
                ImageView img_bg = img_item_view.findViewById(R.id.img_bg);
                ImageUtils.loadImage(App.getInstance(), img_bg, img_url, R.mipmap.loading_logo, R.mipmap.loading_logo);

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.topMargin = com.yalantis.ucrop.util.ScreenUtils.dip2px(context, 12f);
                img_layout.addView(img_item_view, lp);
            }

        }


        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        item_parent.addView(view, lp);
    }

    /**
     * Label section: each non-null attr becomes a row with its name, followed by its
     * comma-separated values shown as separate chips in a FlexboxLayout.
     */
    private void setLabelTypeUI(AttributeArrModel item) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_label_root_list, null, false);
        TextView group_title_tv = view.findViewById(R.id.group_title_tv);
        group_title_tv.setText(TextUtils.isEmpty(item.getGroup_title()) ? "" : item.getGroup_title());
        LinearLayout service_layout = view.findViewById(R.id.service_layout);
        List<AttributeArrModel.Attrs> list = item.getAttrs();
        for (int i = 0; i < list.size(); i++) {
            AttributeArrModel.Attrs attrs = list.get(i);
            if (attrs == null) {
                continue;
            }
            View item_view = LayoutInflater.from(context).inflate(R.layout.item_label_list, null, false);
            TextView name_tv = item_view.findViewById(R.id.name_tv);
            name_tv.setText(TextUtils.isEmpty(attrs.getName()) ? "" : attrs.getName());
            FlexboxLayout label_tv = item_view.findViewById(R.id.label_tv);
            label_tv.removeAllViews();
            String value = attrs.getValue();
            if (!TextUtils.isEmpty(value)) {
                // For example, a value of "Wi-Fi,Parking" yields two chips, and empty parts such
                // as those from ",," are skipped.
                String[] values = value.split(",");
                for (int j = 0; j < values.length; j++) {
                    String v = values[j];
                    if (TextUtils.isEmpty(v)) {
                        continue;
                    }
                    View v_view = LayoutInflater.from(context).inflate(R.layout.item_value_list, null, false);
                    TextView v_tv = v_view.findViewById(R.id.v_tv);
                    v_tv.setText(v);
                    label_tv.addView(v_view);

                }
            }

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each label row sits 12dp below the previous one inside service_layout.
            lp.topMargin = com.yalantis.ucrop.util.ScreenUtils.dip2px(context, 12f);
            service_layout.addView(item_view, lp);
        }

        // The label section is added even when every attr was null, in which case only its title
        // shows.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        item_parent.addView(view, lp);
    }

}
