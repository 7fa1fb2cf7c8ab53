package com.jalrevo.live;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses the string Alipay's PayTask.pay(String, boolean) returns:
 * {@code resultStatus={9000};memo={...};result={...}}. Each part is {@code key={value}}, parts are
 * joined by ';', and a value may itself hold ';', '{' and '}' (the result is a signed query string or
 * JSON), so a value ends only at a '}' followed by the end or by ";key={". resultStatus 9000 is paid,
 * 8000 is being confirmed, 4000 failed, 5000 repeated, 6001 cancelled, 6002 network error, 6004
 * unknown. A null or malformed string leaves every field null.
 */
public class PayResult {

    private static final Pattern NEXT_KEY = Pattern.compile(";\\s*([A-Za-z_][A-Za-z0-9_]*)=\\{");

    private final Map<String, String> values = new LinkedHashMap<>();
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (rawResult == null || rawResult.isEmpty()) {
            return;
        }
        parse(rawResult.trim());
        resultStatus = values.get("resultStatus");
        result = values.get("result");
        memo = values.get("memo");
    }

    private void parse(String raw) {
        int pos = 0;
        int n = raw.length();
        while (pos < n) {
            int eq = raw.indexOf("={", pos);
            if (eq < 0) {
                return;
            }
            String key = raw.substring(pos, eq).trim();
            int valueStart = eq + 2;
            int valueEnd = -1;
            int next = n;
            // the value ends at the last '}' before the next ";key={" (or before the end)
            Matcher m = NEXT_KEY.matcher(raw);
            int search = valueStart;
            while (m.find(search)) {
                int close = m.start() - 1;
                if (close >= valueStart && raw.charAt(close) == '}') {
                    valueEnd = close;
                    next = m.start() + 1;
                    break;
                }
                search = m.start() + 1;
            }
            if (valueEnd < 0) {
                int close = raw.lastIndexOf('}');
                if (close < valueStart) {
                    return;
                }
                valueEnd = close;
                next = n;
            }
            if (!key.isEmpty()) {
                values.put(key, raw.substring(valueStart, valueEnd));
            }
            pos = next;
        }
    }

    /**
     * The status code, e.g. "9000"; null when the string had none.
     */
    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * The signed result payload, as Alipay sent it.
     */
    public String getResult() {
        return result;
    }

    /**
     * Alipay's human-readable note, often empty.
     */
    public String getMemo() {
        return memo;
    }

    /**
     * Any part by its key, for keys beyond the three above.
     */
    public String get(String key) {
        return values.get(key);
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
