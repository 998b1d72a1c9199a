/*
 * Shows the personal-center screen: avatar, nickname, a points label, unread message and order
 * badges, a service phone number, and entries that open account screens. bundleValues creates the
 * presenter and, when the user is logged in, requests message and order counts, whose results
 * arrive through the ViewHomeI callbacks. onResume repaints the header from TempLoginConfig and
 * repeats those requests, so counts refresh each time the screen returns. Two direct remote calls
 * fill the phone number and the points label. Most click entries check the login state first and
 * send a logged-out user to ActLogin instead.
 */
package materials.building.chengdu.com.myapplication.fragment.viewPersonalCenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempFragment.TempFragment;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.activity.ActLogin;
import materials.building.chengdu.com.myapplication.activity.comAddress.Actaddress;
import materials.building.chengdu.com.myapplication.activity.comCollection.ActMyCollection;
import materials.building.chengdu.com.myapplication.activity.comComments.ActMyComments;
import materials.building.chengdu.com.myapplication.activity.comExtension.ActMyExtension;
import materials.building.chengdu.com.myapplication.activity.comMyOrder.ActMyOrder;
import materials.building.chengdu.com.myapplication.activity.comPasswordManager.comPassManager.ActPassWordManager;
import materials.building.chengdu.com.myapplication.activity.comPersonalInfo.ActPersonalInfo;
import materials.building.chengdu.com.myapplication.activity.comSettings.ActSettings;
import materials.building.chengdu.com.myapplication.activity.comSettings.comFeedBack.ActFeedBack;
import materials.building.chengdu.com.myapplication.activity.comSettings.comMesssagesCenter.ActMessageCenter;
import materials.building.chengdu.com.myapplication.activity.comWallet.ActMyWallet;
import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.config.BaseUriConfig;
import materials.building.chengdu.com.myapplication.fragment.viewhome.PreHomeI;
import materials.building.chengdu.com.myapplication.fragment.viewhome.PreHomeImpl;
import materials.building.chengdu.com.myapplication.fragment.viewhome.ViewHomeI;
import materials.building.chengdu.com.myapplication.response.RespAboutUs;
import materials.building.chengdu.com.myapplication.response.RespFindBanner;
import materials.building.chengdu.com.myapplication.response.RespJifen;
import materials.building.chengdu.com.myapplication.response.RespMessageCount;
import materials.building.chengdu.com.myapplication.response.RespOrderCount;
import materials.building.chengdu.com.myapplication.utils.TempDataUtils;

/**
 * Serves as the view side for PreHomeImpl, which is handed this fragment as its ViewHomeI; the
 * banner callback of that interface is left empty here.
 */
public class FragPersonalCenter extends TempFragment implements ViewHomeI {

