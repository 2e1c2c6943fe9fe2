package com.prirevik.fd.bean.model;

import com.prirevik.fd.bean.RegionGroup;

import java.util.List;

/**
 * The child regions of a country or province (its states or cities), as a list and grouped by
 * initial for the picker, with the country's phone prefix and whether the address email may be
 * changed.
 */
public class RegionListBean {

    private List<RegionBean> region_list;
    private List<RegionGroup> regionGroup;
    /** Phone prefix of the country, e.g. "+1". */
    private String preCode;
    private boolean canChangeEmail;

    /** True when the parent has no child regions, so the field is typed in. */
    public boolean isEmpty() {
        return region_list == null || region_list.isEmpty();
    }

    /** Name of the region at pos, or null when pos is outside the list. */
    public String getReginName(int pos) {
        RegionBean region = getRegion(pos);
        return region == null ? null : region.getRegion_name();
    }

    /** Id of the region at pos, or 0 when pos is outside the list. */
    public int getReginIdByPos(int pos) {
        RegionBean region = getRegion(pos);
        // 0 is also the default region_id, so a 0 result cannot tell an empty slot from a region
        // whose id was never set.
        return region == null ? 0 : region.getRegion_id();
    }

    private RegionBean getRegion(int pos) {
        // A null list, a negative position or one past the end all give null, so callers may pass
        // a picker position unchecked.
        if (region_list == null || pos < 0 || pos >= region_list.size()) {
            return null;
        }
        return region_list.get(pos);
    }

    public List<RegionBean> getRegion_list() {
        return region_list;
    }

    public void setRegion_list(List<RegionBean> region_list) {
        this.region_list = region_list;
    }

    public List<RegionGroup> getRegionGroup() {
        return regionGroup;
    }

    public void setRegionGroup(List<RegionGroup> regionGroup) {
        this.regionGroup = regionGroup;
    }

    public String getPreCode() {
        return preCode;
    }

    public void setPreCode(String preCode) {
        this.preCode = preCode;
    }

    public boolean isCanChangeEmail() {
        return canChangeEmail;
    }

    public void setCanChangeEmail(boolean canChangeEmail) {
        this.canChangeEmail = canChangeEmail;
    }
}
