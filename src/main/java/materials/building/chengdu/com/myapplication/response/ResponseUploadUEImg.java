/*
 * Image upload reply that carries the stored file's title twice: at the top level and inside each
 * result entry.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * 上传图片: title of the stored file, also as result[0].title.
 */
public class ResponseUploadUEImg extends TempResponse {

    private String title;
    /**
     * May be null or empty, so check it before calling get(0).
     */
    private List<ResultEntity> result;

    public String getTitle() {
        return title;
    }

    public List<ResultEntity> getResult() {
        return result;
    }

    public static class ResultEntity {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
