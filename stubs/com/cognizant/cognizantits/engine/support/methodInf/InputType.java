// Stand-in for the test engine that loads these actions: whether a step takes an input.
package com.cognizant.cognizantits.engine.support.methodInf;

public enum InputType {
    YES, NO, OPTIONAL
}
