/*
 * Declares home-screen requests; none return values, so results arrive through other calls.
 */
package materials.building.chengdu.com.myapplication.fragment.viewhome;

public interface PreHomeI {
    void findBanner();
    void findMessageCount ();
    void findOrderCount ();
}
