/*
 * Wallet view callbacks: the loading and toast hooks from BaseLViewI, plus delivery of one fetched
 * page of wallet flow records.
 */
package materials.building.chengdu.com.myapplication.activity.comWallet;

import materials.building.chengdu.com.myapplication.base.BaseLViewI;
import materials.building.chengdu.com.myapplication.response.RespMemberEpurseFlow;

public interface ViewWalletI extends BaseLViewI {

    void findMemberEpurseFlowSuccess(RespMemberEpurseFlow data);
}
