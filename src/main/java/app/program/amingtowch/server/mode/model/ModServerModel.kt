/*
 * Shape of one mod as read from JSON: its id, nested title and content objects, and the meta_box
 * that holds the download files.
 */
package app.program.amingtowch.server.mode.model

import json.JsonName

class ModServerModel(
    @JsonName("id")
    val id: Int,
    @JsonName("title")
    val titleServerModel: TitleServerModel,
    @JsonName("content")
    val contentServerModel: ContentServerModel,
    @JsonName("meta_box")
    val metaBox: MetaBox
)
