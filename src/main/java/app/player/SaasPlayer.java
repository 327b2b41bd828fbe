/*
 * Concrete player that supplies the JNI native player and forwards data sources to it.
 */
package app.player;

import android.content.Context;

import app.player.source.DataSource;

import com.aliyun.player.nativeclass.JniSaasPlayer;
import com.aliyun.player.nativeclass.NativePlayerBase;

/**
 * Saas播放器实现类
 */
class SaasPlayer extends BasePlayer implements AdvancedPlayer {

    public SaasPlayer(Context ctx, String extSvrInfo) {
        super(ctx, extSvrInfo);
    }

    @Override
    protected NativePlayerBase createNativePlayer(Context ctx, String extSvrInfo) {
        return new JniSaasPlayer(ctx);
    }

    public void setDataSource(DataSource dataSource) {
        NativePlayerBase base = this.getNativePlayer();
        // The check always passes for players built here, since createNativePlayer returns a
        // JniSaasPlayer; any other native type leaves the source unset.
        if (base instanceof JniSaasPlayer) {
            ((JniSaasPlayer) base).a(dataSource);
        }
    }
}
