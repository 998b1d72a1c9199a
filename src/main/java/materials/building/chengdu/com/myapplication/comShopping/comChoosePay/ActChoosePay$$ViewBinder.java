/*
 * Looks up the views that ActChoosePay declares with @Bind and stores them into its fields. It
 * also attaches click listeners to the confirm button and three option rows, and each listener
 * forwards to the activity's single OnViewClicked handler. bind must run after the layout is in
 * place so every lookup finds its view, and unbind later clears the same eleven view fields. Field
 * names and view IDs here must match ActChoosePay's declarations, because the fields are assigned
 * directly.
 */
package materials.building.chengdu.com.myapplication.comShopping.comChoosePay;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;

import materials.building.chengdu.com.myapplication.R;


/**
 * Generic on T so that subclasses of ActChoosePay reuse the same bindings; it writes straight into
 * the activity's package-private fields, which is why those fields cannot be private.
 */
public class ActChoosePay$$ViewBinder<T extends ActChoosePay> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws when the ID is absent from source, using the quoted text in its
        // message, and castView then casts to the field's declared type, so a layout whose view
        // kind differs from the field fails here at bind time rather than later.
        view = finder.findRequiredView(source, R.id.qianbao, "field 'qianbao'");
        target.qianbao = finder.castView(view, R.id.qianbao, "field 'qianbao'");
        view = finder.findRequiredView(source, R.id.zhifubao, "field 'zhifubao'");
        target.zhifubao = finder.castView(view, R.id.zhifubao, "field 'zhifubao'");
        view = finder.findRequiredView(source, R.id.weixin, "field 'weixin'");
        target.weixin = finder.castView(view, R.id.weixin, "field 'weixin'");
        view = finder.findRequiredView(source, R.id.pay_methed_01, "field 'pay_methed_01'");
        target.pay_methed_01 = finder.castView(view, R.id.pay_methed_01, "field 'pay_methed_01'");
        view = finder.findRequiredView(source, R.id.pay_methed_02, "field 'pay_methed_02'");
        target.pay_methed_02 = finder.castView(view, R.id.pay_methed_02, "field 'pay_methed_02'");
        view = finder.findRequiredView(source, R.id.pay_methed_03, "field 'pay_methed_03'");
        target.pay_methed_03 = finder.castView(view, R.id.pay_methed_03, "field 'pay_methed_03'");
        view = finder.findRequiredView(source, R.id.yue, "field 'yue'");
        target.yue = finder.castView(view, R.id.yue, "field 'yue'");
        view = finder.findRequiredView(source, R.id.total_price, "field 'total_price'");
        target.total_price = finder.castView(view, R.id.total_price, "field 'total_price'");
        view = finder.findRequiredView(source, R.id.pop_act_order_commit_score_no, "field 'pop_act_order_commit_score_no'");
        target.pop_act_order_commit_score_no = finder.castView(view, R.id.pop_act_order_commit_score_no, "field 'pop_act_order_commit_score_no'");
        view = finder.findRequiredView(source, R.id.pop_act_order_commit_score_personal, "field 'pop_act_order_commit_score_personal'");
        target.pop_act_order_commit_score_personal = finder.castView(view, R.id.pop_act_order_commit_score_personal, "field 'pop_act_order_commit_score_personal'");
        view = finder.findRequiredView(source, R.id.pop_act_order_commit_score_company, "field 'pop_act_order_commit_score_company'");
        target.pop_act_order_commit_score_company = finder.castView(view, R.id.pop_act_order_commit_score_company, "field 'pop_act_order_commit_score_company'");
        // The four clickable IDs are only looked up, not stored; each gets its own
        // DebouncingOnClickListener, which suppresses a second click that lands before the first
        // has been released, and all of them call the same OnViewClicked, which branches on the
        // view ID.
        view = finder.findRequiredView(source, R.id.confirm, "method 'OnViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.pop_act_order_commit_score_no_layout, "method 'OnViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.pop_act_order_commit_score_part_layout, "method 'OnViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.pop_act_order_commit_score_all_layout, "method 'OnViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the view fields are reset to null; the listeners attached in bind stay on their
        // views, and non-view state such as the selected mode is left as it is.
        target.qianbao = null;
        target.zhifubao = null;
        target.weixin = null;
        target.pay_methed_01 = null;
        target.pay_methed_02 = null;
        target.pay_methed_03 = null;
        target.yue = null;
        target.total_price = null;
        target.pop_act_order_commit_score_no = null;
        target.pop_act_order_commit_score_personal = null;
        target.pop_act_order_commit_score_company = null;
    }
}
