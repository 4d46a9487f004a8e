/*
 * Maps one downloadable file's JSON keys ID, name, url and path onto fields.
 */
package app.program.amingtowch.server.mode.model

import json.JsonName

class FileServerModel(
    @JsonName("ID")
    val id: Int,
    @JsonName("name")
    val name: String,
    @JsonName("url")
    val url: String,
    @JsonName("path")
    val path: String
)
