// Stand-in for the jzxiang time picker: a year-month-day dialog (android.app.DatePickerDialog inside) within the
// builder's bounds that reports the chosen date in milliseconds; the colours are accepted and unused.
package com.jzxiang.pickerview;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private Builder b;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(year, month, day);
                if (b.callBack != null) b.callBack.onDateSet(TimePickerDialog.this, c.getTimeInMillis());
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(b.min);
        dialog.getDatePicker().setMaxDate(b.max);
        dialog.setTitle(b.title);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, b.sure, dialog);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, b.cancel, dialog);
        return dialog;
    }

    public static class Builder {
        private OnDateSetListener callBack;
        private String cancel = "取消", sure = "确定", title = "";
        private long min = 0, max = Long.MAX_VALUE;

        public Builder setType(Type type) { return this; }
        public Builder setCallBack(OnDateSetListener callBack) { this.callBack = callBack; return this; }
        public Builder setCancelStringId(String cancel) { this.cancel = cancel; return this; }
        public Builder setSureStringId(String sure) { this.sure = sure; return this; }
        public Builder setTitleStringId(String title) { this.title = title; return this; }
        public Builder setMinMillseconds(long min) { this.min = min; return this; }
        public Builder setMaxMillseconds(long max) { this.max = max; return this; }
        /**
         * Both colours are ignored here; jzxiang's dialog tints its toolbar and wheels with them.
         */
        public Builder setThemeColor(int color) { return this; }
        public Builder setToolBarTextColor(int color) { return this; }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.b = this;
            dialog.setRetainInstance(true);
            return dialog;
        }
    }
}
