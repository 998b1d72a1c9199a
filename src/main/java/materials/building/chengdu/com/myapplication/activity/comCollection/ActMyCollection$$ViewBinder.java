/*
 * Binds the activity's my_collection list field to the view with that id, failing if the view is
 * absent, and sets the field back to null on unbind.
 */
package materials.building.chengdu.com.myapplication.activity.comCollection;

import android.view.View;

import butterknife.ButterKnife;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.base.TempRecyclerView;

/**
 * remind:注意，此Java为编译时注解自动生成的文件，再次编译会被覆盖哟
 */
public class ActMyCollection$$ViewBinder<T extends ActMyCollection> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.my_collection, "field 'my_collection'");
        target.my_collection = finder.castView(view, R.id.my_collection, "field 'my_collection'");
    }

    @Override
    public void unbind(T target) {
        target.my_collection = null;
    }
}
