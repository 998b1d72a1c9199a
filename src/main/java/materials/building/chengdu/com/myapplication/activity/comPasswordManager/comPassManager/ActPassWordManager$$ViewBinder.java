/*
 * Binds the password-management screen's views to the activity's fields and sends clicks on both
 * rows to its OnViewClicked. unbind clears the same three fields so the activity holds no views
 * afterwards.
 */
package materials.building.chengdu.com.myapplication.activity.comPasswordManager.comPassManager;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import materials.building.chengdu.com.myapplication.R;

public class ActPassWordManager$$ViewBinder<T extends ActPassWordManager> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // findRequiredView fails with the quoted description if the layout lacks this id, so a
        // renamed id breaks bind instead of leaving a null field.
        View  view = (View) finder.findRequiredView(source, R.id.act_my_wallet_password_management_modify, "field 'act_my_wallet_password_management_modify' and method 'OnViewClicked'");
        target.act_my_wallet_password_management_modify = (LinearLayout) finder.castView(view, R.id.act_my_wallet_password_management_modify, "field 'act_my_wallet_password_management_modify'");
        // The debouncing listener ignores further taps until the current click has been handled,
        // so a fast double tap does not start two activities.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.act_my_wallet_password_management_set_pay, "field 'act_my_wallet_password_management_set_pay' and method 'OnViewClicked'");
        target.act_my_wallet_password_management_set_pay = (LinearLayout) finder.castView(view, R.id.act_my_wallet_password_management_set_pay, "field 'act_my_wallet_password_management_set_pay'");
        // Both rows share OnViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });

        // The label is bound for its text only and gets no listener.
        view = (View) finder.findRequiredView(source, R.id.act_my_wallet_password_management_modify_text, "field 'act_my_wallet_password_management_modify_text'");
        target.act_my_wallet_password_management_modify_text = (TextView) finder.castView(view, R.id.act_my_wallet_password_management_modify_text, "field 'act_my_wallet_password_management_modify_text'");
    }

    @Override
    public void unbind(T target) {

        // This list must stay in step with bind: a field added there needs a matching null here.
        target.act_my_wallet_password_management_modify = null;
        target.act_my_wallet_password_management_set_pay = null;
        target.act_my_wallet_password_management_modify_text = null;

    }
}
