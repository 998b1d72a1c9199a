// Stand-in for the Alipay result parser: reads "resultStatus={..};memo={..};result={..}".
package com.lf.PayAndShare.tempALiPay;

public class PayResult {
    private String resultStatus, result, memo;

    public PayResult(String raw) {
        for (String part : raw.split(";")) {
            String value = part.substring(part.indexOf("={") + 2, part.lastIndexOf("}"));
            if (part.startsWith("resultStatus")) resultStatus = value;
            else if (part.startsWith("result")) result = value;
            else if (part.startsWith("memo")) memo = value;
        }
    }

    public String getResultStatus() { return resultStatus; }

    public String getResult() { return result; }

    @Override
    public String toString() { return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}"; }
}
