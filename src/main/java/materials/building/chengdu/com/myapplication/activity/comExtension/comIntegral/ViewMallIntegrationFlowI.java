package materials.building.chengdu.com.myapplication.activity.comExtension.comIntegral;

import materials.building.chengdu.com.myapplication.base.BaseLViewI;
import materials.building.chengdu.com.myapplication.response.RespMallIntegrationFlow;

/**
 * View side of the points flow: the base load callbacks plus delivery of a successful page
 * response.
 */
public interface ViewMallIntegrationFlowI extends BaseLViewI {
    void findMallIntegrationFlowSuccess(RespMallIntegrationFlow data);
}
