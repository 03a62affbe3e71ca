/*
 * Declares one paged request hook: page number, page size and extra parameters.
 */
package com.albeza.albeza_v2.presenter2;

import java.util.Map;

public interface MemberListCallback {
    void reqMemberListData(int pageNo, int pageSize, Map<String, Object> mParams);
}
