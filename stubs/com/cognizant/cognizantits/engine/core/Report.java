// Stand-in for the test engine that loads these actions: the test report, kept in memory and
// printed as each entry is logged.
package com.cognizant.cognizantits.engine.core;

import com.cognizant.cognizantits.engine.support.Status;
import java.util.ArrayList;
import java.util.List;

public class Report {

    public final List<String> entries = new ArrayList<>();

    public void updateTestLog(String step, String description, Status status) {
        String entry = status + " | " + step + " | " + description;
        entries.add(entry);
        System.out.println("REPORT " + entry);
    }
}
