// Stand-in for ARouter's PathReplaceService (com.alibaba:arouter-api): rewrites a route path or
// uri before navigation.
package com.alibaba.android.arouter.facade.service;

import android.net.Uri;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface PathReplaceService extends IProvider {
    String forString(String path);

    Uri forUri(Uri uri);
}
