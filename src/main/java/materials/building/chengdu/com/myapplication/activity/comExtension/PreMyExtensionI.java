/*
 * Presenter contract for the referral screen. mySpread requests the member's referral totals.
 */
package materials.building.chengdu.com.myapplication.activity.comExtension;

public interface PreMyExtensionI {
    /**
     * 声明接口
     */
    void mySpread();
}
