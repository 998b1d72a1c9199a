/*
 * Retrofit service whose methods each map to one POST path, relative to the base URL of the
 * Retrofit instance that creates it, and return an RxJava Observable that performs the request
 * when subscribed. Every form field is a String, so numbers such as page 1 travel as "1", and
 * arguments can be swapped without a compile error. Methods on app/private paths take museId,
 * musePassword and museOnlineTag first; the presenters here read them from TempLoginConfig.
 * userLogin sends the login name and password, and PreUserLoginImpl stores the id and online key
 * it returns.
 */
package materials.building.chengdu.com.myapplication.api;

import com.lf.tempcore.tempResponse.RespUserLogin;
import com.lf.tempcore.tempResponse.TempResponse;
import com.squareup.okhttp.RequestBody;

import java.util.Map;

import materials.building.chengdu.com.myapplication.entity.GoodsInfo;
import materials.building.chengdu.com.myapplication.entity.ResCarOrder;
import materials.building.chengdu.com.myapplication.entity.ResOrder;
import materials.building.chengdu.com.myapplication.response.*;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PartMap;
import rx.Observable;

/**
 * 接口：app/public 无需登录，app/private 带 museId、musePassword、museOnlineTag
 */
public interface TempAction {

    /*账号*/
    @FormUrlEncoded
    @POST("app/public/mallMember/userLogin.htm")
    Observable<RespUserLogin> userLogin(@Field("museLoginName") String museLoginName, @Field("musePassword") String musePassword);

    /**
     * PreRegisterImpl.registerCode passes false to call, so a flag-1 reply goes to
     * registerCodeSuccess.
     */
    @FormUrlEncoded
    @POST("app/public/mallMember/registerCode.htm")
    Observable<TempResponse> registerCode(@Field("mobile") String mobile);

    /**
     * PreRegisterImpl passes username, password, realName and identifyCode in this same order,
     * filling museLoginName, musePassword, museTrueName and identifyCode; flag 1 reaches
     * appUserRegisterSuccess.
     */
    @FormUrlEncoded
    @POST("app/public/mallMember/appUserRegister.htm")
    Observable<TempResponse> appUserRegister(@Field("museLoginName") String museLoginName, @Field("musePassword") String musePassword,
                                             @Field("museTrueName") String museTrueName, @Field("identifyCode") String identifyCode);

    /**
     * Same single mobile field as registerCode but a separate path; PreForgetPasswordImpl routes a
     * flag-1 reply to sendForgetCodeSuccess.
     */
    @FormUrlEncoded
    @POST("app/public/mallMember/sendForgetCode.htm")
    Observable<TempResponse> sendForgetCode(@Field("mobile") String mobile);

    /**
     * PreForgetPasswordImpl's first argument, named sueLastDynamicPass there, fills the mobile
     * field here, followed by the new password and verifyCode.
     */
    @FormUrlEncoded
    @POST("app/public/mallMember/doForget.htm")
    Observable<TempResponse> doForget(@Field("mobile") String mobile, @Field("musePassword") String musePassword, @Field("verifyCode") String verifyCode);

    /**
     * Sends nothing beyond the three session fields and gets back the base TempResponse type.
     */
    @FormUrlEncoded
    @POST("app/private/mallMember/updateLoginById.htm")
    Observable<TempResponse> updateLoginById(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag);

    /**
     * PrePersonalInfoImpl sends the stored id, password and online key, and recognises the reply
     * by its RespGetPersonInfo type before handing it to queryMemberInfoByIdSuccess.
     */
    @FormUrlEncoded
    @POST("app/private/mallMember/queryMemberInfoById.htm")
    Observable<RespGetPersonInfo> queryMemberInfoById(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag);

    /**
     * After the session fields come image, nickname, address, sex and birthday, matching
     * PrePersonalInfoImpl's head, nickname, address, sex and bir; the base TempResponse reply
     * falls to updateMemberSuccess there.
     */
    @FormUrlEncoded
    @POST("app/private/mallMember/updateMember.htm")
    Observable<TempResponse> updateMember(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                          @Field("museImage") String museImage, @Field("museNickName") String museNickName, @Field("museAddress") String museAddress,
                                          @Field("museSex") String museSex, @Field("museBirthday") String museBirthday);

