/*
 * Presenter contract for requesting one page of wallet flow records.
 */
package materials.building.chengdu.com.myapplication.activity.comWallet;

public interface PreWalletI {
    void findMemberEpurseFlow(String currentPage, String pageSize);
}
