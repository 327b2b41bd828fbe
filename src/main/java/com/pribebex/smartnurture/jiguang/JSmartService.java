/*
 * Extends JCommonService unchanged, giving the app its own service class.
 */
package com.pribebex.smartnurture.jiguang;

import cn.jpush.android.service.JCommonService;

public class JSmartService extends JCommonService {
}