    /**
     * The session musePassword is separate from the three change fields oldPassword, newPassword
     * and rePassword, and all are sent as given.
     */
    @FormUrlEncoded
    @POST("app/private/mallMember/updateUserPassword.htm")
    Observable<TempResponse> updateUserPassword(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                                @Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword, @Field("rePassword") String rePassword);

    /**
     * The reply type RespModifyPayWord is also used by getDeliveryFee, so one response class
     * parses both replies.
     */
    @FormUrlEncoded
    @POST("app/private/mallMember/getIsSetPwd.htm")
    Observable<RespModifyPayWord> getIsSetPwd(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag);

    /**
     * musePayPwd is the same field name that updUserPayPwd and epursePayOrder send; this call
     * takes no code.
     */
    @FormUrlEncoded
    @POST("app/private/mallMember/setUserPayPwd.htm")
    Observable<TempResponse> setUserPayPwd(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                           @Field("musePayPwd") String musePayPwd);

    /**
     * Unlike registerCode and sendForgetCode, this code request is on an app/private path and
     * needs the session fields before mobile.
     */
    @FormUrlEncoded
    @POST("app/private/mallMember/sendUpdPayPwdCode.htm")
    Observable<TempResponse> sendUpdPayPwdCode(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                               @Field("mobile") String mobile);

    /**
     * code comes before musePayPwd; both are Strings, so a call with the two swapped still
     * compiles.
     */
    @FormUrlEncoded
    @POST("app/private/mallMember/updUserPayPwd.htm")
    Observable<TempResponse> updUserPayPwd(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                           @Field("code") String code, @Field("musePayPwd") String musePayPwd);

    /**
     * On an app/public path yet keyed by museId alone, without password or online tag; the reply
     * is RespJifen.
     */
    @FormUrlEncoded
    @POST("app/public/mallMember/getMemberIntegration.htm")
    Observable<RespJifen> getMemberIntegration(@Field("museId") String museId);

    /*系统*/
    @FormUrlEncoded
    @POST("app/public/system/findAppVersion.htm")
    Observable<RespSetVersion> findAppVersion(@Field("sverType") String sverType, @Field("sverIsUpdate") String sverIsUpdate);

    @POST("app/public/system/findBanner.htm")
    Observable<RespFindBanner> findBanner();

    /**
     * One proId field; the reply is parsed as RespAboutUs.
     */
    @FormUrlEncoded
    @POST("app/public/system/findProject.htm")
    Observable<RespAboutUs> findProject(@Field("proId") String proId);

    /**
     * One ruleId field; the reply is RespShoppingdetailYufen, a type no other method here returns.
     */
    @FormUrlEncoded
    @POST("app/public/system/getRule.htm")
    Observable<RespShoppingdetailYufen> getRule(@Field("ruleId") String ruleId);

    /**
     * ActFeedBack sends the stored session values and the trimmed text as content, and closes its
     * screen on flag 1.
     */
    @FormUrlEncoded
    @POST("app/private/system/saveFeedback.htm")
    Observable<TempResponse> saveFeedback(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                          @Field("content") String content);

    /**
     * Each map entry becomes one multipart part named by its key; PrePersonalInfoImpl builds keys
     * that also carry a filename and recognises the ResponseUploadUEImg reply by its type.
     */
    @Multipart
    @POST("app/public/system/uploadUEImg.htm")
    Observable<ResponseUploadUEImg> uploadUEImg(@PartMap Map<String, RequestBody> files);

    /**
     * Same map shape and ResponseUploadUEImg reply as uploadUEImg on a separate path, so a caller
     * that dispatches by reply type, as PrePersonalInfoImpl does, cannot tell the two apart.
     */
    @Multipart
    @POST("app/public/system/uploadCommentImg.htm")
    Observable<ResponseUploadUEImg> uploadCommentImg(@PartMap Map<String, RequestBody> files);

    /*商品*/
    @FormUrlEncoded
    @POST("app/public/mallGoods/getList.htm")
    Observable<RespGoodsList> getList(@Field("museId") String museId, @Field("province") String province);

    /**
     * Public and takes only mgcaPid; unlike the three list calls below it has no pmgcaId.
     */
    @FormUrlEncoded
    @POST("app/public/mallGoods/getListByPid.htm")
    Observable<RespListByPid> getListByPid(@Field("mgcaPid") String mgcaPid);

