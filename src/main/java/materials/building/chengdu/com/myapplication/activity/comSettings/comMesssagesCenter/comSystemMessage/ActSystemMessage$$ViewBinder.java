/*
 * Wires the view with id sys_message_list from the given source into the target's sys_message_list
 * field on bind, and sets that field back to null on unbind.
 */
package materials.building.chengdu.com.myapplication.activity.comSettings.comMesssagesCenter.comSystemMessage;

import android.view.View;

import butterknife.ButterKnife;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.base.TempRecyclerView;

public class ActSystemMessage$$ViewBinder<T extends ActSystemMessage> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is absent, and the quoted
        // field name appears in that failure.
        view = finder.findRequiredView(source, R.id.sys_message_list, "field 'sys_message_list'");
        target.sys_message_list = finder.castView(view, R.id.sys_message_list, "field 'sys_message_list'");
    }

    @Override
    public void unbind(T target) {
        target.sys_message_list = null;
    }
}
