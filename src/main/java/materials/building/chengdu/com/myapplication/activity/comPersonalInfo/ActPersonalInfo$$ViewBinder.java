/*
 * Connects the personal-info screen's layout views to the fields of an ActPersonalInfo instance
 * and wires up its tap handling. bind looks up each view by id in the given source, casts it to
 * the field's type and stores it on the target. It gives the five views that react to taps a
 * listener, and each listener passes the tapped view to target.OnViewClicked, which tells the
 * views apart by id. unbind clears the same nine fields so the target no longer holds the views,
 * and the fields hold nothing until bind has run.
 */
package materials.building.chengdu.com.myapplication.activity.comPersonalInfo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import materials.building.chengdu.com.myapplication.R;

public class ActPersonalInfo$$ViewBinder<T extends ActPersonalInfo> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. If an id is absent from the layout, findRequiredView
    // fails with the quoted field and method names in its message, so binding stops at the first
    // missing view.
    View view;
    view = finder.findRequiredView(source, R.id.act_person_info_head, "field 'mHead' and method 'OnViewClicked'");
    target.mHead = finder.castView(view, R.id.act_person_info_head, "field 'mHead'");
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled, so a quick double tap on the avatar does not open the photo sheet twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The birthday text and its arrow get no listener of their own; taps reach OnViewClicked
    // through the surrounding layout bound next.
    view = finder.findRequiredView(source, R.id.act_person_info_choose_birthday, "field 'mBirthday'");
    target.mBirthday = finder.castView(view, R.id.act_person_info_choose_birthday, "field 'mBirthday'");
    view = finder.findRequiredView(source, R.id.act_person_info_choose_birthday_lay, "field 'act_person_info_choose_birthday_lay' and method 'OnViewClicked'");
    target.act_person_info_choose_birthday_lay = finder.castView(view, R.id.act_person_info_choose_birthday_lay, "field 'act_person_info_choose_birthday_lay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_person_info_choose_birthday_next, "field 'act_person_info_choose_birthday_next'");
    target.act_person_info_choose_birthday_next = finder.castView(view, R.id.act_person_info_choose_birthday_next, "field 'act_person_info_choose_birthday_next'");
    view = finder.findRequiredView(source, R.id.act_person_info_nickname, "field 'mNickName'");
    target.mNickName = finder.castView(view, R.id.act_person_info_nickname, "field 'mNickName'");
    view = finder.findRequiredView(source, R.id.act_person_info_choose_sex_man, "field 'mMan'");
    target.mMan = finder.castView(view, R.id.act_person_info_choose_sex_man, "field 'mMan'");
    // The province, city and area texts all call the same handler, which opens one shared
    // three-level picker.
    view = finder.findRequiredView(source, R.id.body_address_province_text, "field 'mBodyAddressProvinceText' and method 'OnViewClicked'");
    target.mBodyAddressProvinceText = finder.castView(view, R.id.body_address_province_text, "field 'mBodyAddressProvinceText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.body_address_city_text, "field 'mBodyAddressCityText' and method 'OnViewClicked'");
    target.mBodyAddressCityText = finder.castView(view, R.id.body_address_city_text, "field 'mBodyAddressCityText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.body_address_area_text, "field 'mBodyAddressAreaText' and method 'OnViewClicked'");
    target.mBodyAddressAreaText = finder.castView(view, R.id.body_address_area_text, "field 'mBodyAddressAreaText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind set; the click listeners remain attached to the views
    // themselves.
    target.mHead = null;
    target.mBirthday = null;
    target.act_person_info_choose_birthday_lay = null;
    target.act_person_info_choose_birthday_next = null;
    target.mNickName = null;
    target.mMan = null;
    target.mBodyAddressProvinceText = null;
    target.mBodyAddressCityText = null;
    target.mBodyAddressAreaText = null;
  }
}