    /**
     * getListBrand, getListSpec and getListType share the (mgcaId, pmgcaId) signature and differ
     * only in path and reply; this one parses into RespListStatus, while RespListBrand belongs to
     * getListSpec.
     */
    @FormUrlEncoded
    @POST("app/public/mallGoods/getListBrand.htm")
    Observable<RespListStatus> getListBrand(@Field("mgcaId") String mgcaId, @Field("pmgcaId") String pmgcaId);

    /**
     * Replies as RespListBrand, the same type returned by the save and saveCancel calls at the
     * end.
     */
    @FormUrlEncoded
    @POST("app/public/mallGoods/getListSpec.htm")
    Observable<RespListBrand> getListSpec(@Field("mgcaId") String mgcaId, @Field("pmgcaId") String pmgcaId);

    /**
     * Reply parsed as RespListLeixing; the arguments are mgcaId and then pmgcaId, as in the two
     * calls above.
     */
    @FormUrlEncoded
    @POST("app/public/mallGoods/getListType.htm")
    Observable<RespListLeixing> getListType(@Field("mgcaId") String mgcaId, @Field("pmgcaId") String pmgcaId);

    /**
     * First of two overloads on the same path; Java picks it by its seven arguments, and it sends
     * mgooTitle and province where the other sends category and type ids.
     */
    @FormUrlEncoded
    @POST("app/public/mallGoods/searchMallGoods.htm")
    Observable<RespHomeSearch> searchMallGoods(@Field("mgooTitle") String mgooTitle, @Field("museId") String museId, @Field("page") String page,
                                               @Field("pageSize") String pageSize, @Field("province") String province,
                                               @Field("brandId") String brandId, @Field("specId") String specId);

    /**
     * Eight-argument overload on the same path: the server gets mgcaId, pmgcaId and typeId instead
     * of mgooTitle and province, and the reply is parsed as RespClassification.
     */
    @FormUrlEncoded
    @POST("app/public/mallGoods/searchMallGoods.htm")
    Observable<RespClassification> searchMallGoods(@Field("mgcaId") String mgcaId, @Field("museId") String museId, @Field("page") String page,
                                                   @Field("pageSize") String pageSize, @Field("brandId") String brandId, @Field("specId") String specId,
                                                   @Field("pmgcaId") String pmgcaId, @Field("typeId") String typeId);

    /**
     * mgooId comes first and museId second here, the reverse of findMallGoodsDetailComment's
     * opening pair.
     */
    @FormUrlEncoded
    @POST("app/public/mallGoods/mallGoodsDetails.htm")
    Observable<RespShoppingdetail> mallGoodsDetails(@Field("mgooId") String mgooId, @Field("museId") String museId);

    /**
     * Same (mgooId, museId) order as mallGoodsDetails; the reply is RespListGuige.
     */
    @FormUrlEncoded
    @POST("app/public/mallGoods/getMallGoodsSpecifyList.htm")
    Observable<RespListGuige> getMallGoodsSpecifyList(@Field("mgooId") String mgooId, @Field("museId") String museId);

    /**
     * Public and paged by page and pageSize; returns RespShoppingdetailComment like the private
     * findMallGoodsComment, which takes only page.
     */
    @FormUrlEncoded
    @POST("app/public/mallGoods/findMallGoodsDetailComment.htm")
    Observable<RespShoppingdetailComment> findMallGoodsDetailComment(@Field("museId") String museId, @Field("mgooId") String mgooId,
                                                                     @Field("page") String page, @Field("pageSize") String pageSize);

    /*购物车*/
    @FormUrlEncoded
    @POST("app/private/mallCart/addMallCart.htm")
    Observable<TempResponse> addMallCart(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                         @Field("mgspId") String mgspId, @Field("mcarCount") String mcarCount);

    /**
     * Posts the same path and five fields as addMallCart but parses the reply into ResCarOrder
     * instead of TempResponse.
     */
    @FormUrlEncoded
    @POST("app/private/mallCart/addMallCart.htm")
    Observable<ResCarOrder> addMallCart1(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                         @Field("mgspId") String mgspId, @Field("mcarCount") String mcarCount);

