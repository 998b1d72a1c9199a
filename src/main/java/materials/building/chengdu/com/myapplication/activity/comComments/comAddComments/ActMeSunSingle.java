/*
 * Lets the user write a review of an order item with text, a star rating, an anonymity choice and
 * picked images, then submits it. Submitting validates the text and disables the button. It then
 * either saves at once or first uploads images through ImagePickerHelper, whose upImgsSuccess
 * callback saves with the joined image names. The presenter reports back through
 * ViewActMeSunSingleI, and on success the screen closes. isOk must run before any save because it
 * fills the mgco fields the save reads.
 */
package materials.building.chengdu.com.myapplication.activity.comComments.comAddComments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import java.util.List;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.activity.comOrder.ActOrderDetail;
import materials.building.chengdu.com.myapplication.helper.ImagePickerHelper;
import materials.building.chengdu.com.myapplication.response.ResponseUploadUEImg;
import materials.building.chengdu.com.myapplication.utils.NullUtils;
import materials.building.chengdu.com.myapplication.widget.RatingBar;

public class ActMeSunSingle extends TempActivity implements ViewActMeSunSingleI, ImagePickerHelper.uploadUEImgsResult {

    @Bind(R.id.act_me_sun_single_edit)
    EditText act_me_sun_single_edit;
    @Bind(R.id.act_me_sun_single_ratingbar)
    RatingBar act_me_sun_single_ratingbar;
    @Bind(R.id.act_me_sun_single_has_name)
    CheckBox act_me_sun_single_has_name;
    @Bind(R.id.act_me_sun_single_comment)
    Button act_me_sun_single_comment;
    @Bind(R.id.act_me_sun_single_rcv)
    RecyclerView act_me_sun_single_rcv;


    private ImagePickerHelper mImagePickerHelper;
    private PreActMeSunSingleI mPreI;
    /**
     * Filled by isOk from the form and read by both save paths; images is set only by
     * upImgsSuccess, so it stays null when nothing is uploaded.
     */
    String mgcoIsAnonymous;
    String mgcoContent;
    String images;
    String mgcoCommentStars;

    /**
     * orderId comes from the "orderId" extra and is sent as the order detail id; maorId comes from
     * the "maorId1" extra and is passed on to the order detail screen.
     */
    private String orderId;
    private String maorId;
    private boolean is_evaluate = false;
    private String type = "";
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_me_sun_single);
        getExtraData();
    }

    public void getExtraData() {
        orderId = getIntent().getStringExtra("orderId");
        maorId = getIntent().getStringExtra("maorId1");
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("评价晒单");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void setListeners() {
        mPreI = new PreActMeSunSingleImpl(this);
        // The helper shows picked images in the recycler view and runs the uploads; their results
        // come back through upImgsSuccess.
        mImagePickerHelper = new ImagePickerHelper(this, act_me_sun_single_rcv, 9);
        mImagePickerHelper.setUploadUEImgsResult(this);
        // Starts checked, which isOk sends as mgcoIsAnonymous "0"; unchecked sends "1".
        act_me_sun_single_has_name.setChecked(true);
    }

    @Override
    protected void bindValues() {
        is_evaluate = getIntent().getBooleanExtra("is_evaluate", false);
    }

    @OnClick({R.id.act_me_sun_single_comment})
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.act_me_sun_single_comment:
                if (isOk()) {
                    // Disabled so the review cannot be sent twice; showConntectError is where it
                    // is enabled again.
                    act_me_sun_single_comment.setEnabled(false);
                    // Without images to upload the comment is saved at once, else after the upload
                    if (!mImagePickerHelper.uploadCommentImg()) {
                        mPreI.saveMallGoodsComment(orderId, mgcoCommentStars, mgcoContent, mgcoIsAnonymous, images);
                    }
                }
                break;
        }
    }

    /**
     * Reads the form into the mgco fields before checking, so they are set even when it returns
     * false; empty or whitespace-only text fails with a toast. Stars are the rating bar's step
     * value as text.
     */
    public boolean isOk() {
        boolean res = true;
        mgcoContent = act_me_sun_single_edit.getText().toString().trim();
        mgcoCommentStars = act_me_sun_single_ratingbar.getStarStep() + "";
        mgcoIsAnonymous = act_me_sun_single_has_name.isChecked() ? "0" : "1";
        if (NullUtils.isEmpty(mgcoContent)) {
            showToast("请输入评论内容");
            return res = false;
        }
        return res;
    }

    @Override
    public void upImgsSuccess(List<ResponseUploadUEImg> ueImgs) {
        // Joins the first result title of each upload with commas, e.g. titles a, b, c give
        // "a,b,c"; an empty list gives "".
        images = "";
        for (int i = 0; i < ueImgs.size(); i++) {
            if (i == ueImgs.size() - 1) {
                images = images + ueImgs.get(i).getResult().get(0).getTitle();
            } else {
                images = images + ueImgs.get(i).getResult().get(0).getTitle() + ",";
            }

        }
        act_me_sun_single_comment.setEnabled(false);
        mPreI.saveMallGoodsComment(orderId, mgcoCommentStars, mgcoContent, mgcoIsAnonymous, images);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper is null until setListeners creates it.
        if (mImagePickerHelper != null) {
            mImagePickerHelper.onResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void showConntectError(ExceptionEngine.ApiException e) {
        showToast(ExceptionEngine.handleException(e).message);
        act_me_sun_single_comment.setEnabled(true);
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
    public void saveMallGoodsCommentSuccess(TempResponse data) {
        // With is_evaluate set, the order detail screen opens for maorId before this screen
        // closes; either way the server message is shown as a toast.
        if (is_evaluate) {
            Intent intent = new Intent(this, ActOrderDetail.class);
            intent.putExtra("maorId", maorId);
            startActivity(intent);
            finish();
        }
        showToast(data.getMsg());
        finish();
    }
}
