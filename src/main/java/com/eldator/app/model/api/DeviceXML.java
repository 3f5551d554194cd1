/*
 * Maps the device element's modelName, modelNumber and UDN children, ignoring any other content.
 */
package com.eldator.app.model.api;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "device", strict = false)
public class DeviceXML {
    @Element
    public String modelName;

    @Element
    public String modelNumber;

    @Element
    public String UDN;
}