    /**
     * Identical to addMallCart in path, fields and reply type; only the method name differs.
     */
    @FormUrlEncoded
    @POST("app/private/mallCart/addMallCart.htm")
    Observable<TempResponse> addMallCartZ(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                          @Field("mgspId") String mgspId, @Field("mcarCount") String mcarCount);

    /**
     * Session fields only; the reply type GoodsInfo comes from the entity package rather than the
     * response package.
     */
    @FormUrlEncoded
    @POST("app/private/mallCart/getMallCartList.htm")
    Observable<GoodsInfo> getMallCartList(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag);

    /**
     * Takes one mcarId with its mcarCount, the count sent as a String such as "3".
     */
    @FormUrlEncoded
    @POST("app/private/mallCart/updateMallCart.htm")
    Observable<TempResponse> updateMallCart(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                            @Field("mcarId") String mcarId, @Field("mcarCount") String mcarCount);

    /**
     * mcarIds is one String field, the same field that mallCartToConfirmOrder and saveMallOrder
     * send.
     */
    @FormUrlEncoded
    @POST("app/private/mallCart/deleteMallCart.htm")
    Observable<TempResponse> deleteMallCart(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                            @Field("mcarIds") String mcarIds);

    /**
     * Session fields only; the reply is RespmallCartCount.
     */
    @FormUrlEncoded
    @POST("app/private/mallCart/mallCartCount.htm")
    Observable<RespmallCartCount> mallCartCount(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag);

    /**
     * Sends mcarIds, the field that saveMallOrder also takes together with msadId,
     * maorBuyerMessage and maorIntegration.
     */
    @FormUrlEncoded
    @POST("app/private/mallCart/mallCartToConfirmOrder.htm")
    Observable<RespMallCartToConfirmOrder> mallCartToConfirmOrder(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                                                  @Field("mcarIds") String mcarIds);

    /*订单*/
    @FormUrlEncoded
    @POST("app/private/mallOrder/findMallGoodsDetail.htm")
    Observable<RespMallGoodsDetail> findMallGoodsDetail(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                                        @Field("mgspId") String mgspId, @Field("mgooNum") String mgooNum);

    /**
     * msadId and totalPrice are Strings, e.g. a total of 99.5 goes as "99.5"; the reply reuses
     * RespModifyPayWord.
     */
    @FormUrlEncoded
    @POST("app/private/mallOrder/getDeliveryFee.htm")
    Observable<RespModifyPayWord> getDeliveryFee(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                                 @Field("msadId") String msadId, @Field("totalPrice") String totalPrice);

    /**
     * Single-spec variant: mgspId and mgooNum come first, then message, msadId and
     * maorIntegration, an order different from saveMallOrder's msadId-first layout.
     */
    @FormUrlEncoded
    @POST("app/private/mallOrder/saveGoodsOrder.htm")
    Observable<RespSaveGoodsOrder> saveGoodsOrder(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                                  @Field("mgspId") String mgspId, @Field("mgooNum") String mgooNum, @Field("maorBuyerMessage") String maorBuyerMessage,
                                                  @Field("msadId") String msadId, @Field("maorIntegration") String maorIntegration);

    /**
     * Cart variant: msadId comes before mcarIds and the message, unlike saveGoodsOrder, and the
     * reply is the same RespSaveGoodsOrder.
     */
    @FormUrlEncoded
    @POST("app/private/mallOrder/saveMallOrder.htm")
    Observable<RespSaveGoodsOrder> saveMallOrder(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                                 @Field("msadId") String msadId, @Field("mcarIds") String mcarIds, @Field("maorBuyerMessage") String maorBuyerMessage,
                                                 @Field("maorIntegration") String maorIntegration);

    /**
     * Takes maorId in place of cart or spec fields, with the same address, message and integration
     * fields and the same reply type.
     */
    @FormUrlEncoded
    @POST("app/private/mallOrder/saveOrder.htm")
    Observable<RespSaveGoodsOrder> saveOrder(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                             @Field("msadId") String msadId, @Field("maorId") String maorId, @Field("maorBuyerMessage") String maorBuyerMessage,
                                             @Field("maorIntegration") String maorIntegration);

