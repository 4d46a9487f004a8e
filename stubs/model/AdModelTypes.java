// Stand-in for the ad SDK volume sync type checks.
package model;

public final class AdModelTypes {
    public static boolean usesRenderedVolumeSync(AdModel adModel) { return adModel != null && adModel.volumeSyncMode == 2; }
    public static boolean usesVolumeSync(AdModel adModel) { return adModel != null && adModel.volumeSyncMode == 1; }
}
