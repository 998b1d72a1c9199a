/*
 * Static helpers that turn strings from the server into numbers, display text and flags for the
 * UI, with no shared state beyond the constant NULL_STR. Numeric strings are parsed through
 * BigDecimal, and empty input becomes zero or a caller default; sums and differences are trimmed
 * by subZeroAndDot before they are returned. Status codes are mapped to labels and to per-button
 * visibility checks for three order families: the unsuffixed methods pair with getMaorStatus,
 * suffix 1 with initOrderStatusToString, and suffix 2 with initOrderStatusToString2. Category keys
 * such as "wait_pay" become request status parameters or page titles.
 */
package materials.building.chengdu.com.myapplication.utils;

import android.text.TextUtils;

import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TempDataUtils {

    /**
     * Fallback text returned by the one-argument string2NotNull when the value is empty.
     */
    public final static String NULL_STR = "暂无";

    public static float string2Float(String average) {
        float f = 0;
        // Empty input gives 0. Any other text goes to BigDecimal, which accepts forms like "3.50"
        // or "1e2"; non-numeric text throws NumberFormatException out of this method, since
        // nothing here catches it.
        if (NullUtils.isEmpty(average)) {
            return 0f;
        }
        BigDecimal b = new BigDecimal(average);
        f = b.floatValue();
        return f;
    }


    /**
     * 验证输入的手机号格式是否符合
     *
     * @param mobiles
     * @return 是否合法
     */
    public static boolean isMobileNO(String mobiles) {
        // The pattern is compiled on every call. It needs exactly 11 digits: one of the listed
        // 3-digit prefixes followed by 8 digits. For example, "13812345678" matches, but
        // "16012345678" does not, because 16 is not a listed prefix.
        Pattern p = Pattern
                .compile("^(13[0-9]|14[57]|15[0-35-9]|17[6-8]|18[0-9])[0-9]{8}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }


    public static float string2Float(String average, int scan) {
        float f = 0;
        if (NullUtils.isEmpty(average)) {
            return 0f;
        }
        // Rounds half-up to scan decimals before narrowing to float. For example, "2.345" with
        // scan 2 becomes 2.35, and then the float holds the nearest binary value.
        BigDecimal b = new BigDecimal(average).setScale(scan, BigDecimal.ROUND_HALF_UP);
        f = b.floatValue();
        return f;
    }

    public static float string2FloatDiv(String average, float div, int scan) {
        float f = 0;
        if (NullUtils.isEmpty(average)) {
            return 0f;
        }
        BigDecimal b = new BigDecimal(average);
        // The division is done in float precision. If div is 0, d becomes Infinity or NaN, and the
        // BigDecimal(double) constructor on the next line throws NumberFormatException.
        float d = b.floatValue() / div;
        // BigDecimal(double) takes the exact binary value of d. For example, "1" with div 3 gives
        // 0.33333334f, which scan 2 rounds to 0.33.
        BigDecimal ff = new BigDecimal(d).setScale(scan, BigDecimal.ROUND_HALF_UP);
        f = ff.floatValue();
        return f;
    }

    public static double string2Double(String average) {
        double f = 0;
        if (NullUtils.isEmpty(average)) {
            // The 0f literal widens to 0.0 for the double return.
            return 0f;
        }
        BigDecimal b = new BigDecimal(average);
        f = b.doubleValue();
        return f;
    }

    /**
     * 多个数字字符串相加，空值按0计算
     *
     * @return 去掉多余的0与小数点之后的和
     */
    public static String doubleAddDouble(String... vs) {
        // Empty entries count as zero. For example, ("1.50", "", "2") sums to 3.50, and
        // subZeroAndDot returns "3.5". Calling it with no arguments returns "0".
        BigDecimal d = new BigDecimal("0");
        for (String v : vs) {
            if (TextUtils.isEmpty(v)) {
                v = "0";
            }
            BigDecimal b = new BigDecimal(v);
            d = d.add(b);
        }
        return subZeroAndDot(d.toString());
    }

    public static String doubleSubDouble(String v, String v1) {
        if (TextUtils.isEmpty(v)) {
            v = "0";
        }
        if (TextUtils.isEmpty(v1)) {
            v1 = "0";
        }
        BigDecimal d = new BigDecimal(v);
        BigDecimal b = new BigDecimal(v1);
        // BigDecimal keeps the larger scale. For example, "5" minus "5.0" gives "0.0", which
        // subZeroAndDot reduces to "0".
        return subZeroAndDot(d.subtract(b).toString());
    }

    public static int compareTo(String v, String v1) {
        if (TextUtils.isEmpty(v)) {
            v = "0";
        }
        if (TextUtils.isEmpty(v1)) {
            v1 = "0";
        }
        BigDecimal d = new BigDecimal(v);
        BigDecimal b = new BigDecimal(v1);
        // BigDecimal.compareTo ignores scale, so "2.0" and "2" compare as 0. Otherwise the result
        // is negative or positive as v is smaller or larger than v1.
        return d.compareTo(b);
    }

    /**
     * 把字符串 转换成 int，为空或无法解析时返回0
     *
     * @param pageLength
     * @return
     */
    public static int string2Int(String pageLength) {
        try {
            int f = 0;
            if (NullUtils.isEmpty(pageLength)) {
                return 0;
            }
            // intValue drops any fraction ("3.9" gives 3) and keeps only the low 32 bits of values
            // too large for an int. Text that cannot be parsed is caught below and yields 0.
            BigDecimal b = new BigDecimal(pageLength);
            f = b.intValue();
            return f;
        } catch (Exception ex) {
            ex.printStackTrace();

        }
        return 0;
    }

    /**
     * 把字符串 转换成 int，为空或无法解析时返回默认值
     *
     * @param pageLength
     * @return
     */
    public static int string2Int(String pageLength, int NullInt) {
        try {
            // Unlike the one-argument form, both empty and unparseable input return the caller's
            // NullInt.
            int f = NullInt;
            if (NullUtils.isEmpty(pageLength)) {
                return NullInt;
            }
            BigDecimal b = new BigDecimal(pageLength);
            f = b.intValue();
            return f;
        } catch (Exception ex) {
            ex.printStackTrace();

        }
        return NullInt;
    }


    /**
     * 把字符串 转换成Long
     *
     * @param pageLength
     * @return
     */
    public static long string2Long(String pageLength) {
        long f = 0;
        if (NullUtils.isEmpty(pageLength)) {
            return 0L;
        }
        // longValue drops the fraction. Parse failures are not caught here, so they propagate to
        // the caller.
        BigDecimal b = new BigDecimal(pageLength);
        f = b.longValue();
        return f;
    }


    /**
     * 把字符串 转换成Integer
     *
     * @param pageLength
     * @return
     */
    public static Integer string2Integer(String pageLength) {
        Integer f = 0;
        if (NullUtils.isEmpty(pageLength)) {
            return 0;
        }
        BigDecimal b = new BigDecimal(pageLength);
        // The int result is autoboxed; empty input also yields a boxed 0.
        f = b.intValue();
        return f;
    }


    //获取格式化金额
    public static String getMoney(String mon) {
        // The string is parsed to a double (empty gives 0) and passed to
        // TempFormatUtil.doubleToString together with the digit count 2.
        return TempFormatUtil.doubleToString(TempDataUtils.string2Double(mon), 2);
    }

    //获取只显示后四位的银行卡号
    public static String getBankCardFor4(String card) {
        // The argument is appended as given after the fixed mask, so the caller must pass only the
        // trailing digits. Empty input shows "00000".
        return "**** **** **** " + string2NotNull(card, "00000");
    }

    //获取格式化解决角标数目
    public static String getTopNum(String mon) {
        // Text that cannot be parsed becomes 0, which getTopNum(int) shows as "0".
        int num = string2Int(mon);
        return getTopNum(num);
    }


    //获取格式化解决角标数目
    public static String getTopNum(int num) {
        // Caps the badge text: 0 or negative gives "0", 5 gives "5", and 100 or more gives "99+".
        if (num <= 0) {
            return "0";
        } else if (num > 0 && num < 100) {
            return num + "";
        } else if (num >= 100) {
            return "99+";
        }
        return "0";
    }

    //处理空数据，不为空返回原数据，为空返回 默认数据
    public static String string2NotNull(String tsStr, String nullStr) {
        return (NullUtils.isEmpty(tsStr)) ? nullStr : tsStr;
    }


    //处理空数据，不为空返回原数据，为空返回 暂无
    public static String string2NotNull(String tsStr) {
        return (NullUtils.isEmpty(tsStr)) ? NULL_STR : tsStr;
    }


    public static Timestamp string2Timestamp(String tsStr) {
        // The current time is the fallback. Timestamp.valueOf is static and needs the form
        // yyyy-[m]m-[d]d hh:mm:ss[.f...]; on any parse error, the method returns the time taken
        // when it was entered.
        Timestamp ts = new Timestamp(System.currentTimeMillis());
        try {
            ts = ts.valueOf(tsStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ts;
    }

    public static List<String> StringToList(String[] mStrings) {
        List<String> strings2 = new ArrayList<String>();
        // Copies the elements into a new ArrayList, so the result can be resized, unlike
        // Arrays.asList.
        Collections.addAll(strings2, mStrings);
        return strings2;
    }

    public static String getYYSJ(String startHour, String startMine, String endHour, String endMine) {
        // Empty parts become "00" before parsing. For example, ("8", "5", "", "30") yields "08:05
        // - 00:30".
        startHour = (NullUtils.isEmpty(startHour)) ? "00" : startHour;
        startMine = (NullUtils.isEmpty(startMine)) ? "00" : startMine;

        endHour = (NullUtils.isEmpty(endHour)) ? "00" : endHour;
        endMine = (NullUtils.isEmpty(endMine)) ? "00" : endMine;

        // %02d pads each value to two digits. Text that cannot be parsed shows as "00" because
        // string2Int returns 0.
        return String.format("%02d:%02d - %02d:%02d", TempDataUtils.string2Int(startHour),
                TempDataUtils.string2Int(startMine),
                TempDataUtils.string2Int(endHour),
                TempDataUtils.string2Int(endMine));
    }

    /**
     * 根据 是1 或0 的状态返回true 或者false
     * 1 为 true
     * 0 为 false
     * 空 为 false
     *
     * @param status
     * @return
     */
    public static boolean isOneYesTwoNoNullNo(String status) {
        if (NullUtils.isEmpty(status)) {
            return false;
        }
        // Matching is exact, so only "1" and "1.0" give true; "01", " 1" and every other value
        // give false.
        switch (status) {
            case "0":
                return false;
            case "0.0":
                return false;
            case "1":
                return true;
            case "1.0":
                return true;
        }
        return false;
    }


    /**
     * 根据 是1 或者 2 的状态返回true 或者false
     * 1 为 true
     * 2 为 false
     *
     * @param businessStatus
     * @return
     */
    public static boolean isBusinessStatus(String businessStatus) {
        // Unlike the other checks, this calls isEmpty on the string itself, so the caller must
        // pass a non-null value.
        if (businessStatus.isEmpty()) {
            return false;
        }

        switch (businessStatus) {
            case "1":
                return true;
            case "2":
                return false;
        }
        return false;
    }


    /**
     * 使用java正则表达式去掉多余的.与0
     *
     * @param s
     * @return
     */
    public static String subZeroAndDot(String s) {
        // Runs only when a dot appears after the first character, so integers like "100" keep
        // their zeros. The anchored pattern strips every trailing zero ("2.500" becomes "2.5",
        // "100.0" becomes "100."), and the next line drops a dot left at the end ("100." becomes
        // "100").
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * 根据订单状态码返回状态描述，为空或未知返回“未有状态”
     *
     * @param maorStatus
     * @return
     */
    public static String getMaorStatus(String maorStatus) {
        // Both empty input and codes 1 to 15 not matched below fall back to the same "no status"
        // label.
        if (NullUtils.isEmpty(maorStatus)) {
            return "未有状态";
        }

        String status = "未有状态";
        switch (maorStatus) {
            case "1":
                status = "待支付";
                break;
            case "2":
                status = "待处理";
                break;
            case "3":
                status = "配送员已接单";
                break;
            case "4":
                status = "商家接单";
                break;
            case "5":
                status = "开始配送（前往商家）";
                break;
            case "6":
                status = "配送员取货";
                break;
            case "7":
                status = "配送员送达";
                break;
            case "8":
                status = "待评价";
                break;
            case "9":
                status = "已评价";
                break;
            case "10":
                status = "用户未支付取消订单";
                break;
            case "11":
                status = "已支付商家未接单";
                break;
            case "12":
                status = "商家拒单";
                break;
            case "13":
                status = "配送员抢单后取消订单";
                break;
            case "14":
                status = "暂无配送员接单";
                break;
            case "15":
                status = "暂无配送员接单用户申请退款";
                break;
            default:
                break;
        }

        return status;
    }

    /**
     * 订单操作按钮的显示规则，根据订单状态码判断
     */

    public static boolean isableCancelOrderable(String maorStatus) {
        // Uses the codes of getMaorStatus. Code "1" (awaiting payment) is the only case, the same
        // test as isablepayOrderable.
        return !NullUtils.isEmpty(maorStatus) && maorStatus.equals("1");
    }

    public static boolean isableExitOrderable(String maorStatus) {
        // Code "2" is awaiting processing and "12" is merchant rejection, per getMaorStatus.
        return !NullUtils.isEmpty(maorStatus) && (maorStatus.equals("2") || maorStatus.equals("12"));
    }

    public static boolean isableagainSponsorOrderable(String maorStatus) {
        // Codes "13" and "14" are the states where no courier is carrying the order.
        return !NullUtils.isEmpty(maorStatus) && (maorStatus.equals("14") || maorStatus.equals("13"));
    }

    public static boolean isablelookOrderable(String maorStatus) {
        return !NullUtils.isEmpty(maorStatus) && maorStatus.equals("8");
    }

    public static boolean isablepayOrderable(String maorStatus) {
        return !NullUtils.isEmpty(maorStatus) && maorStatus.equals("1");
    }

    public static boolean isableGetItOrderable(String maorStatus) {
        return !NullUtils.isEmpty(maorStatus) && maorStatus.equals("7");
    }


    /**
     * 把订单分类转换成状态参数，全部订单、空或未知分类返回空串
     *
     * @param orderStatus
     * @return
     */
    public static String initOrderStatus3(String orderStatus) {
        String status = "";
        // The == check compares references and is true only for that very string instance. Any
        // other "order_all" still reaches the switch, matches no case and keeps "", so the result
        // is the same.
        if (orderStatus == null || orderStatus == "order_all") {
            status = "";
        } else {
            // Here "wait_comment" maps to "3". initOrderStatus1 maps it to "4" and gives "3" to
            // "wait_delievery" instead, so callers must use the variant their request expects.
            switch (orderStatus) {
                case "wait_pay":
                    status = "1";
                    break;
                case "wait_receive":
                    status = "2";
                    break;
                case "wait_comment":
                    status = "3";
                    break;
                case "sale_service":
                    status = "4";
                    break;
            }
        }
        return status;
    }

    /**
     * 根据订单状态码返回状态描述，未知返回“订单状态未知”
     */
    public static String initOrderStatusToString(String orderState) {
        String status = "";
        // Switching on a null string throws NullPointerException, so orderState must be non-null.
        // Unmatched codes get the "status unknown" label.
        switch (orderState) {
            case "1":
                status = "待支付";
                break;
            case "2":
                status = "已支付";
                break;
            case "3":
                status = "备货";
                break;
            case "4":
                status = "配送员接单";
                break;
            case "5":
                status = "配送员到店";
                break;
            case "6":
                status = "配送中";
                break;
            case "7":
                status = "配送员送达";
                break;
            case "8":
                status = "待评论";
                break;
            case "9":
                status = "已评论";
                break;
            case "10":
                status = "申请退货";
                break;
            case "11":
                status = "退款中";
                break;
            case "12":
                status = "退货完成";
                break;
            case "13":
                status = "未支付取消订单";
                break;
            case "14":
                status = "已收货";
                break;
            default:
                status = "订单状态未知";
                break;
        }
        return status;
    }

    /**
     * 1 待支付  可显示“取消订单”
     */
    public static boolean isableCancelOrderable1(String maorStatus) {
        // The suffix-1 checks read the codes of initOrderStatusToString, where "1" is awaiting
        // payment.
        return !NullUtils.isEmpty(maorStatus) && maorStatus.equals("1");
    }

    /**
     * 1 待支付  可显示“支付”
     */
    public static boolean isablepayOrderable1(String maorStatus) {
        return !NullUtils.isEmpty(maorStatus) && maorStatus.equals("1");
    }

    /**
     * 2  mgorDeliveryMode！=0  查看配送信息
     */
    public static boolean isableDisplayBHZOrderable1(String maorStatus, String mgorDeliveryMode) {
        // Both values must be non-empty. For status "2", a delivery mode other than "0" selects
        // the delivery-info button.
        return !NullUtils.isEmpty(maorStatus) && !NullUtils.isEmpty(mgorDeliveryMode)
                && maorStatus.equals("2")
                && !mgorDeliveryMode.equals("0");
    }

    /**
     * 2待处理  mgorDeliveryMode == 0  查看提货码
     */
    public static boolean isablelookewmOrderable1(String maorStatus, String mgorDeliveryMode) {
        // This is the counterpart to isableDisplayBHZOrderable1. When status is "2" and mode is
        // non-empty, exactly one of the two is true.
        return !NullUtils.isEmpty(maorStatus) && !NullUtils.isEmpty(mgorDeliveryMode)
                && maorStatus.equals("2")
                && mgorDeliveryMode.equals("0");
    }

    /**
     * 8、9、14  mgorDeliveryMode为空或！=0
     */
    public static boolean isableOutItOrderable1(String maorStatus, String mgorDeliveryMode) {
        // Here the mode may be null or empty: any value except the exact "0" passes. Status must
        // be "8", "9" or "14".
        return !NullUtils.isEmpty(maorStatus)
                && !(mgorDeliveryMode != null && mgorDeliveryMode.equals("0"))
                && (maorStatus.equals("8") || maorStatus.equals("9") || maorStatus.equals("14"));
    }

    /**
     * 7 配送员送达
     */
    public static boolean isableGetItOrderable1(String maorStatus) {
        // Code "7" is courier delivered in initOrderStatusToString.
        return !NullUtils.isEmpty(maorStatus) && maorStatus.equals("7");
    }

    /**
     * 8待评价
     */
    public static boolean isablelookOrderable1(String maorStatus) {
        return !NullUtils.isEmpty(maorStatus) && maorStatus.equals("8");
    }

    /**
     * 把订单分类转换成状态参数，全部订单、空或未知分类返回空串
     *
     * @param orderStatus
     * @return
     */
    public static String initOrderStatus1(String orderStatus) {
        String status = "";
        // The reference comparison behaves as in initOrderStatus3. Unknown keys, including
        // "sale_service", return "".
        if (orderStatus == null || orderStatus == "order_all") {
            status = "";
        } else {
            switch (orderStatus) {
                case "wait_pay":
                    status = "1";
                    break;
                case "wait_receive":
                    status = "2";
                    break;
                case "wait_delievery":  //待配送
                    status = "3";
                    break;
                case "wait_comment":
                    status = "4";
                    break;
            }
        }
        return status;
    }


    /**
     * 根据团购订单状态码返回状态描述，未知返回空串
     */
    public static String initOrderStatusToString2(String orderState) {
        String status = "";
        // Suffix-2 group-buy codes. Null input throws NullPointerException, and unknown codes give
        // "".
        switch (orderState) {
            case "1":
                status = "待支付";
                break;
            case "2":
                status = "待使用";
                break;
            case "3":
                status = "团购券部分使用";
                break;
            case "4":
                status = "团购券已经全部使用";
                break;
            case "5":
                status = "已取消";
                break;
            case "6":
                status = "待退款";
                break;
            case "7":
                status = "退款完成";
                break;
            case "8":
                status = "已评价";
                break;
            default:
                status = "";
                break;
        }
        return status;
    }


    //1 待支付
    public static boolean isableCancelOrderable2(String maorStatus) {
        return !NullUtils.isEmpty(maorStatus) && maorStatus.equals("1");
    }

    //1 待支付
    public static boolean isablepayOrderable2(String maorStatus) {
        return !NullUtils.isEmpty(maorStatus) && maorStatus.equals("1");
    }

    //2 待使用  3 部分使用
    public static boolean isableWaitOrderable2(String maorStatus) {
        // True for code "2" (unused) and "3" (partly used), the states in which vouchers remain.
        return !NullUtils.isEmpty(maorStatus)
                && (maorStatus.equals("2") || maorStatus.equals("3"));
    }

    //4 已经全部使用
    public static boolean isablelookOrderable2(String maorStatus) {
        return !NullUtils.isEmpty(maorStatus) && maorStatus.equals("4");
    }

    //8 已评价
    public static boolean isablelookedOrderable2(String maorStatus) {
        return !NullUtils.isEmpty(maorStatus) && maorStatus.equals("8");
    }

    //5 取消
    public static boolean isableCanceledOrderable2(String maorStatus) {
        // Code "5" is cancelled in initOrderStatusToString2.
        return !NullUtils.isEmpty(maorStatus) && maorStatus.equals("5");
    }

    /**
     * 把订单分类转换成状态参数，全部订单、空或未知分类返回空串
     *
     * @param orderStatus
     * @return
     */
    public static String initOrderStatus2(String orderStatus) {
        String status = "";
        // The mapping is identical to initOrderStatus3.
        if (orderStatus == null || orderStatus == "order_all") {
            status = "";
        } else {
            switch (orderStatus) {
                case "wait_pay":
                    status = "1";
                    break;
                case "wait_receive":
                    status = "2";
                    break;
                case "wait_comment":
                    status = "3";
                    break;
                case "sale_service":
                    status = "4";
                    break;
            }
        }
        return status;
    }

    public static String getOrderTitle(String status) {
        // Null and unknown keys both get the all-orders title. The switch matches by content, so
        // any "order_all" string works here.
        if (status == null) {
            return "全部订单";
        }
        switch (status) {
            case "order_all":
                return "全部订单";
            case "wait_pay":
                return "待付款";
            case "wait_receive":
                return "待收货/使用";
            case "wait_comment":
                return "待评价";
            case "sale_service":
                return "退款/售后";
        }
        return "全部订单";
    }


    public static String getMgreIsMultiUse(String mgreIsMultiUse, String num) {
        // Returns the not-stackable label if either argument is null. num appears only for code
        // "2"; for example, ("2", "3") gives "可叠加3张".
        if (mgreIsMultiUse == null || num == null) {
            return "不可叠加";
        }

        switch (mgreIsMultiUse) {
            case "1":
                return "可自由叠加";
            case "2":
                return String.format("可叠加%s张", num);
            case "3":
                return "不可叠加";
            default:
                return "不可叠加";

        }
    }

    /**
     * 根据中文名取得第几位到第几位 字段 为* 显示
     *
     * @param name 汉字 姓名
     * @param num1 开始下标
     * @param num2 结束下标
     * @return
     */
    public static String getStarsString(String name, int num1, int num2) {
        // Empty input gives "".
        if (!NullUtils.isNotEmpty(name)) return "";

        char[] chars = name.toCharArray();
        // A one-character name is returned unmasked. For example, "张三丰" with (1, 2) becomes "张*丰".
        if (chars.length != 1) {
            // Only num1 >= 0 and num2 <= length are checked. If num1 >= num2, nothing is masked;
            // if the check fails, the name comes back unchanged.
            if (num1 >= 0 && num2 <= chars.length) {
                for (int i = num1; i < num2; i++) {
                    chars[i] = '*';
                }
            }
            name = String.copyValueOf(chars);
        }
        return name;
    }
}
