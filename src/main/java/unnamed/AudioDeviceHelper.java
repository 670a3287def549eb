/*
 * Decides whether an earphone-like audio device is present, and notifies a listener when one
 * appears. isEarphoneConnected tries three checks in order and stops at the first success: it
 * scans the platform device list, it runs a reflective query on Vivo ROMs, and it walks audio
 * route data by reflection. The route walk checks an extra marker on Huawei-like ROMs.
 * registerDeviceCallback runs the device-list scan only on newly added devices, and throttles it
 * through the shared lastCheckTime, so a burst of events within three seconds leads to at most one
 * check.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.RomUtils;

import java.util.ArrayList;

/**
 * Audio Device Helper
 * 提供音频设备连接状态检测和监听功能
 */
@RequiresApi(api = 28)
public class AudioDeviceHelper {


    /**
     * 设备状态变化监听器
     */
    public interface DeviceChangeListener {
        void onDeviceChanged();
    }

    /**
     * Shared by every callback registered through registerDeviceCallback, this holds the
     * wall-clock milliseconds of the last accepted device-added event. It is zero before the first
     * event, so the first event always passes the 3000 ms gate.
     */
    private static long lastCheckTime = 0;

    /**
     * 检查是否有匹配的音频设备
     */
    private static boolean hasMatchingDevice(AudioDeviceInfo[] devices) {

        // A device matches when its type value is 25 and its address contains a decoded marker.
        // The loop returns at the first match, and an empty array yields false. A null or empty
        // address is skipped before contains is called.
        for (AudioDeviceInfo device : devices) {
            String address = device.getAddress();
            if (device.getType() == 25 && !TextUtils.isEmpty(address) && address.contains(StringDecoder.decode(""))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检查设备是否连接
     */
    public static boolean isDeviceConnected(AudioDeviceInfo[] devices) {
            return hasMatchingDevice(devices);
    }

    /**
     * 检查耳机是否连接（包括设备列表和反射检测）
     *
     * @param context 上下文
     * @return true 如果耳机已连接
     */
    public static boolean isEarphoneConnected(@NonNull Context context) {
        // The service name comes from a decoded string, and the cast assumes it resolves to an
        // AudioManager.
        AudioManager audioManager = (AudioManager) context.getSystemService(StringDecoder.decode(""));

        // 1. 检查全部音频设备中是否有匹配的设备
        AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_ALL);
        if (hasMatchingDevice(devices)) {
            return true;
        }

        // 2. Vivo 机型通过反射查询
        if (RomUtils.isVivo() && isVivoEarphoneOn(context)) {
            return true;
        }

        // 3. 反射检测，华为等机型开启严格模式
        if (hasReflectedEarphone(audioManager, RomUtils.isHuawei() || StringDecoder.decode("").equalsIgnoreCase(RomUtils.getRomInfo().getName()))) {
            return true;
        }

        return false;
    }

    /**
     * 通过反射检测间接连接的耳机
     *
     * @param strict   是否额外匹配严格模式的标识（华为等机型开启）
     */
    private static boolean hasReflectedEarphone(AudioManager audioManager, boolean strict) {
        // The reflected method fills this list as an out-parameter; its first and third arguments
        // are passed as null.
        ArrayList result = new ArrayList();
        ReflectUtils.reflect(audioManager).method(StringDecoder.decode(""), (Object) null, (Object) result, (Object[]) null);

        for (Object audioRoutesInfo : result) {

            // Each route entry exposes two arrays, read through decoded accessor names. Objects in
            // the first array are checked against up to three markers, and objects in the second
            // against one.
            Object[] bResults = (Object[]) ReflectUtils.reflect(audioRoutesInfo).method(StringDecoder.decode("")).get();

            for (Object deviceContainer : bResults) {
                Object bluetoothDevice = ReflectUtils.reflect(deviceContainer).method(StringDecoder.decode("")).get();

                // 严格模式下额外匹配一种标识
                if (strict) {
                    if (bluetoothDevice.toString().contains(StringDecoder.decode(""))) {
                        return true;
                    }
                }

                // Markers are matched against the toString text of each reflected device object,
                // so a match depends on that text format.
                if (bluetoothDevice.toString().contains(StringDecoder.decode(""))) {
                    return true;
                }

                if (bluetoothDevice.toString().contains(StringDecoder.decode(""))) {
                    return true;
                }

            }

            Object[] bResults1 = (Object[]) ReflectUtils.reflect(audioRoutesInfo).method(StringDecoder.decode("")).get();

            for (Object deviceContainer : bResults1) {
                Object bluetoothDevice = ReflectUtils.reflect(deviceContainer).method(StringDecoder.decode("")).get();
                if (bluetoothDevice.toString().contains(StringDecoder.decode(""))) {
                    return true;
                }

            }
        }
        return false;
    }

    /**
     * Reads a field of the audio service by reflection, then calls a method on it with one decoded
     * string argument. The result is cast to boolean. Any failure, including a null or non-boolean
     * result, is caught and falls through to false.
     */
    private static boolean isVivoEarphoneOn(Context context) {
        try {
            Object audioManager = ReflectUtils.reflect(context.getSystemService(StringDecoder.decode(""))).field(StringDecoder.decode("")).method(StringDecoder.decode(""), StringDecoder.decode("")).get();
            return (boolean) audioManager;
        } catch (Throwable e) {
            // 反射失败时视为未连接
        }

        return false;
    }

    public static long setLastCheckTime(long lastCheckTime) {
        // The assignment expression returns the value just stored.
        return AudioDeviceHelper.lastCheckTime = lastCheckTime;
    }

    public static long getLastCheckTime() {
        return lastCheckTime;
    }

    /**
     * 注册音频设备变化回调
     */
    public static void registerDeviceCallback(@NonNull Context context, @NonNull DeviceChangeListener listener) {

        AudioManager audioManager = (AudioManager) context.getSystemService(StringDecoder.decode(""));
        // The handler is null, so callbacks run on the handler of the main looper.
        audioManager.registerAudioDeviceCallback(new AudioDeviceCallback() {
            @Override
            public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
                super.onAudioDevicesAdded(addedDevices);
                // 3 秒内不重复处理
                long currentTime = System.currentTimeMillis();
                // Example: an event at 10000 ms, after one accepted at 8000 ms, is dropped because
                // 2000 < 3000; an event at 11000 ms passes.
                if (currentTime - getLastCheckTime() < 3000) {
                    return;
                }

                // The timestamp is updated before the match check. An unmatched event therefore
                // still opens a new three-second window, which can suppress a matching event that
                // follows.
                setLastCheckTime(currentTime);
                if (isDeviceConnected(addedDevices)) {
                    listener.onDeviceChanged();
                }
            }

            @Override
            public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
                // Removals only call the superclass; the listener is not told.
                super.onAudioDevicesRemoved(removedDevices);
            }
        }, null);
    }
}
