package com.evvovex.comm;

import android.content.Context;

/**
 * 按名称取资源id
 */
public class MResource {

	/**
	 * @param className 资源类型，如 id、string、layout、style
	 * @param name 资源名称
	 * @return 资源id，找不到时为0
	 */
	public static int getIdByName(Context context, String className, String name) {
		return context.getResources().getIdentifier(name, className, context.getPackageName());
	}
}
