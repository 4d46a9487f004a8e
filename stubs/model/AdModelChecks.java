// Stand-in for the ad SDK playable exclusion checks.
package model;

public final class AdModelChecks {
    public static boolean isExcludedByStyle(AdModel adModel) { return adModel.excludedByStyle; }
    public static boolean isExcludedByType(AdModel adModel) { return adModel.excludedByType; }
}