    /**
     * Filled by FragPersonalCenter$$ViewBinder.bind and set back to null by its unbind, so these
     * fields are usable only while the layout is bound.
     */
    @Bind(R.id.head_image)
    SimpleDraweeView head_image;
    @Bind(R.id.nickname)
    TextView nickname;
    @Bind(R.id.frag_personal_center_layout_contxt)
    TextView frag_personal_center_layout_contxt;
    @Bind(R.id.frag_person_center_wait_pay_num)
    TextView frag_person_center_wait_pay_num;
    @Bind(R.id.frag_person_center_wait_receive_num)
    TextView frag_person_center_wait_receive_num;
    @Bind(R.id.frag_person_center_wait_comment_num)
    TextView frag_person_center_wait_comment_num;
    @Bind(R.id.frag_person_center_wait_server_num)
    TextView frag_person_center_wait_server_num;
    @Bind(R.id.phone)
    TextView phone;
    @Bind(R.id.jifen)
    TextView jifen;
    /**
     * Assigned only in bundleValues, which is why onResume checks it for null before requesting
     * counts.
     */
    private PreHomeI mPreI;
    /**
     * Service number written by showResponse. It stays null until that request succeeds with flag
     * 1, and the dial entry reads it.
     */
    private String phone_num;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.frag_personal_center_layout, container, false);
        return view;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bundleValues() {
        mPreI = new PreHomeImpl(this);
        // Counts are requested only for a logged-in user; for a logged-out user, onResume keeps
        // the badges hidden.
        if (TempLoginConfig.sf_getLoginState()) {
            mPreI.findMessageCount();
            mPreI.findOrderCount();
        }
        // The phone number request runs whatever the login state.
        showResponse();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged in: load the avatar and nickname from stored login data and make the avatar
        // non-clickable so tapping it no longer opens ActLogin, then refresh the points label
        // through shojifeng.
        if (TempLoginConfig.sf_getLoginState()) {
            head_image.setImageURI(BaseUriConfig.makeImageUrl(TempLoginConfig.sf_getUserHead()));
            head_image.setClickable(false);
            nickname.setText(TempLoginConfig.sf_getNickName());
            shojifeng();
        } else {
            head_image.setImageURI(BaseUriConfig.makeImageUrl(""));
            head_image.setClickable(true);
            nickname.setText("点击登录");
            frag_person_center_wait_pay_num.setVisibility(View.GONE);
            frag_person_center_wait_receive_num.setVisibility(View.GONE);
            frag_person_center_wait_server_num.setVisibility(View.GONE);
            frag_person_center_wait_comment_num.setVisibility(View.GONE);
            frag_personal_center_layout_contxt.setVisibility(View.GONE);
        }
        // Repeats the count requests on every resume, for example after returning from an order
        // screen, so the badges reflect changes made elsewhere.
        if (TempLoginConfig.sf_getLoginState()) {
            if (mPreI != null) {
                mPreI.findMessageCount();
                mPreI.findOrderCount();
            }
        }
    }

    @OnClick({R.id.frag_person_center_my_tg, R.id.frag_person_address, R.id.frag_person_center_my_wallet
            , R.id.frag_person_center_my_collection, R.id.frag_person_center_my_comment
            , R.id.frag_person_center_my_password, R.id.act_frag_personal_center_layiut_set_up
            , R.id.frag_home_actionBar_menuLeft, R.id.person_center_all_order
            , R.id.person_center_wait_buy, R.id.person_center_wait_receiver, R.id.person_center_wait_comment
            , R.id.person_center_service, R.id.act_set_up_address, R.id.act_set_up_feedback,R.id.head_image,R.id.frag_person_center_my_call})
    @Override
    protected void OnViewClicked(View v) {
        // Each case opens one screen. All cases except settings, the avatar and the dial entry
        // fall back to ActLogin when the user is not logged in.
        switch (v.getId()) {
            case R.id.frag_person_center_my_tg:
                if (TempLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getContext(), ActMyExtension.class));
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            case R.id.frag_person_center_my_wallet:
                if (TempLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getContext(), ActMyWallet.class));
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            case R.id.frag_person_center_my_collection:
                if (TempLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getContext(), ActMyCollection.class));
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            case R.id.frag_person_center_my_comment:
                if (TempLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getContext(), ActMyComments.class));
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            case R.id.frag_person_center_my_password:
                if (TempLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getContext(), ActPassWordManager.class));
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            case R.id.frag_person_address:
                if (TempLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getContext(), ActPersonalInfo.class));
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            // Settings opens with no login check.
            case R.id.act_frag_personal_center_layiut_set_up:
                startActivity(new Intent(getContext(), ActSettings.class));
                break;
            case R.id.frag_home_actionBar_menuLeft:
                if (TempLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getContext(), ActMessageCenter.class));
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            case R.id.person_center_all_order:
                if (TempLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getContext(), ActMyOrder.class));
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            // The four order shortcuts open ActMyOrder with mcolOrderId set to 1, 2, 3 or 4
            // respectively, while the all-orders entry above sends no extra.
            case R.id.person_center_wait_buy:
                if (TempLoginConfig.sf_getLoginState()) {
                    Intent intent = new Intent(getActivity(), ActMyOrder.class);
                    intent.putExtra("mcolOrderId", 1);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            case R.id.person_center_wait_receiver:
                if (TempLoginConfig.sf_getLoginState()) {
                    Intent intent = new Intent(getActivity(), ActMyOrder.class);
                    intent.putExtra("mcolOrderId", 2);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            case R.id.person_center_wait_comment:
                if (TempLoginConfig.sf_getLoginState()) {
                    Intent intent = new Intent(getActivity(), ActMyOrder.class);
                    intent.putExtra("mcolOrderId", 3);
                    startActivity(intent);

                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            case R.id.person_center_service:
                if (TempLoginConfig.sf_getLoginState()) {
                    Intent intent = new Intent(getActivity(), ActMyOrder.class);
                    intent.putExtra("mcolOrderId", 4);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            case R.id.act_set_up_address:
                if (TempLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getContext(), Actaddress.class));
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            case R.id.act_set_up_feedback:
                if (TempLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getContext(), ActFeedBack.class));
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            // Reached only while the avatar is clickable, which onResume allows only for a
            // logged-out user.
            case R.id.head_image:
                Intent intent2 = new Intent(getContext(), ActLogin.class);
                startActivity(intent2);
                break;
            case R.id.frag_person_center_my_call:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call. Before showResponse succeeds, phone_num is null, and the concatenation
                // produces the text tel:null.
                Intent mIntent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + phone_num));
                startActivity(mIntent);
                break;
        }
    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    /**
     * Converts the API exception into a user message with ExceptionEngine.handleException and
     * shows that message as a toast.
     */
    @Override
    public void showConntectError(ExceptionEngine.ApiException e) {
        showToast(ExceptionEngine.handleException(e).message);
    }

    @Override
    public void showPro() {
        showProgressDialog(false);
    }

    @Override
    public void disPro() {
        dismissProgressDialog();
    }

    @Override
    public void findBannerSuccess(RespFindBanner data) {

    }

    /**
     * Hides the message badge when the total is exactly the string 0; otherwise it shows the total
     * as given. For example, 12 shows 12, with none of the 99+ capping used for order badges.
     */
    @Override
    public void RespMessageCountSuccess(RespMessageCount data) {
        if (data.getResult().getTotal().equals("0")) {
            frag_personal_center_layout_contxt.setVisibility(View.GONE);
        } else {
            frag_personal_center_layout_contxt.setVisibility(View.VISIBLE);
            frag_personal_center_layout_contxt.setText(data.getResult().getTotal());
        }
    }

    /**
     * A null result leaves all four badges as they were. Each count is parsed with
     * TempDataUtils.string2Int and drives one badge: paid count to the pay badge, deliver count to
     * the receive badge, receipt count to the comment badge, and comment count to the server
     * badge.
     */
    @Override
    public void findOrderCountSuccess(RespOrderCount data) {
        if (data.getResult() != null) {
            // Worked example: 0 hides the badge, 5 shows 5, and 150 exceeds 99, so the badge shows
            // 99+ at text size 6 to fit.
            if (TempDataUtils.string2Int(data.getResult().getPaidCount()) > 0) {
                if (TempDataUtils.string2Int(data.getResult().getPaidCount()) > 99) {
                    frag_person_center_wait_pay_num.setTextSize(6);
                    frag_person_center_wait_pay_num.setText("99+");
                } else {
                    frag_person_center_wait_pay_num.setText(data.getResult().getPaidCount());
                }
                frag_person_center_wait_pay_num.setVisibility(View.VISIBLE);
            } else {
                frag_person_center_wait_pay_num.setVisibility(View.GONE);
            }
            if (TempDataUtils.string2Int(data.getResult().getDeliverCount()) > 0) {
                if (TempDataUtils.string2Int(data.getResult().getDeliverCount()) > 99) {
                    frag_person_center_wait_receive_num.setTextSize(6);
                    frag_person_center_wait_receive_num.setText("99+");
                } else {
                    frag_person_center_wait_receive_num.setText(data.getResult().getDeliverCount());
                }
                frag_person_center_wait_receive_num.setVisibility(View.VISIBLE);
            } else {
                frag_person_center_wait_receive_num.setVisibility(View.GONE);
            }
            if (TempDataUtils.string2Int(data.getResult().getReceiptCount()) > 0) {
                if (TempDataUtils.string2Int(data.getResult().getReceiptCount()) > 99) {
                    frag_person_center_wait_comment_num.setTextSize(6);
                    frag_person_center_wait_comment_num.setText("99+");
                } else {
                    frag_person_center_wait_comment_num.setText(data.getResult().getReceiptCount());
                }
                frag_person_center_wait_comment_num.setVisibility(View.VISIBLE);
            } else {
                frag_person_center_wait_comment_num.setVisibility(View.GONE);
            }
            if (TempDataUtils.string2Int(data.getResult().getCommentCount()) > 0) {
                if (TempDataUtils.string2Int(data.getResult().getCommentCount()) > 99) {
                    frag_person_center_wait_server_num.setTextSize(6);
                    frag_person_center_wait_server_num.setText("99+");
                } else {
                    frag_person_center_wait_server_num.setText(data.getResult().getCommentCount());
                }
                frag_person_center_wait_server_num.setVisibility(View.VISIBLE);
            } else {
                frag_person_center_wait_server_num.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Requests project info from findProject with argument 1. When the response flag is 1, it
     * stores the returned phone number and shows it. Any other flag, or an error, leaves phone_num
     * and the label unchanged, since onError does nothing.
     */
    private void showResponse() {
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).findProject("1"),
                new TempRemoteApiFactory.OnCallBack<RespAboutUs>() {
                    @Override
                    public void onSucceed(RespAboutUs data) {
                        if (data.getFlag() == 1) {
                            phone_num = data.getResult().getProTel();
                            phone.setText(phone_num);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }


    /**
     * Requests the logged-in member's points using sf_getSueid and, on flag 1, writes the prefixed
     * value into jifen. It is called from onResume only when logged in, and a failed request
     * leaves the label as it was.
     */
    private void shojifeng() {
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).getMemberIntegration(
                        TempLoginConfig.sf_getSueid()),
                new TempRemoteApiFactory.OnCallBack<RespJifen>() {
                    @Override
                    public void onSucceed(RespJifen data) {
                        if (data.getFlag() == 1)
                            jifen.setText("剩余积分:" + data.getResult().getMuseIntegration());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

}
