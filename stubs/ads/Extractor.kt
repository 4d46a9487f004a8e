// Stand-in for the media library's extractor type.
package ads

interface Extractor
