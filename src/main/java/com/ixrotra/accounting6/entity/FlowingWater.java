/*
 * Immutable value for one row of flowing_water, built from a database cursor and read by the list
 * adapter; amount stays the stored text and is never parsed here.
 */
package com.ixrotra.accounting6.entity;

/** 流水: one recorded transaction. */
public class FlowingWater {
    private final int type;//类型, see AmountUtil.isIncome
    private final String amount;//金额, an expense may carry a leading "-"
    private final String remark;//备注, what a search matches and the row shows

    public FlowingWater(int type, String amount, String remark) {
        this.type = type;
        this.amount = amount;
        this.remark = remark;
    }

    public int getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }

    public String getRemark() {
        return remark;
    }
}
