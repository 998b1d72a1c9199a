/*
 * Presenter contract for saving a new shipping address from its phone, address, receiver name,
 * default flag and coordinates.
 */
package materials.building.chengdu.com.myapplication.activity.comAddress.comAddAddress;

public interface PreAddAddressI {

    void addAddress(String msadPhone, String msadDetailedAddr, String msadReceiverName, String msadAddrName, String msadIsDefault, String msadLng, String msadLat);

}
