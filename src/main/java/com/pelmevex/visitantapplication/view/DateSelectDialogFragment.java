/*
 * Hosts the date picker layout as a fragment in a Material bottom sheet. It inflates
 * dialog_select_date and fills its content_layout with three CalendarViewLayout pages. Unlike
 * DateSelectDialog, it sets no month, selection or click listener on the pages and wires no
 * buttons.
 */
package com.pelmevex.visitantapplication.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelmevex.visitantapplication.R;

public class DateSelectDialogFragment extends BottomSheetDialogFragment {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here in onCreate, before the dialog is created, for it to take
        // effect.
        setStyle(STYLE_NORMAL,R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_date,container,false);
        intView(view);
        return view;
    }

    private void intView(View view) {
        LinearLayout content_layout = view.findViewById(R.id.content_layout);
        for (int i = 0; i < 3; i++) {
            CalendarViewLayout calendarViewLayout = new CalendarViewLayout(view.getContext());
            content_layout.addView(calendarViewLayout);
        }

    }
}
