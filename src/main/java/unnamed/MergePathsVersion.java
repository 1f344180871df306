/*
 * Single-constant enum linking the merge-paths variant to API level 19.
 */
package unnamed;

/**
 * Merge paths variants and their associated API level.
 */
public enum MergePathsVersion {
    MergePathsApi19(19);

    public final int apiLevel;

    MergePathsVersion(int apiLevel) {
        this.apiLevel = apiLevel;
    }

    public static MergePathsVersion[] getValues() {
        return (MergePathsVersion[])values().clone();
    }
}
