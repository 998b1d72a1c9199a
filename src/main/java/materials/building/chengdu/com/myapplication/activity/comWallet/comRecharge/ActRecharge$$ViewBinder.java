/*
 * ButterKnife binder for ActRecharge. It binds the amount EditText and the two channel CheckBoxes
 * to the activity's fields. It also routes clicks on the confirm button and the two channel
 * layouts to OnViewClicked, where the view id decides the action. All five lookups are required,
 * so a layout without one of these ids fails at bind time.
 */
package materials.building.chengdu.com.myapplication.activity.comWallet.comRecharge;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import materials.building.chengdu.com.myapplication.R;

public class ActRecharge$$ViewBinder<T extends ActRecharge>  implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recharge_amount, "field 'recharge_amount'");
        target.recharge_amount = (EditText) finder.castView(view, R.id.recharge_amount, "field 'recharge_amount'");
        view = finder.findRequiredView(source, R.id.pop_act_order_commit_score_personal, "field 'pop_act_order_commit_score_personal'");
        target.pop_act_order_commit_score_personal = (CheckBox) finder.castView(view, R.id.pop_act_order_commit_score_personal, "field 'pop_act_order_commit_score_personal'");
        view = finder.findRequiredView(source, R.id.pop_act_order_commit_score_company, "field 'pop_act_order_commit_score_company'");
        target.pop_act_order_commit_score_company = (CheckBox) finder.castView(view, R.id.pop_act_order_commit_score_company, "field 'pop_act_order_commit_score_company'");
        // Each click target gets a DebouncingOnClickListener. Repeated rapid taps, such as on
        // confirm, are dropped instead of each calling OnViewClicked.
        view = finder.findRequiredView(source, R.id.confirm, "method 'OnViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.pop_act_order_commit_score_part_layout, "method 'OnViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.pop_act_order_commit_score_all_layout, "method 'OnViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnViewClicked(view);
            }
        });
    }

    /**
     * Only the three view fields are cleared here. The click listeners set in bind stay attached
     * to their views.
     */
    @Override
    public void unbind(T target) {
        target.recharge_amount = null;
        target.pop_act_order_commit_score_personal = null;
        target.pop_act_order_commit_score_company = null;
    }
}
