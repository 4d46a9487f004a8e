// Stand-in for the media library's extractor factory interface.
package ads

interface ExtractorsFactory {
    fun createExtractors(): Array<ContainerExtractor>
}
