/*
 * Connects the fragment's order list field to its layout: bind looks up the view with id
 * act_page_list_rcv in the source, which must exist, and casts it into the field. unbind sets the
 * field back to null.
 */
package materials.building.chengdu.com.myapplication.fragment.ViewOrder;

import android.view.View;

import butterknife.ButterKnife;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.base.TempRecyclerView;

public class FragPendingPayment$$ViewBinder<T extends FragPendingPayment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.act_page_list_rcv, "field 'act_page_list_rcv'");
        target.act_page_list_rcv = finder.castView(view, R.id.act_page_list_rcv,
                "field 'act_page_list_rcv'");
    }

    @Override
    public void unbind(T target) {
        target.act_page_list_rcv = null;
    }
}
