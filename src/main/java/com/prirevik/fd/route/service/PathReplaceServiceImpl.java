/*
 * Rewrites route paths for ARouter's path-replacement hook. Several listing routes go to the
 * category page, and the points and check-in routes go to the rewards page. Any other path passes
 * through unchanged.
 */
package com.prirevik.fd.route.service;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PathReplaceService;

@Route(path = "/prirevik/pathService")
public class PathReplaceServiceImpl implements PathReplaceService {

    @Override
    public void init(Context context) {

    }

    @Override
    public String forString(String path) {
        // TextUtils.equals tolerates null, so a null path matches no branch and is returned as
        // null.
        if (TextUtils.equals(path, "/prirevik/customAct") || TextUtils.equals(path, "/prirevik/superSavings") || TextUtils.equals(path, "/prirevik/topSellers") || TextUtils.equals(path, "/prirevik/newArrivals") || TextUtils.equals(path, "/prirevik/oneToThree") || TextUtils.equals(path, "/prirevik/xyActivity") || TextUtils.equals(path, "/prirevik/shipin24")  || TextUtils.equals(path, "/prirevik/plusSizeList") || TextUtils.equals(path, "/prirevik/topSales")) {
            return "/prirevik/category";
        } else if (TextUtils.equals(path, "/prirevik/myPoints") || TextUtils.equals(path, "/prirevik/checkin")) {
            return "/prirevik/myRewards";
        } else if (TextUtils.equals(path, "/prirevik/activityList")) {
            return "/prirevik/category";
        } else {
            return path;
        }
    }

    @Override
    public Uri forUri(Uri uri) {
        // URIs are returned as given, so only string paths are remapped.
        return uri;
    }

}
