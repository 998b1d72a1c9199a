/*
 * Fills FragPendingDelivery's list field from a layout and clears it again. bind uses the
 * ButterKnife finder to look up the required view act_page_list_rcv in source and casts it into
 * the target's field; unbind sets that field back to null.
 */
package materials.building.chengdu.com.myapplication.fragment.ViewOrder;

import android.view.View;

import butterknife.ButterKnife;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.base.TempRecyclerView;

public class FragPendingDelivery$$ViewBinder<T extends materials.building.chengdu.com.myapplication.fragment.ViewOrder.FragPendingDelivery> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, using the given field description, when the layout has no view
        // with this id.
        view = finder.findRequiredView(source, R.id.act_page_list_rcv, "field 'act_page_list_rcv'");
        target.act_page_list_rcv = finder.castView(view, R.id.act_page_list_rcv, "field 'act_page_list_rcv'");
    }

    @Override
    public void unbind(T target) {
        target.act_page_list_rcv = null;

    }
}
