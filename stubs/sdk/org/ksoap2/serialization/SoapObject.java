// Stand-in for ksoap2's SoapObject (ksoap2-android is not served): a SOAP element with named
// properties in order.
package org.ksoap2.serialization;

import java.util.LinkedHashMap;
import java.util.Map;

public class SoapObject {
    private final Map<String, Object> properties = new LinkedHashMap<>();

    public SoapObject(String namespace, String name) {
    }

    public SoapObject addProperty(String name, Object value) {
        properties.put(name, value);
        return this;
    }

    public Object getProperty(String name) {
        if (!properties.containsKey(name)) {
            throw new RuntimeException("illegal property: " + name);
        }
        return properties.get(name);
    }
}
