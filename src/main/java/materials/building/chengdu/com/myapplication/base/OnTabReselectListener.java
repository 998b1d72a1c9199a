package materials.building.chengdu.com.myapplication.base;

/**
 * tab 重新选中监听
 */

public interface OnTabReselectListener {
    /**
     * 当tab 重新选中的时候
     */
    public void onTabReselect();
}
