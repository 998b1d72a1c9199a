/*
 * Collects the server endpoints used for web pages and queries as string constants built on one
 * base address, plus helpers that turn a stored image name into a download URL. Unlike
 * BaseUriConfig, the image download path here ends in .do, so the two classes give different URLs
 * for the same file name.
 */
package materials.building.chengdu.com.myapplication.config;

import android.text.TextUtils;

public class URIConfig {

    public static final String BASE_URL = "http://203.0.113.10:8082/";
    public static final String BASE_IMG_URL = BASE_URL + "common/file/download.do?storeFileName=";

    //URI地址
    public static final String BASE_URL1 = BASE_URL + "";
    /**
     * Appending an empty string makes BASE_URL1 the same text as BASE_URL. Constants built on
     * either one therefore share a prefix, and BASE_IMG_URL1 matches BASE_IMG_URL.
     */
    public static final String BASE_IMG_URL1 = BASE_URL1 + "common/file/download.do?storeFileName=";

    //平台介绍
    public static final String URL_COMMON_PLATFORM_INFO = BASE_URL1 + "ibds/app/public/queryPlatform.spm";

    //帮助中心----常见问题
    public static final String URL_COMMON_QUESTION = BASE_URL1 + "ibds/app/public/queryAppUsingHelp.spm?helpId=";

    /**
     * Same string as URL_COMMON_QUESTION; callers append a help id after helpId=.
     */
    public static final String URL_COMMON_NEWS_DETAIL = BASE_URL1 + "ibds/app/public/queryAppUsingHelp.spm?helpId=";

    //站内消息详情
    public static final String URL_NOTICE_CENTRER_DETAIL = BASE_URL1 + "ibds/app/public/queryMessageInfo.spm?";

    //商品积分记录---查看详情
    public static final String URL_SCORE_INFO = BASE_URL+"ibds/app/public/queryContext.spm?goodsId=";

    //查看平台活动详情
    public static final String URL_ACTIVITY_INFO = BASE_URL1 + "ibds/app/public/queryDesc.spm?avitiId=";

    //商品详情
    public static final String URL_QUERYGOODS_DETAIL_INFO = BASE_URL1 + "ibds/app/public/mall/queryGoodsDetails.spm?goodsId=";

    //会员规则
    public static final String URL_COMMON_MEMBER_RULE = BASE_URL1 + "ibds/app/public/goToMemberLevelRule.spm";
    public static final String URL_COMMON_SCORE_RULE = BASE_URL1 + "ibds/webapp/page/memberScoreRule.html";


    //会员特权
    public static final String URL_COMMON_MEMBER_RIGHT = BASE_URL+"ibds/webapp/page/memberPrivilege.html";
    /**
     * Unlike the other helpId URLs, this one already carries its id and is used as it stands.
     */
    public static final String URL_COMMON_SCORE_SALE_RULE = BASE_URL + "ibds/app/public/queryAppUsingHelp.spm?helpId=20160101";

    public static final String URL_EPURSE_INTRODUCE = BASE_URL + "ibds/webapp/page/epurseDetail.html";



    public static final String URL_GOODS_RETURN_RULE = BASE_URL + "ibds/webapp/page/goodsReturns.html";
    public static final String URL_GOODS_RETURN_INFO = BASE_URL + "ibds/webapp/page/goodsReturnsToEpurse.html";

    public static final String URL_COMMON_SCORE_AWARD_PLAN = BASE_URL+"ibds/webapp/page/memberScorePrize.html";

    //用户协议
    public static final String URL_USER_AGREEMENT = BASE_URL+"ibds/userAgreement.html";
    //商家入驻
    public static final String URL_BUSSINESS_IN = BASE_URL+"ibds/webapp/page/storeInvestment.html";

    /**
     * Callers append the store id after mstoId=. The next constant works the same way with a
     * group-buy id after mgprId=.
     */
    public static final String getStoreDetail = BASE_URL+"ibds/app/public/getStoreDetail.spm?mstoId="; //商家详情

    public static final String getGrouponDetail = BASE_URL+"ibds/app/public/getGrouponDetail.spm?mgprId=";  //团购详情

    public static final String getAboutUs = BASE_URL+"ibds/app/public/getAboutUs.spm";  //关于我们



    /**
     * For example, "img/p.png" becomes BASE_URL +
     * "common/file/download.do?storeFileName=img/p.png". Null or empty input gives "", and
     * absolute http or https addresses pass through unchanged.
     */
    public static String makeImageUrl(String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            imgUrl = "";
        } else if (!imgUrl.startsWith("http://")
                && !imgUrl.startsWith("https://")) {
            imgUrl = BASE_IMG_URL + imgUrl;
        }
        return imgUrl;
    }

    /**
     * Gives the same result as makeImageUrl, since BASE_IMG_URL1 holds the same text as
     * BASE_IMG_URL.
     */
    public static String makeImageUrl1(String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            imgUrl = "";
        } else if (!imgUrl.startsWith("http://")
                && !imgUrl.startsWith("https://")) {
            imgUrl = BASE_IMG_URL1 + imgUrl;
        }
        return imgUrl;
    }

    public static String makeImageUrl(String imgUrl, int width, int height) {
        // Null or empty input gives "". Any other name is prefixed with BASE_IMG_URL, without the
        // http/https check that the one-argument form makes.
        if (TextUtils.isEmpty(imgUrl)) {
            return "";
        }
        if (!TextUtils.isEmpty(width + "") && !TextUtils.isEmpty(height + "")) {
            return BASE_IMG_URL + imgUrl;
        } else {
            return BASE_IMG_URL + imgUrl + "&imgwidth=" + width + "&imgheight=" + height;
        }
    }
}
