// Stand-in for the test engine that loads these actions: the kind of object a step works on.
package com.cognizant.cognizantits.engine.support.methodInf;

public enum ObjectType {
    ANY, BROWSER, WEB, APP
}
