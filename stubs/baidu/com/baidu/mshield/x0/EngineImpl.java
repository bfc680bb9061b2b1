// Plain stand-in for the Baidu security SDK's EngineImpl: only the static context the app sets and reads.
package com.baidu.mshield.x0;

import android.content.Context;

public class EngineImpl {
    public static Context mContext;
}
