/*
 * Receives a successful reply's raw JSON text; T only matches the class argument.
 */
package com.ralvafen.cdrs.request;

public interface RequestCallBack<T> {
	public void requestSuccess(String result);
}