    /**
     * Sends mcolOrderId, mcolMoney, mcolMsg and mcolColor as Strings; the reply shares
     * RespSaveGoodsOrder with the three calls above.
     */
    @FormUrlEncoded
    @POST("app/private/mallOrder/saveMallOrderColor.htm")
    Observable<RespSaveGoodsOrder> saveMallOrderColor(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                                      @Field("mcolOrderId") String mcolOrderId, @Field("mcolMoney") String mcolMoney, @Field("mcolMsg") String mcolMsg,
                                                      @Field("mcolColor") String mcolColor);

    /**
     * state, page and pageSize are all Strings; this interface does not fix which state values the
     * server accepts.
     */
    @FormUrlEncoded
    @POST("app/private/mallOrder/getMallOrderPage.htm")
    Observable<RespAllOrderPage> getMallOrderPage(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                                  @Field("state") String state, @Field("page") String page, @Field("pageSize") String pageSize);

    /**
     * One maorId; the reply type ResOrder comes from the entity package.
     */
    @FormUrlEncoded
    @POST("app/private/mallOrder/getMallOrderDetails.htm")
    Observable<ResOrder> getMallOrderDetails(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                             @Field("maorId") String maorId);

    /**
     * confirmReceipt, saveCancelOrder and saveMallOrderReturn take identical arguments, the
     * session fields plus maorId, so only the method called picks the action.
     */
    @FormUrlEncoded
    @POST("app/private/mallOrder/confirmReceipt.htm")
    Observable<TempResponse> confirmReceipt(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                            @Field("maorId") String maorId);

    /**
     * Same arguments as confirmReceipt on the cancel path, with the base TempResponse reply.
     */
    @FormUrlEncoded
    @POST("app/private/mallOrder/saveCancelOrder.htm")
    Observable<TempResponse> saveCancelOrder(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                             @Field("maorId") String maorId);

    /**
     * Third of the maorId-only order actions, again with the base TempResponse reply.
     */
    @FormUrlEncoded
    @POST("app/private/mallOrder/saveMallOrderReturn.htm")
    Observable<TempResponse> saveMallOrderReturn(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                                 @Field("maorId") String maorId);

    /**
     * Session fields only; the reply is RespOrderCount.
     */
    @FormUrlEncoded
    @POST("app/private/mallOrder/findOrderCount.htm")
    Observable<RespOrderCount> findOrderCount(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag);

    /**
     * Session fields only, with no order id; the reply is RespOrderPay.
     */
    @FormUrlEncoded
    @POST("app/private/mallOrder/queryAppOrderPayMentType.htm")
    Observable<RespOrderPay> queryAppOrderPayMentType(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag);

    /**
     * After the session fields come maorPaytype, maorNo, maorPayNo and musePayPwd; the pay
     * password uses the same field name as setUserPayPwd.
     */
    @FormUrlEncoded
    @POST("app/private/mallOrder/epursePayOrder.htm")
    Observable<TempResponse> epursePayOrder(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                            @Field("maorPaytype") String maorPaytype, @Field("maorNo") String maorNo, @Field("maorPayNo") String maorPayNo,
                                            @Field("musePayPwd") String musePayPwd);

    /*收货地址*/
    @FormUrlEncoded
    @POST("app/private/mallShippingAddress/getList.htm")
    Observable<RespAddressList> getList(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                        @Field("msadSueid") String msadSueid, @Field("skey") String skey);

    /**
     * msadLng comes before msadLat here, the reverse of the LatLng(lat, lng) order in ActShowAmap,
     * so callers pass longitude first; there is no msadId or msadSueid, which updateAddress adds.
     */
    @FormUrlEncoded
    @POST("app/private/mallShippingAddress/addAddress.htm")
    Observable<TempResponse> addAddress(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                        @Field("msadPhone") String msadPhone, @Field("msadDetailedAddr") String msadDetailedAddr,
                                        @Field("msadReceiverName") String msadReceiverName, @Field("msadAddrName") String msadAddrName,
                                        @Field("msadIsDefault") String msadIsDefault, @Field("msadLng") String msadLng, @Field("msadLat") String msadLat);

