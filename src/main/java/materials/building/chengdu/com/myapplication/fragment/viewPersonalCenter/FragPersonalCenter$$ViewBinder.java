/*
 * Connects FragPersonalCenter's layout to the fragment. bind looks up each view in source and
 * stores nine of them in the target's fields. It attaches a debounced click listener to seventeen
 * views, and every one of those listeners forwards to target.OnViewClicked, which branches on the
 * view id. unbind clears only the nine fields and leaves the listeners on the views. bind must run
 * after the layout exists, because findRequiredView throws when an id is absent, using the
 * description string passed with it to name the field or method.
 */
package materials.building.chengdu.com.myapplication.fragment.viewPersonalCenter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;

import materials.building.chengdu.com.myapplication.R;

/**
 * T is bounded by FragPersonalCenter, and this binder shares its package, so it can write the
 * fragment's package-private fields and call its protected OnViewClicked directly.
 */
public class FragPersonalCenter$$ViewBinder<T extends FragPersonalCenter> implements ButterKnife.ViewBinder<T> {
  /**
   * A single local view is reused for every lookup. castView checks the found view against the
   * field's declared type: SimpleDraweeView for head_image and TextView for the other eight
   * fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // head_image is the only view that is both a stored field and a click target, so its
    // description names both. FragPersonalCenter.onResume later switches its clickability by login
    // state.
    view = finder.findRequiredView(source, R.id.head_image, "field 'head_image' and method 'OnViewClicked'");
    target.head_image = finder.castView(view, R.id.head_image, "field 'head_image'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // nickname through jifen are plain field bindings with no listener; the fragment fills or
    // hides them from its callbacks and remote calls.
    view = finder.findRequiredView(source, R.id.nickname, "field 'nickname'");
    target.nickname = finder.castView(view, R.id.nickname, "field 'nickname'");
    view = finder.findRequiredView(source, R.id.frag_personal_center_layout_contxt, "field 'frag_personal_center_layout_contxt'");
    target.frag_personal_center_layout_contxt = finder.castView(view, R.id.frag_personal_center_layout_contxt, "field 'frag_personal_center_layout_contxt'");
    // These four counters are the order badges that findOrderCountSuccess shows, caps at 99+ or
    // hides.
    view = finder.findRequiredView(source, R.id.frag_person_center_wait_pay_num, "field 'frag_person_center_wait_pay_num'");
    target.frag_person_center_wait_pay_num = finder.castView(view, R.id.frag_person_center_wait_pay_num, "field 'frag_person_center_wait_pay_num'");
    view = finder.findRequiredView(source, R.id.frag_person_center_wait_receive_num, "field 'frag_person_center_wait_receive_num'");
    target.frag_person_center_wait_receive_num = finder.castView(view, R.id.frag_person_center_wait_receive_num, "field 'frag_person_center_wait_receive_num'");
    view = finder.findRequiredView(source, R.id.frag_person_center_wait_comment_num, "field 'frag_person_center_wait_comment_num'");
    target.frag_person_center_wait_comment_num = finder.castView(view, R.id.frag_person_center_wait_comment_num, "field 'frag_person_center_wait_comment_num'");
    view = finder.findRequiredView(source, R.id.frag_person_center_wait_server_num, "field 'frag_person_center_wait_server_num'");
    target.frag_person_center_wait_server_num = finder.castView(view, R.id.frag_person_center_wait_server_num, "field 'frag_person_center_wait_server_num'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.jifen, "field 'jifen'");
    target.jifen = finder.castView(view, R.id.jifen, "field 'jifen'");
    // From here on, views are click targets only. They are looked up to attach the listener but
    // never stored, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.frag_person_address, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_person_center_my_wallet, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_person_center_my_collection, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_person_center_my_comment, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_person_center_my_tg, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_person_center_my_password, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_frag_personal_center_layiut_set_up, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_home_actionBar_menuLeft, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_center_all_order, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_center_wait_buy, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_center_wait_receiver, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_center_wait_comment, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_center_service, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_set_up_address, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_set_up_feedback, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // This last target dials the number the fragment fetches itself. All listeners share one
    // handler and are told apart only by p0's id.
    view = finder.findRequiredView(source, R.id.frag_person_center_my_call, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the nine stored views so the fragment keeps no reference to a layout that is gone. Other
   * target state, such as the presenter and the phone number, is left untouched.
   */
  @Override public void unbind(T target) {
    target.head_image = null;
    target.nickname = null;
    target.frag_personal_center_layout_contxt = null;
    target.frag_person_center_wait_pay_num = null;
    target.frag_person_center_wait_receive_num = null;
    target.frag_person_center_wait_comment_num = null;
    target.frag_person_center_wait_server_num = null;
    target.phone = null;
    target.jifen = null;
  }
}
