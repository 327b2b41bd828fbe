/*
 * Creates players and, when the class is first loaded, applies a decode setting to the native
 * player for a hard-coded device list. createPlayer always returns a SaasPlayer, with a null
 * server info string when none is given.
 */
package app.player;

import android.content.Context;
import android.os.Build;

import com.aliyun.player.nativeclass.NativePlayerBase;

import java.util.ArrayList;
import java.util.List;

public class PlayerFactory {

    public static AdvancedPlayer createPlayer(Context ctx) {
        return createPlayer(ctx, null);
    }

    public static AdvancedPlayer createPlayer(Context ctx, String extSvrInfo) {
        return new SaasPlayer(ctx, extSvrInfo);
    }

    public static String getVersion() {
        return NativePlayerBase.f();
    }


    public static class DeviceModel {
        public String model;
    }

    public enum DecodeType {
        HW_Decode_H264,
    }

    /**
     * Declared before the static block, so the list exists when initDeviceBlacklist fills it;
     * textual order sets the order of static initialization.
     */
    private static List<DeviceModel> deviceBlacklist = new ArrayList<>();

    static {
        initDeviceBlacklist();
        applyDecodeTypes(DecodeType.HW_Decode_H264, deviceBlacklist);
    }

    public static void applyDecodeType(DecodeType decType, DeviceModel devModel) {
        if (devModel == null || decType == null) {
            return;
        }

        int sysApiLevel = Build.VERSION.SDK_INT;
        String sysDevModel = Build.MODEL;

        if (decType == DecodeType.HW_Decode_H264) {
            // Matches when the API level is below 18 or Build.MODEL equals the entry. For example,
            // the listed model on API 23 matches, and NativePlayerBase.a receives ordinal 0.
            if (sysApiLevel < Build.VERSION_CODES.JELLY_BEAN_MR2 || sysDevModel.equals(devModel.model)) {
                NativePlayerBase.a(decType.ordinal());
            }
        }
    }

    public static void applyDecodeTypes(DecodeType decType, List<DeviceModel> devModels) {
        if (devModels == null) {
            return;
        }

        for (DeviceModel dm: devModels) {
            applyDecodeType(decType, dm);
        }
    }

    private static void initDeviceBlacklist() {
        DeviceModel device = new DeviceModel();
        device.model = "Lenovo K320t";
        deviceBlacklist.add(device);
    }

}