    /**
     * Adds msadSueid before the phone and msadId after the receiver name; the coordinate pair
     * again ends longitude first, then latitude.
     */
    @FormUrlEncoded
    @POST("app/private/mallShippingAddress/updateAddress.htm")
    Observable<TempResponse> updateAddress(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                           @Field("msadSueid") String msadSueid, @Field("msadPhone") String msadPhone, @Field("msadDetailedAddr") String msadDetailedAddr,
                                           @Field("msadReceiverName") String msadReceiverName, @Field("msadId") String msadId, @Field("msadAddrName") String msadAddrName,
                                           @Field("msadIsDefault") String msadIsDefault, @Field("msadLng") String msadLng, @Field("msadLat") String msadLat);

    /**
     * Session fields plus msadId, the same id field that getDeliveryFee takes.
     */
    @FormUrlEncoded
    @POST("app/private/mallShippingAddress/deleteAddress.htm")
    Observable<TempResponse> deleteAddress(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                           @Field("msadId") String msadId);

    /*收藏*/
    @FormUrlEncoded
    @POST("app/private/mallCollectGoods/saveMallCollectGoods.htm")
    Observable<TempResponse> saveMallCollectGoods(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                                  @Field("mgooId") String mgooId);

    /**
     * Takes mcgoIds as one String, while saveMallCollectGoods takes a single mgooId.
     */
    @FormUrlEncoded
    @POST("app/private/mallCollectGoods/deletemallCollectGoods.htm")
    Observable<TempResponse> deletemallCollectGoods(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                                    @Field("mcgoIds") String mcgoIds);

    /**
     * Like findMallGoodsComment it sends page with no pageSize; every other paged call here also
     * sends pageSize.
     */
    @FormUrlEncoded
    @POST("app/private/mallCollectGoods/findMallCollectGoods.htm")
    Observable<RespMyCollectGoods> findMallCollectGoods(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                                        @Field("page") String page);

    /*评论*/
    @FormUrlEncoded
    @POST("app/private/mallGoodsComment/findMallGoodsComment.htm")
    Observable<RespShoppingdetailComment> findMallGoodsComment(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                                               @Field("page") String page);

    /**
     * mgcoIds as one String; the reply is the base TempResponse.
     */
    @FormUrlEncoded
    @POST("app/private/mallGoodsComment/deleteMallGoodsComment.htm")
    Observable<TempResponse> deleteMallGoodsComment(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                                    @Field("mgcoIds") String mgcoIds);

    /**
     * Five fields follow the session fields, all plain Strings including mgcoImage, so no file
     * part is sent here.
     */
    @FormUrlEncoded
    @POST("app/private/mallGoodsComment/saveMallGoodsComment.htm")
    Observable<TempResponse> saveMallGoodsComment(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                                  @Field("mgcoOrderDetailId") String mgcoOrderDetailId, @Field("mgcoStar") String mgcoStar,
                                                  @Field("mgcoContent") String mgcoContent, @Field("mgcoIsAnonymous") String mgcoIsAnonymous,
                                                  @Field("mgcoImage") String mgcoImage);

    /*钱包与积分*/
    @FormUrlEncoded
    @POST("app/private/memberEpurse/findMemberEpurseFlow.htm")
    Observable<RespMemberEpurseFlow> findMemberEpurseFlow(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                                          @Field("page") String page, @Field("pageSize") String pageSize);

    /**
     * meorAmount is a String, e.g. 50 goes as "50"; the reply is RespRechargel.
     */
    @FormUrlEncoded
    @POST("app/private/memberEpurse/saveMemberEpurseOrder.htm")
    Observable<RespRechargel> saveMemberEpurseOrder(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                                    @Field("meorAmount") String meorAmount);

    /**
     * Session fields only; the reply is RespAlipayConfig.
     */
    @FormUrlEncoded
    @POST("app/private/memberEpurse/getAlipayInfo.htm")
    Observable<RespAlipayConfig> getAlipayInfo(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag);

    /**
     * Same arguments as getAlipayInfo; the reply is RespWxpayConfig.
     */
    @FormUrlEncoded
    @POST("app/private/memberEpurse/getWxpayInfo.htm")
    Observable<RespWxpayConfig> getWxpayInfo(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag);

    /**
     * Session fields only, with reply RespIntegration; getMemberIntegration is the public
     * museId-only call with a different reply type.
     */
    @FormUrlEncoded
    @POST("app/private/mallIntegration/findIntegration.htm")
    Observable<RespIntegration> findIntegration(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag);

