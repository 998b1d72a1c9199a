/*
 * Holds the mall server's base address and the full URLs built from it, and turns stored image
 * names into download URLs. Constants that end in "=" expect the caller to append an id or a file
 * name.
 */
package materials.building.chengdu.com.myapplication.config;

import android.text.TextUtils;

public class BaseUriConfig {

    public static final String BASE_URL = "http://mall.example/";
    public static final String BASE_IMG_URL = BASE_URL +
            "common/file/download.htm?storeFileName=";

    public static final String SHARE_HOME = BASE_URL +
            "app/public/memberSpread/spread.htm?museId=";
    public static final String SHARE_EWM = BASE_URL +
            "app/private/memberSpread/mySpreadPng.htm";
    public static final String BASE_SHARE = BASE_URL +
            "app/public/system/appDownload.spm";
    public static final String QUERY_GOODS_DETAILS = BASE_URL +
            "app/public/mallGoods/mallGoodsMgooDesc.htm?mgooId=";

    //站内信
    public static final String message = BASE_URL
            + "app/private/mallMessage/findMallMessageDetailH5.htm";


    /**
     * 拼接图片完整地址，已是完整地址则原样返回
     */
    public static String makeImageUrl(String imgUrl) {
        // Null or empty input gives "", and an absolute http or https address comes back
        // unchanged. Anything else is treated as a stored file name, so "a.jpg" becomes
        // BASE_IMG_URL + "a.jpg".
        if (TextUtils.isEmpty(imgUrl)) {
            imgUrl = "";
        } else if (!imgUrl.startsWith("http://")
                && !imgUrl.startsWith("https://")) {
            imgUrl = BASE_IMG_URL + imgUrl;
        }
        return imgUrl;
    }

    public static String makeImageUrl(String imgUrl, int width, int height) {
        // Null or empty input yields "" rather than a bare download URL.
        if (TextUtils.isEmpty(imgUrl)) {
            return "";
        }
        if (!TextUtils.isEmpty(width + "") && !TextUtils.isEmpty(height + "")) {
            return BASE_IMG_URL+imgUrl;
        } else {
            return BASE_IMG_URL+imgUrl+"&imgwidth="+width+"&imgheight="+height;
        }
    }
}
