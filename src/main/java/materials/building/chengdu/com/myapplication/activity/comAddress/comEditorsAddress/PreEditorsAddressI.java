/*
 * Declares requests to update an address with its contact, location and default fields, or to
 * delete one by id.
 */
package materials.building.chengdu.com.myapplication.activity.comAddress.comEditorsAddress;

public interface PreEditorsAddressI {
    void updateAddress(String msad_sueid,String msadPhone,String msadDetailedAddr, String msWhoReceiverName,String msAddressID,
                       String msAddrName,String msadIsDefault,String msadLng,String msadLat);
    void deleteAddress(String msAddressID);
}
