// Stand-in for an SDK ad callback interface (marker only).
package ads

interface AdsCallback