    /**
     * Paged by page and pageSize, the same shape as findMemberEpurseFlow.
     */
    @FormUrlEncoded
    @POST("app/private/mallIntegration/findMallIntegrationFlow.htm")
    Observable<RespMallIntegrationFlow> findMallIntegrationFlow(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                                                @Field("page") String page, @Field("pageSize") String pageSize);

    /*推广*/
    @FormUrlEncoded
    @POST("app/private/memberSpread/mySpread.htm")
    Observable<RespMyExtension> mySpread(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag);

    /**
     * Paged, with reply RespDownDetail; mySpreadList below takes the same arguments on a different
     * path.
     */
    @FormUrlEncoded
    @POST("app/private/memberSpread/mySpreadDetails.htm")
    Observable<RespDownDetail> mySpreadDetails(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                               @Field("page") String page, @Field("pageSize") String pageSize);

    /**
     * Same five arguments as mySpreadDetails; the reply is RespPeopleDown.
     */
    @FormUrlEncoded
    @POST("app/private/memberSpread/mySpreadList.htm")
    Observable<RespPeopleDown> mySpreadList(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                            @Field("page") String page, @Field("pageSize") String pageSize);

    /*消息*/
    @FormUrlEncoded
    @POST("app/private/mallMessage/findMessageCount.htm")
    Observable<RespMessageCount> findMessageCount(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag);

    /**
     * Paged, with reply RespMallMessage; findMallOrderMessage below takes the same arguments.
     */
    @FormUrlEncoded
    @POST("app/private/mallMessage/findMallMessage.htm")
    Observable<RespMallMessage> findMallMessage(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                                @Field("page") String page, @Field("pageSize") String pageSize);

    /**
     * Same page and pageSize arguments as findMallMessage; the reply is RespMallOrderMessage.
     */
    @FormUrlEncoded
    @POST("app/private/mallMessage/findMallOrderMessage.htm")
    Observable<RespMallOrderMessage> findMallOrderMessage(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                                          @Field("page") String page, @Field("pageSize") String pageSize);

    /*拍照下单*/
    @FormUrlEncoded
    @POST("app/public/orderGenerate/save.htm")
    Observable<RespListBrand> save(@Field("museId") String museId, @Field("takeImages") String takeImages, @Field("takeContent") String takeContent,
                                   @Field("takeUserName") String takeUserName, @Field("takeUserPhone") String takeUserPhone);

    /**
     * Unlike save above, which is public and sends museId alone, this needs all the session fields
     * plus takeId; both reply as RespListBrand.
     */
    @FormUrlEncoded
    @POST("app/private/orderGenerate/saveCancel.htm")
    Observable<RespListBrand> saveCancel(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                         @Field("takeId") String takeId);

    /**
     * Session fields only; the reply is RespNumber.
     */
    @FormUrlEncoded
    @POST("app/private/orderGenerate/getAllList.htm")
    Observable<RespNumber> getAllList(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag);

    /**
     * Paged by page and pageSize; the reply is RespOrderTake.
     */
    @FormUrlEncoded
    @POST("app/private/orderGenerate/getOrderGenerateOnHandleList.htm")
    Observable<RespOrderTake> getOrderGenerateOnHandleList(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                                           @Field("page") String page, @Field("pageSize") String pageSize);

    /**
     * Same arguments as the call above; the reply is RespOrderChuliTake.
     */
    @FormUrlEncoded
    @POST("app/private/orderGenerate/getOrderGenerateHandleList.htm")
    Observable<RespOrderChuliTake> getOrderGenerateHandleList(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                                              @Field("page") String page, @Field("pageSize") String pageSize);

    /**
     * Takes maorId on an orderGenerate path; the reply is RespMallTakeToConfirmOrder.
     */
    @FormUrlEncoded
    @POST("app/private/orderGenerate/turnMallGoodsDetail.htm")
    Observable<RespMallTakeToConfirmOrder> turnMallGoodsDetail(@Field("museId") String museId, @Field("musePassword") String musePassword, @Field("museOnlineTag") String museOnlineTag,
                                                               @Field("maorId") String maorId);
}
