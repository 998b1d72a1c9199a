/*
 * Declares the request that loads an address list for a given user id and key.
 */
package materials.building.chengdu.com.myapplication.activity.comAddress.comAddressList;

public interface PreAddressListI {
    void getList(String msad_sueid,String skey);
}
