/*
 * ButterKnife binder for ActMyWallet. It finds the balance TextView and the detailed_rec list in
 * the source view, casts them and stores them in the activity's fields. findRequiredView fails
 * when a required id is missing from the layout. unbind clears both fields so the activity stops
 * referencing those views.
 */
package materials.building.chengdu.com.myapplication.activity.comWallet;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.base.TempRecyclerView;

public class ActMyWallet$$ViewBinder<T extends ActMyWallet>  implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.balance, "field 'balance'");
        target.balance = (TextView) finder.castView(view, R.id.balance, "field 'balance'");
        view = finder.findRequiredView(source, R.id.detailed_rec, "field 'detailed_rec'");
        target.detailed_rec = (TempRecyclerView) finder.castView(view, R.id.detailed_rec, "field 'detailed_rec'");
    }

    @Override
    public void unbind(T target) {
        target.balance = null;
        target.detailed_rec = null;
    }
}
