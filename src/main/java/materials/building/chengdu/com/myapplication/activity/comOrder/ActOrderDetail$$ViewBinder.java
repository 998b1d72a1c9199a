/*
 * Binds the order-detail screen's views to ActOrderDetail fields through ButterKnife, and later
 * undoes that binding. bind looks up each required view by id in source, casts it to the field's
 * declared type and stores it on target. Four of those views also get a click listener that
 * forwards to target.OnViewClicked, where the activity branches on the view id. unbind clears
 * every field that bind set. bind must run after the layout is inflated, because every lookup here
 * is required rather than optional.
 */
package materials.building.chengdu.com.myapplication.activity.comOrder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import materials.building.chengdu.com.myapplication.R;

/**
 * The binder is generic over T so it also serves subclasses of ActOrderDetail. It writes the
 * target's package-private fields directly, which is why it lives in the same package.
 */
public class ActOrderDetail$$ViewBinder<T extends materials.building.chengdu.com.myapplication.activity.comOrder.ActOrderDetail> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup. Each value is cast and stored, or given
        // a listener, before the next lookup overwrites it.
        View view;
        // findRequiredView fails with an error that includes the description string when the id is
        // not found in source, so every id listed here must exist in the inflated layout. castView
        // likewise fails when the view is not of the field's declared type.
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
        target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
        target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
        view = finder.findRequiredView(source, R.id.tv_adress, "field 'tv_adress'");
        target.tv_adress = finder.castView(view, R.id.tv_adress, "field 'tv_adress'");
        view = finder.findRequiredView(source, R.id.order_detail_rec, "field 'order_detail_rec'");
        target.order_detail_rec = finder.castView(view, R.id.order_detail_rec, "field 'order_detail_rec'");
        view = finder.findRequiredView(source, R.id.imageview_im, "field 'imageview_im'");
        target.imageview_im = finder.castView(view, R.id.imageview_im, "field 'imageview_im'");
        view = finder.findRequiredView(source, R.id.maorPayAmount, "field 'maorPayAmount'");
        target.maorPayAmount = finder.castView(view, R.id.maorPayAmount, "field 'maorPayAmount'");
        view = finder.findRequiredView(source, R.id.oreder_jifen, "field 'oreder_jifen'");
        target.oreder_jifen = finder.castView(view, R.id.oreder_jifen, "field 'oreder_jifen'");
        view = finder.findRequiredView(source, R.id.maorItegrationAmount, "field 'maorItegrationAmount'");
        target.maorItegrationAmount = finder.castView(view, R.id.maorItegrationAmount, "field 'maorItegrationAmount'");
        view = finder.findRequiredView(source, R.id.tv_order_id, "field 'tv_order_id'");
        target.tv_order_id = finder.castView(view, R.id.tv_order_id, "field 'tv_order_id'");
        view = finder.findRequiredView(source, R.id.tv_pay_time, "field 'tv_pay_time'");
        target.tv_pay_time = finder.castView(view, R.id.tv_pay_time, "field 'tv_pay_time'");
        view = finder.findRequiredView(source, R.id.tv_pay_menthod, "field 'tv_pay_menthod'");
        target.tv_pay_menthod = finder.castView(view, R.id.tv_pay_menthod, "field 'tv_pay_menthod'");
        view = finder.findRequiredView(source, R.id.yunfei_lly, "field 'yunfei_lly'");
        target.yunfei_lly = finder.castView(view, R.id.yunfei_lly, "field 'yunfei_lly'");
        view = finder.findRequiredView(source, R.id.tv_pay_liuyan, "field 'tv_pay_liuyan'");
        target.tv_pay_liuyan = finder.castView(view, R.id.tv_pay_liuyan, "field 'tv_pay_liuyan'");
        view = finder.findRequiredView(source, R.id.oreder_color_prices, "field 'oreder_color_prices'");
        target.oreder_color_prices = finder.castView(view, R.id.oreder_color_prices, "field 'oreder_color_prices'");
        view = finder.findRequiredView(source, R.id.tv_order_color_id, "field 'tv_order_color_id'");
        target.tv_order_color_id = finder.castView(view, R.id.tv_order_color_id, "field 'tv_order_color_id'");
        view = finder.findRequiredView(source, R.id.tv_color_name, "field 'tv_color_name'");
        target.tv_color_name = finder.castView(view, R.id.tv_color_name, "field 'tv_color_name'");
        view = finder.findRequiredView(source, R.id.tuikuan, "field 'tuikuan'");
        target.tuikuan = finder.castView(view, R.id.tuikuan, "field 'tuikuan'");
        // The description names both the field and the method because this view is used twice:
        // once stored in target.wuliu and once as the click source passed to OnViewClicked.
        view = finder.findRequiredView(source, R.id.wuliu, "field 'wuliu' and method 'OnViewClicked'");
        target.wuliu = finder.castView(view, R.id.wuliu, "field 'wuliu'");
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled, so a quick double tap does not fire OnViewClicked twice. The clicked view
        // p0 is passed on, which lets OnViewClicked switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.OnViewClicked(p0
                );
            }
        });
        // commimtt gets the same forwarding listener. ActOrderDetail replaces it with its own
        // plain listener for some order states, and that listener also calls OnViewClicked.
        view = finder.findRequiredView(source, R.id.commimtt, "field 'commimtt' and method 'OnViewClicked'");
        target.commimtt = finder.castView(view, R.id.commimtt, "field 'commimtt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.OnViewClicked(p0
                );
            }
        });
        view = finder.findRequiredView(source, R.id.queren, "field 'queren'");
        target.queren = finder.castView(view, R.id.queren, "field 'queren'");
        view = finder.findRequiredView(source, R.id.evaluate, "field 'evaluate'");
        target.evaluate = finder.castView(view, R.id.evaluate, "field 'evaluate'");
        view = finder.findRequiredView(source, R.id.ly_comm, "field 'ly_comm'");
        target.ly_comm = finder.castView(view, R.id.ly_comm, "field 'ly_comm'");
        // wuludingdan and shouhuo below follow the same pattern. The four ids given click
        // listeners match the @OnClick list on OnViewClicked.
        view = finder.findRequiredView(source, R.id.wuludingdan, "field 'wuludingdan' and method 'OnViewClicked'");
        target.wuludingdan = finder.castView(view, R.id.wuludingdan, "field 'wuludingdan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.OnViewClicked(p0
                );
            }
        });
        view = finder.findRequiredView(source, R.id.shouhuo_tv, "field 'shouhuo_tv'");
        target.shouhuo_tv = finder.castView(view, R.id.shouhuo_tv, "field 'shouhuo_tv'");
        view = finder.findRequiredView(source, R.id.wuludingdan_01, "field 'wuludingdan_01'");
        target.wuludingdan_01 = finder.castView(view, R.id.wuludingdan_01, "field 'wuludingdan_01'");
        view = finder.findRequiredView(source, R.id.shouhuo, "field 'shouhuo' and method 'OnViewClicked'");
        target.shouhuo = finder.castView(view, R.id.shouhuo, "field 'shouhuo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.OnViewClicked(p0
                );
            }
        });
        view = finder.findRequiredView(source, R.id.ll_order_color, "field 'll_order_color'");
        target.ll_order_color = finder.castView(view, R.id.ll_order_color, "field 'll_order_color'");
        view = finder.findRequiredView(source, R.id.color_price_lly, "field 'color_price_lly'");
        target.color_price_lly = finder.castView(view, R.id.color_price_lly, "field 'color_price_lly'");
        // color_line is declared as a plain View, so it is stored without a cast.
        view = finder.findRequiredView(source, R.id.color_line, "field 'color_line'");
        target.color_line = view;
        view = finder.findRequiredView(source, R.id.tv_color_beizhu, "field 'tv_color_beizhu'");
        target.tv_color_beizhu = finder.castView(view, R.id.tv_color_beizhu, "field 'tv_color_beizhu'");
        view = finder.findRequiredView(source, R.id.fukuai_tv, "field 'fukuai_tv'");
        target.fukuai_tv = finder.castView(view, R.id.fukuai_tv, "field 'fukuai_tv'");
    }

    /**
     * unbind must mirror bind: any field added to bind needs a matching null assignment here.
     */
    @Override
    public void unbind(T target) {
        // These assignments drop the activity's references to the views. The click listeners
        // attached in bind are not removed here and stay on the views themselves.
        target.tv_type = null;
        target.tv_name = null;
        target.tv_phone = null;
        target.tv_adress = null;
        target.order_detail_rec = null;
        target.imageview_im = null;
        target.maorPayAmount = null;
        target.oreder_jifen = null;
        target.maorItegrationAmount = null;
        target.tv_order_id = null;
        target.tv_pay_time = null;
        target.tv_pay_menthod = null;
        target.yunfei_lly = null;
        target.tv_pay_liuyan = null;
        target.oreder_color_prices = null;
        target.tv_order_color_id = null;
        target.tv_color_name = null;
        target.tuikuan = null;
        target.wuliu = null;
        target.commimtt = null;
        target.queren = null;
        target.evaluate = null;
        target.ly_comm = null;
        target.wuludingdan = null;
        target.shouhuo_tv = null;
        target.wuludingdan_01 = null;
        target.shouhuo = null;
        target.ll_order_color = null;
        target.color_price_lly = null;
        target.color_line = null;
        target.tv_color_beizhu = null;
        target.fukuai_tv = null;
    }
}
