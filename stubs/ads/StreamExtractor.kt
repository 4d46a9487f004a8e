// Stand-in for the media library's stream extractor.
package ads

class StreamExtractor : ContainerExtractor
