package util;

import java.util.Map;

/**
 * Fills the tag-to-layout-id table of DataBinderMapperImpl.
 */
public class LayoutKeyMapper {

    /**
     * The first layout id comes ahead of the map; after it come its tag, then the next id and its
     * tag, and so on: putPairs(id1, map, tag1, id2, tag2, ..., idN, tagN).
     */
    public static void putPairs(int firstLayoutId, Map<String, Integer> map, Object... tagsAndIds) {
        int layoutId = firstLayoutId;
        for (int i = 0; i < tagsAndIds.length; i += 2) {
            map.put((String) tagsAndIds[i], layoutId);
            if (i + 1 < tagsAndIds.length) {
                layoutId = (Integer) tagsAndIds[i + 1];
            }
        }
    }
}
