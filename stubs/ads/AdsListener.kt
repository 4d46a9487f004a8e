// Stand-in for an SDK ad listener interface (marker only).
package ads

interface AdsListener
