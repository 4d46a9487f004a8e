/*
 * Wraps the list of downloadable files read from the JSON key download_files.
 */
package app.program.amingtowch.server.mode.model

import json.JsonName

class MetaBox(
    @JsonName("download_files")
    val files: List<FileServerModel>
)
