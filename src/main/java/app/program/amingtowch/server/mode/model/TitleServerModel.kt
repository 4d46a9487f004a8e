/*
 * Holds a mod's title text, read from the JSON key rendered.
 */
package app.program.amingtowch.server.mode.model

import json.JsonName

class TitleServerModel(
    @JsonName("rendered")
    val title: String
)
