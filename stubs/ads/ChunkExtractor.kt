// Stand-in for the media library's chunk extractor.
package ads

class ChunkExtractor : ContainerExtractor
