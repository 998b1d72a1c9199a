/*
 * Server reply with a paged list. result wraps a pageSize and a source list of entries. Every
 * entry field is a string exposed through a getter only, so any numeric or yes/no reading, such as
 * of msadIsDefault, msadLat or msadLng, is left to callers.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * 收货地址列表 (getList with creds).
 */
public class RespAddressList extends TempResponse {

    /**
     * Null when the reply body carries no result object.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        /**
         * Kept as text as sent, not parsed into a number.
         */
        private String pageSize;
        private List<SourceEntity> source;

        public String getPageSize() {
            return pageSize;
        }

        public List<SourceEntity> getSource() {
            return source;
        }

        /**
         * One list entry. All nine fields are strings, and there are no setters.
         */
        public static class SourceEntity {
            private String msadId;
            private String msadAddrId;
            private String msadAddrName;
            private String msadDetailedAddr;
            private String msadIsDefault;
            private String msadLat;
            private String msadLng;
            private String msadPhone;
            private String msadReceiverName;

            public String getMsadId() {
                return msadId;
            }

            public String getMsadAddrId() {
                return msadAddrId;
            }

            public String getMsadAddrName() {
                return msadAddrName;
            }

            public String getMsadDetailedAddr() {
                return msadDetailedAddr;
            }

            public String getMsadIsDefault() {
                return msadIsDefault;
            }

            public String getMsadLat() {
                return msadLat;
            }

            public String getMsadLng() {
                return msadLng;
            }

            public String getMsadPhone() {
                return msadPhone;
            }

            public String getMsadReceiverName() {
                return msadReceiverName;
            }
        }
    }
}
