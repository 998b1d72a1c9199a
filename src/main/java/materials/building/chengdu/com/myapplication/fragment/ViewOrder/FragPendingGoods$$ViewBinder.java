/*
 * Generated ButterKnife binder for FragPendingGoods. bind looks up the required view with id
 * act_page_list_rcv in the source, casts it and stores it in the fragment's package-private field.
 * unbind sets that field back to null.
 */
package materials.building.chengdu.com.myapplication.fragment.ViewOrder;

import android.view.View;

import butterknife.ButterKnife;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.base.TempRecyclerView;

public class FragPendingGoods$$ViewBinder<T extends FragPendingGoods> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.act_page_list_rcv, "field 'act_page_list_rcv'");
        target.act_page_list_rcv = finder.castView(view, R.id.act_page_list_rcv, "field 'act_page_list_rcv'");
    }

    @Override
    public void unbind(T target) {
        target.act_page_list_rcv = null;
    }
}
