/*
 * Shows a list of invoice headers in a ListView, each row with a radio mark, a type icon, a
 * subtitle, a default tag and a swipe menu that holds edit and delete actions. The owner passes in
 * a DeleteInvoice callback and calls setCurrentPostion when the user picks a row, and getView then
 * marks that row. While no row has been picked, the radio follows each item's is_check flag, so
 * the default invoice shows as selected. Replacing the list or changing the selection both call
 * notifyDataSetChanged, which re-runs getView for the visible rows.
 */
package com.pelmevex.visitantapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.model.InvoiceList;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class InvoiceListAdapter extends BaseAdapter {

    private Context context;
    private List<InvoiceList> listInvoice;
    /**
     * Index of the row the user picked. A value of -1 means nothing has been picked yet, which
     * lets getView fall back to each item's is_check flag.
     */
    private int currentPostion = -1;
    private DeleteInvoice deleteInvoice;
    /**
     * When true, the radio mark is hidden, so rows show no selection state at all.
     */
    private boolean isShow;

    public InvoiceListAdapter(Context context, List<InvoiceList> listInvoice, DeleteInvoice deleteInvoice, boolean isShow) {
        this.context = context;
        this.listInvoice = listInvoice;
        this.deleteInvoice = deleteInvoice;
        this.isShow = isShow;
    }

    public List<InvoiceList> getListInvoice() {
        return listInvoice;
    }

    /**
     * Replaces the backing list reference and redraws. After this, getCount and every click
     * handler read the new list.
     */
    public void setListAdapter(List<InvoiceList> list) {
        this.listInvoice = list;
        notifyDataSetChanged();
    }

    public void setCurrentPostion(int position) {
        this.currentPostion = position;
        notifyDataSetChanged();
    }

    /**
     * Callbacks for row actions. editInvoice and itemCliked receive the row position from getView,
     * while deleteOne receives the item's own id.
     */
    public interface DeleteInvoice {
        void deleteOne(int id);

        void itemCliked(int postion);

        void editInvoice(int id);
    }

    @Override
    public int getCount() {
        return listInvoice.size();
    }

    @Override
    public Object getItem(int position) {
        return listInvoice.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index also serves as the row id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when there is no recycled view to reuse. Its child views are
        // looked up once and stored in the tag, so later binds skip findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.invoice_item_layout, null);
            viewHolder.selected = convertView.findViewById(R.id.selected_item);
            viewHolder.edit = convertView.findViewById(R.id.edit_item);
            viewHolder.companyName = convertView.findViewById(R.id.company_name);
            viewHolder.defualtInvoice = convertView.findViewById(R.id.defautl);
            viewHolder.deleteInvoice = convertView.findViewById(R.id.delete_invoice);
            viewHolder.itemClicked = convertView.findViewById(R.id.item_clicked);
            viewHolder.menuLayout = convertView.findViewById(R.id.swipemenu_layout);
            viewHolder.invoice_type_img = convertView.findViewById(R.id.invoice_type_img);
            viewHolder.sub_title_tv = convertView.findViewById(R.id.sub_title_tv);
            // The background is chosen only when the row is inflated: the row created for position
            // 0 gets the rounded shape, and the others get plain white.
            if (position == 0) {
                convertView.setBackground(context.getResources().getDrawable(R.drawable.round_white_half_12_shape));
            } else {
                convertView.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (!isShow) {
            viewHolder.selected.setVisibility(View.VISIBLE);
        } else {
            viewHolder.selected.setVisibility(View.GONE);
        }
        // The explicit selection is applied first, and only the row equal to currentPostion gets
        // the selected icon.
        if (position == currentPostion) {
            viewHolder.selected.setImageResource(R.mipmap.radio_select);
        } else {
            viewHolder.selected.setImageResource(R.mipmap.radio_unselect);
        }
        // A title_type of 1 shows the unit icon and the tax number. Any other value shows the
        // personal icon and the phone number.
        if (1 == listInvoice.get(position).getTitle_type()) {
            viewHolder.invoice_type_img.setBackgroundResource(R.mipmap.unit_invoice_icon);
            viewHolder.sub_title_tv.setText(String.format("税号：%s", listInvoice.get(position).getCompany_duty()));
        } else {
            viewHolder.invoice_type_img.setBackgroundResource(R.mipmap.person_invoice_icon);
            viewHolder.sub_title_tv.setText(String.format("手机号：%s", listInvoice.get(position).getPhone()));
        }
        // Listeners are set again on every bind, so a recycled row reports the position it now
        // shows rather than the one it was inflated for.
        viewHolder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteInvoice.editInvoice(position);
            }
        });
        viewHolder.deleteInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteInvoice.deleteOne(listInvoice.get(position).getId());
            }
        });
        viewHolder.itemClicked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteInvoice.itemCliked(position);
            }
        });
        if (1 == listInvoice.get(position).getIs_check()) {
            viewHolder.defualtInvoice.setVisibility(View.VISIBLE);
            // With no explicit pick, the is_check flag overrides the radio set above. For example,
            // currentPostion -1 with is_check 1 shows the selected icon.
            if (currentPostion == -1) {
                viewHolder.selected.setImageResource(R.mipmap.radio_select);
            }
        } else {
            viewHolder.defualtInvoice.setVisibility(View.GONE);
            if (currentPostion == -1) {
                viewHolder.selected.setImageResource(R.mipmap.radio_unselect);
            }
        }

        viewHolder.companyName.setText(listInvoice.get(position).getTitle_name());
        // Closes the swipe menu without animation so a recycled row never appears already swiped
        // open.
        viewHolder.menuLayout.quickClose();
        return convertView;
    }

    public class ViewHolder {
        ImageView selected;
        TextView defualtInvoice;
        ImageView edit;
        TextView companyName;
        TextView deleteInvoice;
        View itemClicked;
        ImageView invoice_type_img;
        TextView sub_title_tv;
        SwipeMenuLayout menuLayout;
    }
}
