// Stand-in for the test engine that loads these actions: the object repository, holding the
// properties of the step's object.
package com.cognizant.cognizantits.engine.core;

import java.util.HashMap;
import java.util.Map;

public class ObjectRepository {

    private final Map<String, String> properties = new HashMap<>();

    public void putObjectProperty(String reference, String objectName, String property, String value) {
        properties.put(reference + "/" + objectName + "/" + property, value);
    }

    public String getObjectProperty(String reference, String objectName, String property) {
        return properties.get(reference + "/" + objectName + "/" + property);
    }
}
