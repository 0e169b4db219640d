/*
 * Only type 1 counts as income; 0 or any other type is an expense.
 */
package com.ixrotra.accounting6.common;

public class AmountUtil {
    /** The type of an income; every other type is an expense. */
    public static final int TYPE_INCOME = 1;

    public static boolean isIncome(int type) {
        return type == TYPE_INCOME;
    }
}
