// Stand-in for the test engine that loads these actions: the status of a report entry.
package com.cognizant.cognizantits.engine.support;

public enum Status {
    PASS, FAIL, DONE, WARNING
}
