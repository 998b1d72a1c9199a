package materials.building.chengdu.com.myapplication.activity.comExtension.comIntegral;

/**
 * Requests one page of point records, with page and size passed as strings.
 */
public interface PreMallIntegrationFlowI {
    void findMallIntegrationFlow(String page, String pageSize);
}
