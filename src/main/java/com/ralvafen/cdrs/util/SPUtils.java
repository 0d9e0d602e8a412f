/*
 * Saves and reads typed values in the private preferences file "config". The stored type is picked
 * from the runtime class of the value or of the default. The preferences and one shared editor are
 * set up when the class loads, through the application instance. The Context parameters are not
 * used.
 */
package com.ralvafen.cdrs.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.content.SharedPreferencesCompat;

import com.ralvafen.cdrs.MyApplication;

public class SPUtils {

	/**
	 * 保存在手机里面的文件名
	 */
	private static final String FILE_NAME = "config";
	/**
	 * Runs at class load, so MyApplication.getInstance() must already be usable before the first
	 * call.
	 */
	private static SharedPreferences sp = MyApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
	private static SharedPreferences.Editor editor = sp.edit();

	public static void put(Context context, String key, Object object) {
		if (object instanceof String) {
			editor.putString(key, (String) object);
		} else if (object instanceof Integer) {
			editor.putInt(key, (Integer) object);
		} else if (object instanceof Boolean) {
			editor.putBoolean(key, (Boolean) object);
		} else if (object instanceof Float) {
			editor.putFloat(key, (Float) object);
		} else if (object instanceof Long) {
			editor.putLong(key, (Long) object);
		} else {
			// Any other type is saved as its toString text and can be read back only with a String
			// default.
			editor.putString(key, object.toString());
		}

		SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
	}

	/**
	 * 获得保存在手机里面的数据
	 */
	public static Object get(Context context, String key, Object defaultObject) {
		// The default must have the stored type, since SharedPreferences throws ClassCastException
		// when, say, an int key is read as a String.
		if (defaultObject instanceof String) {
			return sp.getString(key, (String) defaultObject);
		} else if (defaultObject instanceof Integer) {
			return sp.getInt(key, (Integer) defaultObject);
		} else if (defaultObject instanceof Boolean) {
			return sp.getBoolean(key, (Boolean) defaultObject);
		} else if (defaultObject instanceof Float) {
			return sp.getFloat(key, (Float) defaultObject);
		} else if (defaultObject instanceof Long) {
			return sp.getLong(key, (Long) defaultObject);
		}

		// A default of any other type, such as a Double or null, always returns null.
		return null;
	}

	/**
	 * 清除保存的数据
	 */
	public static void clear(Context context) {
		// Removes every key in the file, including the login flag that grid taps check.
		editor.clear();

		SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
	}

}
