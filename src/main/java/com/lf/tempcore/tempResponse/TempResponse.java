/*
 * Common response header filled by Gson: a numeric flag and a message.
 */
package com.lf.tempcore.tempResponse;

/**
 * 接口返回的基础结构：flag 1 为成功，msg 为提示信息
 */
public class TempResponse {
    /**
     * Defaults to 0 when the JSON has no flag key.
     */
    private int flag;
    private String msg;

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }
}
