/*
 * Reads the device child of a root element as DeviceXML.
 */
package com.eldator.app.model.api

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * strict = false skips unknown XML content.
 */
@Root(name = "root", strict = false)
class EldatorXmlResponse {
    @get:Element(name = "device")
    @set:Element(name = "device")
    var device: DeviceXML? = null
}
