/*
 * Screen where the user picks an order, enters a price, a color and a message, and submits them
 * through the presenter. The order comes back from ActMyOrder through onActivityResult, which
 * stores both the id shown on screen and the order number sent to the server. A successful save
 * opens ActChoosePay with the returned order number and pay amount. Server rejections, connection
 * errors and validation failures are all shown as toasts.
 */
package materials.building.chengdu.com.myapplication.activity.comChooseColor;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.activity.comMyOrder.ActMyOrder;
import materials.building.chengdu.com.myapplication.comShopping.comChoosePay.ActChoosePay;
import materials.building.chengdu.com.myapplication.response.RespSaveGoodsOrder;

public class ActChooseColor extends TempActivity implements ViewChooseColorI {
    /**
     * Created in bindValues and used only by the confirm button.
     */
    private PreChooseColorI mPreI;
    @Bind(R.id.choose_color_id)
    TextView choose_color_id;
    @Bind(R.id.color_prices)
    EditText color_prices;
    @Bind(R.id.mColor)
    EditText mColor;
    @Bind(R.id.liuyan)
    EditText liuyan;
    /**
     * Both values are set only from the order picker's result: mcolOrderId is displayed, and
     * mcolOrderNo is what gets submitted.
     */
    private String mcolOrderId;
    private String mcolOrderNo;

    @Override
    protected void setContentView(Bundle arg0) {
        setContentView(R.layout.act_choosecolor);

    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        // The null checks let the screen run with a layout that lacks the toolbar or its title
        // view.
        if (null != toolbar_top) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
            if (null != toolbar_title) {
                toolbar_title.setText("调色");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void bindValues() {
        mPreI = new PreChooseColorImpl(this);
    }

    @OnClick({R.id.choose_order_id, R.id.queding})
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.choose_order_id:
                Intent choose_order_intent = new Intent(ActChooseColor.this, ActMyOrder.class);
                choose_order_intent.putExtra("choose_color", true);
                choose_order_intent.putExtra("mcolOrderId", 2);
                // Launched for a result with request code 55; the chosen order arrives in
                // onActivityResult.
                startActivityForResult(choose_order_intent, 55);
                break;
            case R.id.queding:
                // The displayed order and the price must be non-empty, otherwise a toast is shown
                // and the submit is skipped; the color and message fields may be left empty.
                if (TextUtils.isEmpty(choose_color_id.getText().toString())) {
                    showToast("请选择单号");
                    break;
                }
                if (TextUtils.isEmpty(color_prices.getText().toString())) {
                    showToast("请选择价格");
                    break;
                }
                // Arguments map in presenter order: the stored order number, then the price, then
                // the message, then the color text.
                mPreI.saveMallOrderColor(mcolOrderNo, color_prices.getText().toString(), liuyan.getText().toString(), mColor.getText().toString());
                break;
            default:
                break;
        }
    }


    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void showConntectError(ExceptionEngine.ApiException e) {
        // ExceptionEngine.handleException maps the exception to a result whose message is what the
        // user sees.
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
    public void saveMallOrderColor(RespSaveGoodsOrder data) {
        // Payment opens only when the response carries a result; a null result leaves the screen
        // as it is.
        if (null!=data.getResult()){
            Intent intent = new Intent(ActChooseColor.this,ActChoosePay.class);
            intent.putExtra("maorNo",data.getResult().getMaorNo());
            intent.putExtra("maorPayAmount",data.getResult().getMaorPayAmount());
            startActivity(intent);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 33 is handled. The picker returns comma-joined ids, which are shown one
        // per line, so "12,15" appears as "12" and "15" on separate lines. An empty id leaves the
        // text unchanged.
        switch (resultCode) {
            case 33:
                mcolOrderId = data.getStringExtra("mcolOrderId");
                mcolOrderNo = data.getStringExtra("mcolOrderNo");
                if (!TextUtils.isEmpty(mcolOrderId)) {
                    choose_color_id.setText(mcolOrderId.replace(",", "\n"));
                }
                break;

            default:
                break;
        }

    }
}
