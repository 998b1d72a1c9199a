/*
 * Holds global constants: a page size and pairs of activity codes in which the second code of each
 * pair is derived by adding one.
 */
package materials.building.chengdu.com.myapplication.base;

/**
 * 存放一些全局参数 常量
 */

public class Constant {
    public static final String msadId = "20177195";
    public static final int PAGE_SIZE = 10;

    /* Activity Result Code */
    // 选择地址
    public static final int SHIPPING_ADDRESS_CODE = 200;
    /**
     * Evaluates to 201, one past the shipping-address code.
     */
    public static final int SELECT_ADDRESS_CODE = SHIPPING_ADDRESS_CODE  + 1;

    // 选择银行卡
    public static final int BANK_LIST_RESULT_CODE = 203;
    /**
     * Evaluates to 204.
     */
    public static final int BANK_LIST_REQUEST_CODE = BANK_LIST_RESULT_CODE + 1;
}
