// Stand-in for the jzxiang time picker's field sets.
package com.jzxiang.pickerview.data;

public enum Type { YEAR_MONTH_DAY }
