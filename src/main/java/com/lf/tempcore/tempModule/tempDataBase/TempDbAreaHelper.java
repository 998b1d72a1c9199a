/*
 * Reads area rows from the CSV asset and lists the children of a given parent id. The file is
 * loaded once on first query and kept in mRows until destory() clears it; the next query reloads
 * it. Both methods are synchronized on the helper, so loading and clearing never overlap.
 */
package com.lf.tempcore.tempModule.tempDataBase;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 地区数据（assets/area.csv：id,parent_id,name），按上级 id 查下级地区；中国的 id 为 2
 */
public class TempDbAreaHelper {
    private final Context mContext;
    private List<String[]> mRows;

    public TempDbAreaHelper(Context context) {
        // The application context is kept, so the helper doesn't hold an Activity.
        mContext = context.getApplicationContext();
    }

    public synchronized List<TempAreaBean> getCityDataByParentId(String parentId) {
        if (mRows == null) {
            mRows = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(mContext.getAssets().open("area.csv"), "UTF-8"))) {
                // The first line is a header and is skipped.
                reader.readLine();
                for (String line; (line = reader.readLine()) != null; ) {
                    // Blank lines are dropped. Each row is split on commas into id, parent id and
                    // name.
                    if (!line.trim().isEmpty()) mRows.add(line.trim().split(","));
                }
            } catch (IOException e) {
                // Read errors are rethrown unchecked, and mRows keeps whatever rows were read
                // before the failure.
                throw new RuntimeException(e);
            }
        }
        List<TempAreaBean> list = new ArrayList<>();
        for (String[] row : mRows) {
            // The parent id is compared as text, so "2" matches but "02" does not. Ids are parsed
            // as int.
            if (row[1].equals(parentId)) list.add(new TempAreaBean(Integer.parseInt(row[0]), row[2]));
        }
        return list;
    }

    /** 释放已读入的数据 */
    public synchronized void destory() {
        mRows = null;
    }
}
