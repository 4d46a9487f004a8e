// Stand-in for the media library's fragmented stream extractor.
package ads

class FragmentExtractor : ContainerExtractor
