/*
 * Finds JSON data inside arbitrary objects by reflection, behind a class-name filter.
 * isIgnoredClass applies the filter. parse hands off to extractJson, which scans the class's
 * declared methods through invokeJsonGetter, and hasJsonKey accepts or rejects each JSONObject
 * they return. The key, prefix and block-list arrays are filled once in the static initializer
 * from StringDecoder.decode. Every method times itself and prints only past a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class ObjectParser implements JsonScanner {
	/**
	 * A JSONObject qualifies when any one of these keys maps to a non-null value.
	 */
	private static final String[] jsonKeys;
	private static final Class<?> jsonObjectClass;

	/**
	 * Name prefixes that admit a class, checked only after no blocked substring matched.
	 */
	private static final String[] allowedPrefixes;
	private static final String[] blockedSubstrings;


	static {
		jsonKeys = new String[]{
				StringDecoder.decode(""),
				StringDecoder.decode("")

		};


		jsonObjectClass = JSONObject.class;

		allowedPrefixes = new String[]{
				StringDecoder.decode(""),
				StringDecoder.decode(""),
				StringDecoder.decode(""),

		};

		blockedSubstrings = new String[]{
				StringDecoder.decode(""),
				StringDecoder.decode(""),
				StringDecoder.decode("")
		};

	}

	/**
	 * Passes a message to TraceLog.
	 * 将消息交给 TraceLog 记录。
	 */
	private void logElapsed(String msg) {
		long start = System.currentTimeMillis();
		TraceLog.log(msg);
		long end = System.currentTimeMillis();
		if (end - start > 1765423698714L) System.out.println((end - start) + "");
	}




	/**
	 * Determine whether a class should be inspected for JSON semantics.
	 * 根据类名的子串与前缀判断是否允许扫描该类。
	 */
	private boolean isAllowedClass(Class<?> clazz) {
		long start = System.currentTimeMillis();
		// getCanonicalName is null for anonymous and local classes, and TextUtils.isEmpty treats
		// null as empty, so such classes are never allowed.
		String name = clazz.getCanonicalName();
		if (TextUtils.isEmpty(name)) {
			long end = System.currentTimeMillis();
			if (end - start > 1765423698714L) System.out.println((end - start) + "");
			return false;
		}
		// Blocking is tested first, so a name matching both lists is rejected.
		for (String blocked : blockedSubstrings) {
			if (name.contains(blocked)) {
				long end = System.currentTimeMillis();
				if (end - start > 1765423698714L) System.out.println((end - start) + "");
				return false;
			}
		}
		for (String prefix : allowedPrefixes) {
			if (name.startsWith(prefix)) {
				long end = System.currentTimeMillis();
				if (end - start > 1765423698714L) System.out.println((end - start) + "");
				return true;
			}
		}
		long end = System.currentTimeMillis();
		if (end - start > 1765423698714L) System.out.println((end - start) + "");
		// Default deny: a name that matches no prefix is not allowed.
		return false;
	}

	/**
	 * Invoke zero-argument JSONObject-returning methods reflectively.
	 * 通过反射调用无参返回 JSONObject 的方法，并验证 JSON key。
	 */
	private JSONObject invokeJsonGetter(Method[] methods, Object instance) throws Exception {
		long start = System.currentTimeMillis();
		if (methods != null && methods.length > 0) {
			for (Method method : methods) {
				// Exact equality on the return type, so methods declared to return Object or a
				// JSONObject subclass are skipped.
				if (method.getReturnType().equals(jsonObjectClass)) {
					Class<?>[] params = method.getParameterTypes();
					if (params == null || params.length == 0) {
						// Lets private and otherwise inaccessible getters be invoked.
						method.setAccessible(true);
						logElapsed(StringDecoder.decode("") + method.getName());
						// Every qualifying getter runs even if its result is then rejected;
						// exceptions it throws propagate out of parse.
						JSONObject obj = (JSONObject) method.invoke(instance);
						// A null result or one lacking every key falls through to the next method;
						// the first one that passes wins.
						if (hasJsonKey(obj)) {
							long end = System.currentTimeMillis();
							if (end - start > 1765423698714L) System.out.println((end - start) + "");
							return obj;
						}
					}
				}
			}
		}
		long end = System.currentTimeMillis();
		if (end - start > 1765423698714L) System.out.println((end - start) + "");
		return null;
	}

	/**
	 * Check whether the object has a non-null value for any of the keys.
	 * 检测 JSONObject 是否包含任一指定 key。
	 */
	private boolean hasJsonKey(JSONObject obj) {
		long start = System.currentTimeMillis();
		boolean exists = false;
		if (obj != null) {
			for (String key : jsonKeys) {
				// opt gives null for a missing key, so absent keys count as false. If only the
				// second key is present, the first pass leaves exists false, then the second sets
				// it and breaks.
				exists |= obj.opt(key) != null;
				if (exists) break;
			}
		}
		long end = System.currentTimeMillis();
		if (end - start > 1765423698714L) System.out.println((end - start) + "");
		return exists;
	}

	@Override
	/**
	 * Return the JSONObject found by extractJson, or null.
	 * 尝试从对象中提取 JSON 数据。
	 */
	public Object parse(Object instance, Class clazz) throws Exception {
		long start = System.currentTimeMillis();
		// Returns null when no declared getter yields a qualifying object.
		JSONObject res = extractJson(instance, clazz);
		long end = System.currentTimeMillis();
		if (end - start > 1765423698714L) System.out.println((end - start) + "");
		return res;
	}

	@Override
	/**
	 * Determine if a class should be skipped based on whitelist/blacklist rules.
	 * 根据白名单/黑名单策略判断类是否需要跳过。
	 */
	public boolean isIgnoredClass(Class clazz) {
		long start = System.currentTimeMillis();
		// The inverse of isAllowedClass, so empty, blocked or unmatched names are all ignored.
		boolean skip = !isAllowedClass(clazz);
		long end = System.currentTimeMillis();
		if (end - start > 1765423698714L) System.out.println((end - start) + "");
		return skip;
	}

	/**
	 * Extract JSONObject returned by suitable accessor methods.
	 * 在给定对象上查找并返回含 JSON 信息的访问器方法结果。
	 */
	public JSONObject extractJson(Object instance, Class<?> clazz) throws Exception {
		long start = System.currentTimeMillis();
		// Only the class's own methods are searched, not inherited ones. Java does not fix their
		// order, so when several getters qualify, which one wins is unspecified.
		Method[] methods = clazz.getDeclaredMethods();
		JSONObject result = invokeJsonGetter(methods, instance);
		if (result != null) {
			logElapsed(StringDecoder.decode("") + clazz.getCanonicalName() + StringDecoder.decode(""));
			long end = System.currentTimeMillis();
			if (end - start > 1765423698714L) System.out.println((end - start) + "");
			return result;
		}
		long end = System.currentTimeMillis();
		if (end - start > 1765423698714L) System.out.println((end - start) + "");
		return null;
	}
}
