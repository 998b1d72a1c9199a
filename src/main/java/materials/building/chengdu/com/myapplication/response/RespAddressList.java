package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * 收货地址列表 (getList with creds).
 */
public class RespAddressList extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {
        private String pageSize;
        private List<SourceEntity> source;

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public List<SourceEntity> getSource() {
            return source;
        }

        public void setSource(List<SourceEntity> source) {
            this.source = source;
        }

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

            public void setMsadId(String msadId) {
                this.msadId = msadId;
            }

            public String getMsadAddrId() {
                return msadAddrId;
            }

            public void setMsadAddrId(String msadAddrId) {
                this.msadAddrId = msadAddrId;
            }

            public String getMsadAddrName() {
                return msadAddrName;
            }

            public void setMsadAddrName(String msadAddrName) {
                this.msadAddrName = msadAddrName;
            }

            public String getMsadDetailedAddr() {
                return msadDetailedAddr;
            }

            public void setMsadDetailedAddr(String msadDetailedAddr) {
                this.msadDetailedAddr = msadDetailedAddr;
            }

            public String getMsadIsDefault() {
                return msadIsDefault;
            }

            public void setMsadIsDefault(String msadIsDefault) {
                this.msadIsDefault = msadIsDefault;
            }

            public String getMsadLat() {
                return msadLat;
            }

            public void setMsadLat(String msadLat) {
                this.msadLat = msadLat;
            }

            public String getMsadLng() {
                return msadLng;
            }

            public void setMsadLng(String msadLng) {
                this.msadLng = msadLng;
            }

            public String getMsadPhone() {
                return msadPhone;
            }

            public void setMsadPhone(String msadPhone) {
                this.msadPhone = msadPhone;
            }

            public String getMsadReceiverName() {
                return msadReceiverName;
            }

            public void setMsadReceiverName(String msadReceiverName) {
                this.msadReceiverName = msadReceiverName;
            }
        }
    }
}
