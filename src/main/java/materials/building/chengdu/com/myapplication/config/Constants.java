/*
 * Collects the app-wide constants: keys and fixed values that screens exchange, request and result
 * codes, member level codes, order type and status values, and cache folder paths. Most fields are
 * final, but a group of public static flags and counters can be changed at run time and are shared
 * by every class in the process. The cache paths are worked out once, when the class is first
 * loaded, from Environment.getExternalStorageDirectory().
 */
package materials.building.chengdu.com.myapplication.config;

import android.os.Environment;

public class Constants {
	/**
	 * These four ints pick which kind of web page to show, so a new page type needs a value
	 * outside 0 to 3.
	 */
	public static final int WEB_FLAG_HELP = 0; //帮助中心
	public static final int WEB_FLAG_QUESTION = 1;//常见问题
	public static final int WEB_MEMBER_RIGHT = 2;//会员特权
	public static final int WEB_MEMBER_RULE = 3;//会员等级规则
	/**
	 * ADDR_EDIT_TYPE is the key, and ADDR_ADD or ADDR_EDIT is the value stored under it to choose
	 * between adding and editing an address.
	 */
	public static final String ADDR_EDIT_TYPE = "edit_type"; //地址编辑
	public static final String ADDR_ADD = "add";             //新增地址
	public static final String ADDR_EDIT = "edit";           //编辑地址
	public static final String KEY_ADDR_EDIT_DATA = "KEY_ADDR_EDIT_DATA";
	/**
	 * Result codes are plain ints, so a receiver only tells them apart by comparing with these
	 * exact numbers.
	 */
	public static final int KEY_RESULT_CODE_ADD_ADDRESS = 66; //添加地址成功
	public static final String TEMP_KEY = "tempKey";          //积分记录
	public static final String TEMP_KEY_1 = "tempKey_1";      //常见问题
	public static final String TEMP_KEY_2 = "tempKey_2";      //签约列表
	public static final String TEMP_KEY_3 = "tempKey_3";      //签约详情
	/**
	 * The key and value are used as a pair: the value is stored under the key to report a WeChat
	 * payment success.
	 */
	public static final String WEI_XIN_PAY_SUCCESS_VALUES = "we_chat_pay_success";  //微信支付成功
	public static final String WEI_XIN_PAY_SUCCESS_KEY = "we_chat_pay_success_key";  //微信支付成功
	/**
	 * Each buy source has its own key and value: a detail purchase is 0 under buyFromDetail, a bag
	 * purchase is 1 under buyFromBag.
	 */
	public static final String BUY_FROME_DETAIL_KEY = "buyFromDetail";         //立即购买
	public static final int BUY_FROME_DETAIL_VALUE = 0;           //立即购买
	public static final String BUY_FROME_BAG_KEY = "buyFromBag";               //购物车购买
	public static final int BUY_FROME_BAG_VALUE = 1;              //购物车购买
	public static final int RESULT_COMMENT = 113;                 //订单和跳转评论
	public static final int KEY_RESULT_CODE_EMAIL = 44;

	public static final int KEY_RESULT_CODE_PHONE = 55;
	public static final int RESULT_CODE_ADD_BANK = 88;            //刷新添加银行卡
	public static final int KEY_RESULT_CODE_MAP_1 = 1;
	public static final int KEY_RESULT_CODE_ADDRESS_1 = 22;       //回调--选择省级地址
	public static final int KEY_RESULT_CODE_ADDRESS_2 = 33;       //回调--选择市级地址
	public static final int KEY_RESULT_CODE_LOGIN = 99;           //回调--重新登录
	/**
	 * 11 is also the value of ACT_RESULT_MAP_CODE, so a result of 11 must be read together with
	 * the request code that started it.
	 */
	public static final int KEY_RESULT_CODE_COMMIT_1 = 11;        //评论成功
	public static final int RESULT_MESSAGE_DETAIL = 112;          //留言成功
	public static final String ADDR_ID = "addId";
	public static final String GOLD_TEXT = "GOLD_TEXT";          //金额 提现
	public static final String SILVER_TEXT = "SILVER_TEXT";          //金额 提现
	public static final String PAY_MONEY = "payMoney";           //跳转到付款界面
	public static final String PAY_ORDER_ID = "orderId";
	public static final String PAY_ORDER_NUMBER = "ordernumber";
	public static final String PAY_GOODS_NAME = "goodsName";
	public static final String PAY_GOODS_DETAIL = "goodsDetail";
	public static final String PAY_VIP = "vip_pay";              //会费 缴费
	public static final String PAY_WUYE = "wuye_pay";            //物业费 缴费
	public static final String PAY_CAR = "car_pay";              //车位费 缴费
	public static final String NEW_GOODS_COMMENT = "new_goods_comment";    //商品详情评价
	/**
	 * 默认：20150536
	 普卡：20150537
	 金卡：20150538
	 */
	public static final String PLATINUM_MEMBER = "20150537";  //普卡
	/**
	 * Member levels are compared as strings, so callers must match these codes with string
	 * equality, not numbers.
	 */
	public static final String EXTREME_MEMBER = "20150538";   //金卡
	public static final String ORDINARY_MEMBER = "20150536";  //默认

	/**
	 * Keys for passing a web page title, address and post flag to a page that shows web content.
	 */
	public static final String KEY_WEB_TITLE = "web_title";
	public static final String KEY_WEB_URL = "web_url";
	public static final String KEY_WEB_POST = "web_post";
	public static final String USER_DEFINE_NAME = "优品汇在线商城";      //添加商品默认名称
	public static final String USER_ENMONEY_NAME = "优品汇钱包充值";     //钱包充值

