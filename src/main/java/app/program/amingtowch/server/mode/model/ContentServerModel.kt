/*
 * Holds a mod's description text, read from the JSON key rendered.
 */
package app.program.amingtowch.server.mode.model

import json.JsonName

class ContentServerModel(
    @JsonName("rendered")
    val description: String
)
