// Stand-in for the test engine that loads these actions: global data, the datasheet row of the
// step, user-defined data and variables, kept in memory under the keys the runner prints.
package com.cognizant.cognizantits.engine.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserData {

    public final Map<String, String> values = new LinkedHashMap<>();

    public String getGlobalData(String globalId, String column) {
        return values.get("global." + globalId + "." + column);
    }

    public void putGlobalData(String globalId, String column, String value) {
        values.put("global." + globalId + "." + column, value);
    }

    public String getData(String sheet, String column) {
        return values.get("sheet." + sheet + "." + column);
    }

    public void putData(String sheet, String column, String value) {
        values.put("sheet." + sheet + "." + column, value);
    }

    public void putData(String sheet, String column, String value, String scenario, String testCase,
            String iteration, String subIteration) {
        values.put("sheet." + sheet + "." + column + "[" + scenario + "," + testCase + "," + iteration + ","
                + subIteration + "]", value);
    }

    public String getSubIteration() {
        return "1";
    }

    public String getUserDefinedData(String name) {
        return values.get("user." + name);
    }

    public void addVar(String name, String value) {
        values.put("var." + name, value);
    }
}
