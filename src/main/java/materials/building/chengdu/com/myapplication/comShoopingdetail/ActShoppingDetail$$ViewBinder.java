/*
 * Connects the product detail activity to its layout. bind looks up each required view under
 * source by id, casts it into the matching field of target, and attaches a
 * DebouncingOnClickListener to nine views. Every one of those listeners forwards to the single
 * OnViewClicked method, which then switches on the view id. unbind clears the seventeen view
 * fields that bind assigned, so target holds no views after unbinding.
 */
package materials.building.chengdu.com.myapplication.comShoopingdetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;

import materials.building.chengdu.com.myapplication.R;

public class ActShoppingDetail$$ViewBinder<T extends materials.building.chengdu.com.myapplication.comShoopingdetail.ActShoppingDetail> implements ButterKnife.ViewBinder<T>{
  /**
   * Runs once per target. A failing lookup or cast stops the rest of the binding, because
   * findRequiredView and castView throw, using the quoted description in the message, when the id
   * is absent or the view has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local variable view is reused for every id. Each setOnClickListener call must therefore
    // come right after the lookup of its own id, or the listener lands on a different view.
    view = finder.findRequiredView(source, R.id.frag_home_rollPagerView, "field 'convenientBanner'");
    target.convenientBanner = finder.castView(view, R.id.frag_home_rollPagerView, "field 'convenientBanner'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    // Views that are both a field and a click target are looked up once. The same instance is
    // stored in the field and also gets the listener.
    view = finder.findRequiredView(source, R.id.toolbar_menu_02, "field 'toolbar_menu_02' and method 'OnViewClicked'");
    target.toolbar_menu_02 = finder.castView(view, R.id.toolbar_menu_02, "field 'toolbar_menu_02'");
    // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession before
    // calling doClick. Each doClick passes the clicked view on, so OnViewClicked can tell the
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_comments_tv, "field 'goods_comments_tv'");
    target.goods_comments_tv = finder.castView(view, R.id.goods_comments_tv, "field 'goods_comments_tv'");
    view = finder.findRequiredView(source, R.id.im_collect, "field 'im_collect'");
    target.im_collect = finder.castView(view, R.id.im_collect, "field 'im_collect'");
    view = finder.findRequiredView(source, R.id.recycler_view_comment, "field 'recycler_view_comment'");
    target.recycler_view_comment = finder.castView(view, R.id.recycler_view_comment, "field 'recycler_view_comment'");
    view = finder.findRequiredView(source, R.id.all_comments, "field 'all_comments' and method 'OnViewClicked'");
    target.all_comments = finder.castView(view, R.id.all_comments, "field 'all_comments'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_goods_detail_goods_sale_price, "field 'frag_goods_detail_goods_sale_price'");
    target.frag_goods_detail_goods_sale_price = finder.castView(view, R.id.frag_goods_detail_goods_sale_price, "field 'frag_goods_detail_goods_sale_price'");
    view = finder.findRequiredView(source, R.id.frag_personal_center_layout_contxt, "field 'frag_personal_center_layout_contxt'");
    target.frag_personal_center_layout_contxt = finder.castView(view, R.id.frag_personal_center_layout_contxt, "field 'frag_personal_center_layout_contxt'");
    view = finder.findRequiredView(source, R.id.frag_goods_detail_goods_name, "field 'frag_goods_detail_goods_name'");
    target.frag_goods_detail_goods_name = finder.castView(view, R.id.frag_goods_detail_goods_name, "field 'frag_goods_detail_goods_name'");
    view = finder.findRequiredView(source, R.id.frag_goods_detail_goods_sale_price_old, "field 'frag_goods_detail_goods_sale_price_old'");
    target.frag_goods_detail_goods_sale_price_old = finder.castView(view, R.id.frag_goods_detail_goods_sale_price_old, "field 'frag_goods_detail_goods_sale_price_old'");
    view = finder.findRequiredView(source, R.id.frag_goods_detail_detail_web, "field 'frag_goods_detail_detail_web'");
    target.frag_goods_detail_detail_web = finder.castView(view, R.id.frag_goods_detail_detail_web, "field 'frag_goods_detail_detail_web'");
    view = finder.findRequiredView(source, R.id.baoyou_lly, "field 'baoyou_lly'");
    target.baoyou_lly = finder.castView(view, R.id.baoyou_lly, "field 'baoyou_lly'");
    view = finder.findRequiredView(source, R.id.daofu_lly, "field 'daofu_lly'");
    target.daofu_lly = finder.castView(view, R.id.daofu_lly, "field 'daofu_lly'");
    view = finder.findRequiredView(source, R.id.peisong_baoyou, "field 'peisong_baoyou'");
    target.peisong_baoyou = finder.castView(view, R.id.peisong_baoyou, "field 'peisong_baoyou'");
    view = finder.findRequiredView(source, R.id.start_lly, "field 'start_lly' and method 'OnViewClicked'");
    target.start_lly = finder.castView(view, R.id.start_lly, "field 'start_lly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_point, "field 'tv_point'");
    target.tv_point = finder.castView(view, R.id.tv_point, "field 'tv_point'");
    // The views from here on are click targets only, with no field. They are looked up just to
    // attach the listener, and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.buy_order, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_goods_detail_goods_choose_size, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.in_car, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.guizhe_ly, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.to_car, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.phone_num_lly, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnViewClicked(view);
      }
    });
  }

  /**
   * Clears only the seventeen field references. The click listeners stay attached to their views,
   * which still hold target through those listeners.
   */
  @Override public void unbind(T target) {
    target.convenientBanner = null;
    target.toolbar_title = null;
    target.toolbar_menu_02 = null;
    target.goods_comments_tv = null;
    target.im_collect = null;
    target.recycler_view_comment = null;
    target.all_comments = null;
    target.frag_goods_detail_goods_sale_price = null;
    target.frag_personal_center_layout_contxt = null;
    target.frag_goods_detail_goods_name = null;
    target.frag_goods_detail_goods_sale_price_old = null;
    target.frag_goods_detail_detail_web = null;
    target.baoyou_lly = null;
    target.daofu_lly = null;
    target.peisong_baoyou = null;
    target.start_lly = null;
    target.tv_point = null;
  }
}