	/*****************************************修改地址****************************************************/
	public static final String EditAdId = "msadId";                    //收货地址id
	/**
	 * Each key carries one field of a shipping address, all sharing the msad prefix.
	 */
	public static final String EditReceiverName = "msadReceiverName";  //收货人姓名
	public static final String EditAddrName= "msadAddrName";          //省市县
	public static final String EditAddrId= "msadAddrId";
	public static final String EditDetailedAddr = "msadDetailedAddr";  //详细地址
	public static final String EditPhone= "msadPhone";                 //联系电话
	public static final String EditIsDefault= "msadIsDefault";         //默认地址
	/**
	 * These fields are not final, so any class can change them and every reader sees the latest
	 * value until the process ends.
	 */
	public static boolean ISSWITHCFRAGMENT = false;
	public static boolean IS_RESTART_DATA = false;
	/**
	 * SEARCH_KEY starts at 0, the same value as SEARCH_KEY_GOODS, so a search with no other choice
	 * is treated as a goods search; brand is 1 and shop is 2.
	 */
	public static int SEARCH_KEY = 0;
	public static int SEARCH_KEY_GOODS = 0;
	public static int SEARCH_KEY_BRAND = 1;
	public static int SEARCH_KEY_SHOP = 2;

	/**
	 * Values stored under PAY_ORDER_TYPE_KEY must be matched exactly as spelled here, including
	 * "totla".
	 */
	public final static String  PAY_ORDER_TYPE_KEY = "type";
	public final static String  PAY_ORDER_TYPE_VALUE_GGODS     = "goods";         //商品
	public final static String  PAY_ORDER_TYPE_VALUE_TAKEOUT   = "takeout";       //外卖
	public final static String  PAY_ORDER_TYPE_VALUE_BAG       = "bag";           //从购物车购买
	public final static String  PAY_ORDER_TYPE_VALUE_CAR       = "car";           //从购物车购买
	public final static String  PAY_ORDER_TYPE_VALUE_YOUHUI    = "youhui";        //优惠券
	public final static String  PAY_ORDER_TYPE_VALUE_TOTLE     = "totla";         //缴纳费用
	public final static String  PAY_ORDER_TYPE_VALUE_CANYU     = "canyu";         //团购报名 参与活动
	public final static String  PAY_ORDER_TYPE_VALUE_GROUP_BUY_GOODS  = "group_buy_goods";  //团购

	/**
	 * String order statuses are stored under ORDER_STATUS_KEY to choose which order list to show.
	 */
	public final static String ORDER_STATUS_KEY = "order_status";
	public final static String ORDER_STATUS_ALL = "order_all";
	public final static String ORDER_STATUS_WAIT_PAY = "wait_pay";
	public static final String ORDER_STATUS_WAIT_DELIEVERY = "wait_delievery";
	public static final String ORDER_STATUS_WAIT_RECEIVE="wait_receive";
	public static final String ORDER_STATUS_SALE_SERVICE="sale_service";
	public static final String ORDER_STATUS_WAIT_COMMENT = "wait_comment";
	public final static String  GOODS_DETAIL_KEY = "goods_detail_key";
	public static final String  GWC_KEY = "gwc_key";
	public static final String  TEMP_SEARCH_KEY = "searchKey";
	public static final int ACT_REQUEST_MAP_CODE = 10;
	public static final int ACT_RESULT_MAP_CODE = 11;
	/**
	 * Each numeric order status equals its suffix, from 1 to 12.
	 */
	public static final int ORDER_STATUS_1 = 1;
	public static final int ORDER_STATUS_2 = 2;
	public static final int ORDER_STATUS_3 = 3;
	public static final int ORDER_STATUS_4 = 4;
	public static final int ORDER_STATUS_5 = 5;
	public static final int ORDER_STATUS_6 = 6;
	public static final int ORDER_STATUS_7 = 7;
	public static final int ORDER_STATUS_8 = 8;
	public static final int ORDER_STATUS_9 = 9;
	public static final int ORDER_STATUS_10 = 10;
	public static final int ORDER_STATUS_11 = 11;
	public static final int ORDER_STATUS_12 = 12;
	/**
	 * ACTIVITY_KEY starts at -1, a value that matches neither ACTIVITY_KEY_CENTER (0) nor
	 * ACTIVITY_KEY_PERSONAL (1).
	 */
	public static int ACTIVITY_KEY = -1;
	public static int ACTIVITY_KEY_CENTER   = 0;
	public static int ACTIVITY_KEY_PERSONAL = 1;
	/**
	 * These codes are numbers held as strings; COMMENTY_VALUES_FOODS_SRORE and ORDER_TYPE_GROUP
	 * are both "2", so a match only means something in its own context.
	 */
	public static String COMMENTY_VALUES_GROUP_BUY  = "1";
	public static String COMMENTY_VALUES_FOODS_SRORE  = "2";
	public static String ORDER_TYPE_GROUP = "2";
	public static String PAY_PASSWORD_SET_KEY    = "set";
	public static String PAY_PASSWORD_UPDATE_KEY = "update";
	public static String COLOR_ID = "";
	public static int TYPE1 = 0;
	/********************缓存路径*******************/
	public static final String SDCARD_CACHE_PATH = Environment
			.getExternalStorageDirectory().getAbsolutePath() + "/ibds/Cache/";
	/**
	 * The database and apk paths have no trailing slash, unlike SDCARD_CACHE_PATH, so callers must
	 * add a separator before appending a file name.
	 */
	public static final String SDCARD_CACHE_PATH_DATABASE = Environment
			.getExternalStorageDirectory().getAbsolutePath()
			+ "/ibds/Cache/db";
	public static final String SDCARD_CACHE_PATH_APKPATH = Environment
			.getExternalStorageDirectory().getAbsolutePath()
			+ "/ibds/Cache/apk";

}
