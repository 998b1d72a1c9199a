/*
 * Input filter for numeric fields. It builds the text as it would read after an edit and accepts
 * the edit only if that text is empty or parses as a number no greater than max. Otherwise it
 * shows a range toast and returns the replaced text, which cancels the edit. min only appears in
 * the toast message.
 */
package com.lf.tempcore.tempModule.tempUtils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

/**
 * 输入过滤：输入后的数值不得大于 max（输入过程中可暂时小于 min），否则不接受这次输入
 */
public class InputFiltor implements InputFilter {
    private final Context mContext;
    private final double mMax, mMin;

    public InputFiltor(Context context, String max, String min) {
        mContext = context;
        // Both bounds are parsed here, so a non-numeric bound throws NumberFormatException at
        // construction.
        mMax = Double.parseDouble(max);
        mMin = Double.parseDouble(min);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text before the edit point, the inserted part and the rest after it give the text
        // the user would see.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        // Returning null keeps the edit as typed, so clearing the field is always allowed.
        if (result.isEmpty()) return null;
        try {
            double value = Double.parseDouble(result);
            // With max 100, "99" is accepted while "101" is rejected. Text that doesn't parse,
            // such as "-" alone, is rejected too.
            if (value <= mMax) return null;
        } catch (NumberFormatException ignored) {
        }
        Toast.makeText(mContext, "请输入" + TempFormatUtil.doubleToString(mMin, 0) + "到" + TempFormatUtil.doubleToString(mMax, 0) + "之间的数", Toast.LENGTH_SHORT).show();
        // Returning the replaced text undoes the edit.
        return dest.subSequence(dstart, dend);
    }
}
