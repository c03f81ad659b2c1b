/*
 * Wraps one JSON string and parses it on demand into an object of a caller-given runtime Type,
 * which lets generic types be described.
 */
package com.sybevio.data.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonObjectFormatter<T> {
	
	private final String jsonString;
	private final Gson gson;

	public GsonObjectFormatter(String jsonString) {
		this.gson = new Gson();
		this.jsonString = jsonString;
	}

	@SuppressWarnings("unchecked")
	public T getObjectFromType(Type userEntityType) throws Exception {
		T userEntity = null;
		// A null string throws NullPointerException rather than returning null.
		if (jsonString != null) {
			userEntity = gson.fromJson(jsonString, userEntityType);
		} else {
			throw new NullPointerException("json string parsed error!");
		}
		return userEntity;
	}

	
}
