/*
 * Wires ActChooseColor's layout to its fields and click handler. bind looks up four views by id
 * and casts each into the activity's TextView or EditText field. It also attaches click listeners
 * on two more ids, and both forward to OnViewClicked. unbind clears the four field references.
 */
package materials.building.chengdu.com.myapplication.activity.comChooseColor;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import materials.building.chengdu.com.myapplication.R;

public class ActChooseColor$$ViewBinder<T extends materials.building.chengdu.com.myapplication.activity.comChooseColor.ActChooseColor>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent from the layout; the quoted description
        // only labels the field or method in that failure message.
        View choose_color_id = (View) finder.findRequiredView(source, R.id.choose_color_id, "field 'choose_color_id'");
        // castView checks that the found view matches the field's type before it is stored on the
        // target.
        target.choose_color_id = (TextView) finder.castView(choose_color_id, R.id.choose_color_id, "field 'choose_color_id'");
        View view = (View) finder.findRequiredView(source, R.id.color_prices, "field 'color_prices'");
        target.color_prices = (EditText) finder.castView(view, R.id.color_prices, "field 'color_prices'");
        view = (View) finder.findRequiredView(source, R.id.mColor, "field 'mColor'");
        target.mColor = (EditText) finder.castView(view, R.id.mColor, "field 'mColor'");
        view = (View) finder.findRequiredView(source, R.id.liuyan, "field 'liuyan'");
        target.liuyan = (EditText) finder.castView(view, R.id.liuyan, "field 'liuyan'");
        view = (View) finder.findRequiredView(source, R.id.choose_order_id, "method 'OnViewClicked'");
        // A debouncing listener keeps rapid repeated taps from all reaching the handler; both
        // buttons share OnViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.queding, "method 'OnViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.choose_color_id = null;
        target.color_prices = null;
        target.mColor = null;
        target.liuyan = null;
    }
}
