/*
 * Calls into classes found at run time by decoded names. Through reflection it fetches a singleton
 * and initializes it with the Application, builds an object from an Activity and invokes a method
 * on it, fetches log configuration arrays, and reads string settings. Each entry point catches
 * exceptions and prints the stack trace. It then returns quietly, or returns null or -1, instead
 * of throwing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.log.LogConfigE;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * 反射桥接工具类
 * 用于通过反射调用其他模块中类的方法
 */
public class ReflectBridge {

	/**
	 * 获取单例并以 Application 调用其初始化方法
	 */
	public static void initWithApplication(Application app) {
		try {
			Class<?> baseKitClass = Class.forName(StringDecoder.decode(""));
			Method getInsMethod = baseKitClass.getDeclaredMethod(StringDecoder.decode(""));
			// setAccessible allows a non-public method to be called. The getter is static, so
			// invoke receives a null target.
			getInsMethod.setAccessible(true);
			Object baseKitInstance = getInsMethod.invoke(null);

			Method initMethod = baseKitClass.getDeclaredMethod(StringDecoder.decode(""), Application.class);
			initMethod.setAccessible(true);
			initMethod.invoke(baseKitInstance, app);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 以 Activity 创建实例并调用其方法
	 */
	public static void startWithActivity(Activity anchor) {
		try {
			Class<?> clazz = Class.forName(StringDecoder.decode(""));

			// Requires a constructor that takes exactly one Activity. It is invoked without
			// setAccessible.
			Constructor<?> constructor = clazz.getDeclaredConstructor(Activity.class);
			Object instance = constructor.newInstance(anchor);

			Method method = clazz.getDeclaredMethod(StringDecoder.decode(""));
			method.setAccessible(true);
			method.invoke(instance);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取日志配置
	 */
	public static LogConfigE[] getLogConfigs() {
		try {
			Class<?> clazz = Class.forName(StringDecoder.decode(""));
			Method method = clazz.getDeclaredMethod(StringDecoder.decode(""));
			method.setAccessible(true);

			// The static method must return a LogConfigE array; otherwise the cast throws, the
			// exception is caught, and the method returns null.
			return (LogConfigE[]) method.invoke(null);


		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取整型配置，失败时返回 -1
	 */
	public static int getIntValue() {
		try {
			// A null lookup result gives -1, and so does text that Integer.parseInt rejects, such
			// as "12a".
			String value = reflectGetString(StringDecoder.decode(""), StringDecoder.decode(""));
			if (value != null) {
				return Integer.parseInt(value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * 获取字符串配置
	 */
	public static String getStringValue() {
		return reflectGetString(StringDecoder.decode(""), null);
	}

	/**
	 * 内部反射获取字符串方法，失败时返回 null
	 */
	private static String reflectGetString(String className, String fallback) {
		try {
			// The class is chosen by a decoded name. className is only passed on as the first
			// argument to the getter.
			Class<?> clazz = Class.forName(StringDecoder.decode(""));
			Method getInsMethod = clazz.getDeclaredMethod(StringDecoder.decode(""));
			// The instance getter is invoked without setAccessible, unlike the string getter
			// below.
			Object instance = getInsMethod.invoke(null);

			Method getStringMethod = clazz.getDeclaredMethod(StringDecoder.decode(""),
					String.class, String.class);
			getStringMethod.setAccessible(true);

			return (String) getStringMethod.invoke(instance, className, fallback);

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
