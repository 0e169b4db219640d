/*
 * Reads FlowingWater records from the flowing_water table through the shared open helper, building
 * a list from a cursor that the try-with-resources closes.
 */
package com.ixrotra.accounting6.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixrotra.accounting6.entity.FlowingWater;

import java.util.ArrayList;
import java.util.List;

public class FlowingWaterDao {
    private final SQLiteOpenHelper helper;

    FlowingWaterDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /** 按关键字查询: the records whose remark contains keyword, oldest first. */
    public List<FlowingWater> searchByKeyword(String keyword) {
        List<FlowingWater> result = new ArrayList<>();
        // instr gives the 1-based position of keyword within remark, or 0 when it is absent, so ">
        // 0" is a substring match. For example, 午饭 matches 午饭退款 at position 1. A NULL remark never
        // matches. Ordering by the autoincrement id returns rows in the order they were inserted.
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT type, amount, remark FROM flowing_water WHERE instr(remark, ?) > 0 ORDER BY id",
                new String[]{keyword})) {
            while (cursor.moveToNext()) {
                // Column indexes follow the SELECT list: 0 is type, 1 is amount and 2 is remark.
                result.add(new FlowingWater(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return result;
    }
}
