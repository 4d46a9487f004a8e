package json

/** The JSON key of a model field: Gson's own name annotation. */
typealias JsonName = com.google.gson.annotations.SerializedName
